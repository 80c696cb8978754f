package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the Google Mobile Ads SDK: a banner, a block reading "Ad" once loaded. */
public class AdView extends TextView
{
    public AdView(Context context)
    {
        super(context);
        setBackgroundColor(0xFFFFC107);
        setTextColor(0xFF000000);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(AdSize size)
    {
        setMinHeight(Math.round(size.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    public void loadAd(AdRequest request)
    {
        new Handler(Looper.getMainLooper()).post(() -> setText("Ad"));
    }
}
