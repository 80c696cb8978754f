package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: told when a full-screen ad closes. */
public abstract class FullScreenContentCallback
{
    public void onAdDismissedFullScreenContent()
    {
    }
}
