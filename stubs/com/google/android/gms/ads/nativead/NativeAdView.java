package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK: holds a native ad's views; once given the ad it
 * shows as a solid block, with a taller, darker block for its media.
 */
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
        {
            mediaView.setBackgroundColor(0xFFFF8F00);
            mediaView.setMinimumHeight(Math.round(120 * getResources().getDisplayMetrics().density));
        }
    }
}
