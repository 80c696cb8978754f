package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: a banner's size in dp. */
public class AdSize
{
    public static final AdSize BANNER = new AdSize(50);
    private final int height;

    private AdSize(int height)
    {
        this.height = height;
    }

    public int getHeight()
    {
        return height;
    }
}
