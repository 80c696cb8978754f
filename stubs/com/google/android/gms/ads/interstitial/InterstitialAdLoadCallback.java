package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for the Google Mobile Ads SDK: told how an interstitial's load went. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd>
{
}
