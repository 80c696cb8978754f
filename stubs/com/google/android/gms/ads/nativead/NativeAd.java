package com.google.android.gms.ads.nativead;

/** Stand-in for the Google Mobile Ads SDK: a native ad, whose headline is "Ad". */
public class NativeAd
{
    public String getHeadline()
    {
        return "Ad";
    }

    public interface OnNativeAdLoadedListener
    {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
