package com.calvonex.umairaahmed.koibaathateribaatmain;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class SunnyViewPager extends ViewPager
{
    public SunnyViewPager(Context context)
    {
        super(context);
    }

    public SunnyViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Called by ViewPager to test whether a child view can scroll horizontally.
     * A SunnyImageView decides this itself.
     *
     * @param view View to test.
     * @param checkV Whether the view itself should be checked.
     * @param dx Horizontal scroll delta.
     * @param x X coordinate of the active touch point.
     * @param y Y coordinate of the active touch point.
     * @return true if the view can scroll by dx.
     */
    @Override
    protected boolean canScroll(View view, boolean checkV, int dx, int x, int y)
    {
        // A SunnyImageView answers even when checkV is false. dx is negated because ViewPager's dx
        // sign runs opposite to canScrollHorizontally's. A true result makes the pager leave the
        // drag to the image instead of turning the page.
        if (view instanceof SunnyImageView)
            return ((SunnyImageView) view).canScrollHorizontallyFroyo(-dx);
        else
            return super.canScroll(view, checkV, dx, x, y);
    }
}
