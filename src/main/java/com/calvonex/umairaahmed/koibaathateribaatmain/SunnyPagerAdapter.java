/*
 * Page adapter that lists the image files in an asset folder once, reverses that list, and builds
 * one full-size image view per page on demand. Each view loads its asset through Glide with a
 * placeholder and gets a color filter picked by the night mode flag. The view itself serves as the
 * page key, which is why removal and identity checks work on it directly.
 */
package com.calvonex.umairaahmed.koibaathateribaatmain;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class SunnyPagerAdapter extends PagerAdapter
{
    private Context mContext;
    private ArrayList<String> files;
    private String folderName;
    private boolean nightModeEnabled;
    public SunnyPagerAdapter(Context context,String folderName,boolean nightModeEnabled)
    {
        mContext = context;
        this.nightModeEnabled = nightModeEnabled;
        this.folderName = folderName;
        try
        {
            String[] list = mContext.getAssets().list(folderName);
            files = new ArrayList<>(Arrays.asList(list));
            // Reversed so index 0 holds the last listed file; the reader's index/page conversion
            // depends on this order.
            Collections.reverse(files);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount()
    {
        // The reader takes this count minus one as its highest page index.
        return files.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position)
    {
        SunnyImageView imageView = new SunnyImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Glide loads the asset by URI, so the path is built from folder and file name.
        Glide.with(mContext).load(Uri.parse("file:///android_asset/" + folderName + "/" + files.get(position)))
                .placeholder(R.mipmap.ic_launcher)
                .into(imageView);
        // SRC_ATOP paints every non-transparent pixel of the page image in the filter color: white
        // on the black night background, black on white.
        imageView.setColorFilter(nightModeEnabled?Color.WHITE:Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        container.addView(imageView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The view is returned as the page key, so isViewFromObject and destroyItem work on it
        // directly.
        return imageView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }
}
