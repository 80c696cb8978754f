package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: why a load failed; the stand-in's loads never fail. */
public class LoadAdError
{
}
