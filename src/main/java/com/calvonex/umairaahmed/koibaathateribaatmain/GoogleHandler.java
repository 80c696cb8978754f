/*
 * Runs one activity's ads through the Mobile Ads SDK. Banners and native ads are added to a layout
 * passed in, and each call adds another view. Interstitials go through initInterstitialAd, which
 * keeps the unit id, and showInterstitial, which shows and drops the loaded ad and loads the next
 * with the same id on dismissal. showSplash loads its own interstitial, apart from that state.
 */
package com.calvonex.umairaahmed.koibaathateribaatmain;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/** One activity's ads: banner, interstitial, the ad splash and native ads. */
public class GoogleHandler
{
    private final Activity activity;
    /**
     * Null until a load returns and again right after each show, so showInterstitial does nothing
     * in those gaps.
     */
    private InterstitialAd interstitialAd;
    private String interstitialId;

    public GoogleHandler(Activity activity)
    {
        this.activity = activity;
    }

    public void showBanner(LinearLayout layout, String adUnitId)
    {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void initInterstitialAd(String adUnitId)
    {
        interstitialId = adUnitId;
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback()
        {
            @Override
            public void onAdLoaded(InterstitialAd ad)
            {
                interstitialAd = ad;
            }
        });
    }

    /** Shows the loaded interstitial, if any, and loads the next once it closes. */
    public void showInterstitial()
    {
        if (interstitialAd == null)
            return;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
        {
            @Override
            public void onAdDismissedFullScreenContent()
            {
                initInterstitialAd(interstitialId);
            }
        });
        interstitialAd.show(activity);
        // Dropping the shown ad stops a second call from showing it again before the reload
        // started by the dismissal callback returns.
        interstitialAd = null;
    }

    /** Covers the screen with the layout until an interstitial loads, then shows it. */
    public void showSplash(int layoutId)
    {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Passing the decor as parent gives the cover layout params for it without attaching it.
        // addView then puts the cover over the activity's content until a load callback removes
        // it.
        View cover = activity.getLayoutInflater().inflate(layoutId, decor, false);
        decor.addView(cover);
        // This ad uses its own unit id, is not stored in interstitialAd and gets no dismissal
        // callback, so no reload follows it. On failure the cover is removed and no ad shows.
        InterstitialAd.load(activity, activity.getString(R.string.sunny_interstitial_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback()
                {
                    @Override
                    public void onAdLoaded(InterstitialAd ad)
                    {
                        decor.removeView(cover);
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error)
                    {
                        decor.removeView(cover);
                    }
                });
    }

    /** Adds a native ad to the layout: its headline, over its media when large. */
    public void showNativeAd(LinearLayout layout, String adUnitId, boolean large)
    {
        new AdLoader.Builder(activity, adUnitId).forNativeAd(nativeAd ->
        {
            NativeAdView adView = new NativeAdView(activity);
            // The media view is added first, so in a large ad it is the ad view's first child,
            // ahead of the headline.
            if (large)
            {
                MediaView mediaView = new MediaView(activity);
                adView.addView(mediaView);
                adView.setMediaView(mediaView);
            }
            TextView headline = new TextView(activity);
            headline.setText(nativeAd.getHeadline());
            adView.addView(headline);
            adView.setHeadlineView(headline);
            adView.setNativeAd(nativeAd);
            layout.addView(adView);
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
