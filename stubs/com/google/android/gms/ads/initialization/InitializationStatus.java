package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK: what initialising reports. */
public interface InitializationStatus
{
}
