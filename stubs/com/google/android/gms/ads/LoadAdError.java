package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: why a load failed. */
public class LoadAdError
{
}
