package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the Google Mobile Ads SDK: a native ad, a solid block, taller with media. */
public class NativeAdView extends FrameLayout
{
    private MediaView mediaView;

    public NativeAdView(Context context)
    {
        super(context);
    }

    public void setHeadlineView(View view)
    {
    }

    public void setMediaView(MediaView mediaView)
    {
        this.mediaView = mediaView;
    }

    public void setNativeAd(NativeAd nativeAd)
    {
        setBackgroundColor(0xFFFFC107);
        if (mediaView != null)
            mediaView.setMinimumHeight(Math.round(120 * getResources().getDisplayMetrics().density));
    }
}
