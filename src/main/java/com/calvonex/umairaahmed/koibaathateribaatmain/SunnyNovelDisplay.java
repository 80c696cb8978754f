/*
 * Shows the novel as a swipeable pager of image pages read from an asset folder, where pager index
 * and page number run in opposite directions. The night mode preference, read once here, sets the
 * background, counter and watermark colors and is passed to the adapter. Each page change stores
 * the pager index under the folder name. On launch the pager either resumes from that stored
 * index, offering to start over, or opens the page number passed in the intent. Tapping the
 * counter opens a dialog to jump to a typed page.
 */
package com.calvonex.umairaahmed.koibaathateribaatmain;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

public class SunnyNovelDisplay extends BaseActivity
{
    private TextView textViewCounter;
    private int totalPages;
    private AppCompatImageView ivWatermark;
    private SunnyViewPager psPager;
    /**
     * Doubles as the asset folder passed to the adapter and as the preferences key for the last
     * read index.
     */
    private String folderName="novel";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sunny_novel_show);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hideActionBar();

        ivWatermark=findViewById(R.id.ivWatermark);
        textViewCounter = findViewById(R.id.tvCounter);
        textViewCounter.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                gotoPage();
            }
        });
        psPager = findViewById(R.id.pager);
        boolean isNightModeOn=sharedPreferences.getBoolean(SunnyNovelSetting.NIGHT_MODE,false);
        RelativeLayout rootLayout = findViewById(R.id.rootLayout);
        rootLayout.setBackgroundColor(isNightModeOn?Color.BLACK:Color.WHITE);
        // Counter colors are the inverse of the background so the counter stays readable in both
        // modes.
        textViewCounter.setTextColor(isNightModeOn?Color.BLACK:Color.WHITE);
        textViewCounter.setBackgroundColor(isNightModeOn?Color.WHITE:Color.BLACK);
        int color=isNightModeOn?getResources().getColor(R.color.lightWatermark):getResources().getColor(R.color.darkWatermark);
        ivWatermark.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        psPager.setAdapter(new SunnyPagerAdapter(this,folderName,isNightModeOn));
        psPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // Converts pager index to page number: with 10 images totalPages is 9, so index 9
                // shows 1 and index 0 shows 10.
                textViewCounter.setText(""+(totalPages -position+1));
                textViewCounter.startAnimation(scaleView(3,1000));
                // remember the last page read
                SharedPreferences.Editor editor= sharedPreferences.edit();
                // Stores the raw pager index, not the page number, which is what the launch code
                // reads back.
                editor.putInt(folderName,position);
                editor.apply();
                editor.commit();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }
            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });

        // pages are stored in reverse order, so the last index is page 1
        totalPages= psPager.getAdapter().getCount()-1;
        int actualPage;
        // The menu's jump dialog passes false together with pageNo, so only a plain launch takes
        // the resume path.
        boolean resume=getIntent().getBooleanExtra("alert",true);
        if(resume)
        {
            // With no saved index the default is totalPages, which is page 1, so a first read
            // opens at the start with no prompt.
            actualPage = sharedPreferences.getInt(folderName, totalPages);
            if (actualPage != totalPages)
                alertDialogStartOrResume();
        }
        else
        {
            int pageNo=getIntent().getIntExtra("pageNo", totalPages);
            // Page to index: with totalPages 9, page 3 gives 9 - 2 = 7.
            actualPage = totalPages - (pageNo - 1);
        }
        psPager.setCurrentItem(actualPage);
        // Sets the counter directly rather than relying on the page listener to do it for the
        // first page shown.
        textViewCounter.setText(""+(totalPages -actualPage+1));

        googleHandler.showBanner(findViewById(R.id.adLayout),getString(R.string.sunny_banner_id));
        googleHandler.initInterstitialAd(getString(R.string.sunny_interstitial_id));
    }

    private void gotoPage()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Enter Page no?");
        final EditText input = new EditText(this);
        input.setHint("(1-"+(totalPages+1)+")");
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setRawInputType(Configuration.KEYBOARD_12KEY);
        // Pre-fills the dialog with the page number currently shown.
        input.setText(textViewCounter.getText());
        builder.setView(input);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String textCount = input.getText().toString();
                // Empty or too long input is ignored, and the dialog just closes.
                if(textCount.length()>0&&textCount.length()<10)
                {
                    int pageNo= Integer.parseInt(textCount);
                    if(pageNo>0&&pageNo<=totalPages+1)
                    {
                        // Same page-to-index conversion as at launch; out-of-range numbers were
                        // rejected just above.
                        psPager.setCurrentItem(totalPages - (pageNo - 1));
                        googleHandler.showInterstitial();
                    }
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        });
        builder.show();
    }
    /**
     * Shown only when a saved index exists; the pager is already on that index when the dialog
     * appears.
     */
    private void alertDialogStartOrResume()
    {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                switch (which)
                {
                    case DialogInterface.BUTTON_POSITIVE: // start
                        // Index totalPages is page 1.
                        psPager.setCurrentItem(totalPages);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE: // resume
                        // Nothing to do, the pager already sits on the saved index.
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Read from begining or resume?").setPositiveButton("Start over", listener)
                .setNegativeButton("Resume", listener).show();
    }

}
