package com.calvonex.umairaahmed.koibaathateribaatmain;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/** A page image that zooms with two fingers and pans while zoomed, never past its own edges. */
public class SunnyImageView extends AppCompatImageView
{
    private static final float MAX_SCALE = 4f;
    private float scale = 1f;
    /** The zoomed page's top left corner in the view: from (1 - scale) times its size up to 0. */
    private float panX, panY;
    private float lastX, lastY, lastSpan;

    public SunnyImageView(Context context)
    {
        super(context);
    }

    /** Whether the page can still pan to show more of its left (direction below 0) or right side. */
    public boolean canScrollHorizontallyFroyo(int direction)
    {
        return direction < 0 ? panX < 0 : direction > 0 && panX > getWidth() * (1 - scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int action = event.getActionMasked();
        // the fingers' centre and spread, leaving out one that is lifting
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0, y = 0, span = 0;
        int fingers = 0;
        for (int i = 0; i < event.getPointerCount(); i++)
            if (i != lifted)
            {
                x += event.getX(i);
                y += event.getY(i);
                fingers++;
            }
        x /= fingers;
        y /= fingers;
        for (int i = 0; i < event.getPointerCount(); i++)
            if (i != lifted)
                span += Math.hypot(event.getX(i) - x, event.getY(i) - y);
        // a pinch is the image's, not a page turn
        if (fingers > 1)
            getParent().requestDisallowInterceptTouchEvent(true);
        if (action == MotionEvent.ACTION_MOVE)
        {
            float newScale = fingers > 1 ? Math.max(1f, Math.min(scale * span / lastSpan, MAX_SCALE)) : scale;
            // the point of the page under the fingers stays under them
            float factor = newScale / scale;
            scale = newScale;
            panX = Math.min(0, Math.max(x - (lastX - panX) * factor, getWidth() * (1 - scale)));
            panY = Math.min(0, Math.max(y - (lastY - panY) * factor, getHeight() * (1 - scale)));
            invalidate();
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        int saved = canvas.save();
        canvas.translate(panX, panY);
        canvas.scale(scale, scale);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
