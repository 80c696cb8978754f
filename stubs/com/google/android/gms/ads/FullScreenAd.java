package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK, its own: what full-screen ads share. Loads succeed on
 * the main looper; show covers the screen with "Ad" until it is tapped or backed out of.
 */
public abstract class FullScreenAd
{
    private FullScreenContentCallback callback;

    protected static <AdT> void deliver(AdLoadCallback<AdT> loadCallback, AdT ad)
    {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback)
    {
        this.callback = callback;
    }

    public void show(Activity activity)
    {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        AdView adView = new AdView(activity);
        adView.setText("Ad");
        adView.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(adView);
        if (callback != null)
            dialog.setOnDismissListener(dismissed -> callback.onAdDismissedFullScreenContent());
        dialog.show();
    }
}
