package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: told how a full-screen ad's load went. */
public abstract class AdLoadCallback<AdT>
{
    public void onAdLoaded(AdT ad)
    {
    }

    public void onAdFailedToLoad(LoadAdError error)
    {
    }
}
