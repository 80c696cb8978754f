package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/** Stand-in for the Google Mobile Ads SDK: an app-open ad. */
public class AppOpenAd extends FullScreenAd
{
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback)
    {
        // Always succeeds, unlike the real SDK, whose loads can fail.
        deliver(callback, new AppOpenAd());
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd>
    {
    }
}
