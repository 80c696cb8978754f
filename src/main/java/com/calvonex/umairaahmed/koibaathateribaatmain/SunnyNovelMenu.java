/*
 * Main menu that shows a splash and native ad, then routes each button, by its view id, to the
 * reader, the jump dialog, settings, sharing or the promotional view. The jump dialog counts the
 * images in the novel asset folder to bound the page number, then starts the reader with that
 * number and the alert flag off, so the reader opens the chosen page directly instead of offering
 * to resume. Back opens an exit dialog rather than closing at once.
 */
package com.calvonex.umairaahmed.koibaathateribaatmain;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;

public class SunnyNovelMenu extends BaseActivity
{
    /**
     * Holds the highest page index, not the page count, matching the reader's totalPages.
     */
    private int totalPages=0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        googleHandler.showSplash(R.layout.sunny_splash);
        setContentView(R.layout.sunny_novel_menu);
        googleHandler.showNativeAd(findViewById(R.id.adLayout), getString(R.string.native_ad_id),true);
    }

    /**
     * Ids not listed in the switch are ignored.
     */
    public void onButtonClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btnNovel:
                startActivity(new Intent(getActivityContext(), SunnyNovelDisplay.class));
                break;
            case R.id.btnGoto:
                gotoPage();
                break;
            case R.id.btnSetting:
                startActivity(new Intent(getActivityContext(), SunnyNovelSetting.class));
                break;
            case R.id.btnShare:
                shareAppUrl();
                break;
            case R.id.btnLike:
                promotionalAppView();
                break;
        }

    }

    private void gotoPage()
    {
        String novelFolder = "novel";
        try
        {
            // Recounted on each call and holds the highest index (file count minus one), so the
            // page count is one more. If listing fails, the previous value stays. That starts at 0,
            // which allows page 1 only.
            totalPages= getAssets().list(novelFolder).length-1;
        } catch (IOException e) {
            e.printStackTrace();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Enter Page no?");
        final EditText input = new EditText(this);
        input.setHint("(1-"+(totalPages+1)+")");
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setRawInputType(Configuration.KEYBOARD_12KEY);
        builder.setView(input);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String textCount = input.getText().toString();
                if(textCount.length()>0&&textCount.length()<10)
                {
                    int pageNo= Integer.parseInt(textCount);
                    // Accepts pages 1..totalPages+1, as the reader does. With 10 images that is 1..10.
                    if(pageNo>0&&pageNo<=totalPages+1)
                    {
                        Intent intent=new Intent(SunnyNovelMenu.this, SunnyNovelDisplay.class);
                        // The reader turns this page number into a pager index itself.
                        intent.putExtra("pageNo",pageNo);
                        // False skips the reader's start-or-resume prompt.
                        intent.putExtra("alert",false);
                        startActivity(intent);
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

    @Override
    public void onBackPressed()
    {
        showAppExitDialog();
    }
}
