package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: request settings, none of them read. */
public class RequestConfiguration
{
    public static class Builder
    {
    }
}
