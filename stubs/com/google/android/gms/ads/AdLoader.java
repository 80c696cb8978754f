package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the Google Mobile Ads SDK: loads native ads; every load succeeds, on the main looper. */
public class AdLoader
{
    private NativeAd.OnNativeAdLoadedListener listener;

    public void loadAd(AdRequest request)
    {
        // Every load succeeds here with a blank ad whatever the unit id, while the real SDK's
        // loads can fail.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new NativeAd()));
    }

    public static class Builder
    {
        private final AdLoader adLoader = new AdLoader();

        public Builder(Context context, String adUnitId)
        {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener)
        {
            adLoader.listener = listener;
            return this;
        }

        public AdLoader build()
        {
            return adLoader;
        }
    }
}
