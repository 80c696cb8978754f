/*
 * Settings screen whose only option is a night mode checkbox, kept in shared preferences under
 * NIGHT_MODE. The reader reads that key only while being created, so a change shows the next time
 * the reader opens.
 */
package com.calvonex.umairaahmed.koibaathateribaatmain;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

public class SunnyNovelSetting  extends BaseActivity
{
    /**
     * Also read by the reader; both must use this same key.
     */
    public static final String NIGHT_MODE = "night_mode";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sunny_novel_setting);

        AppCompatCheckBox cbNightMode = findViewById(R.id.cbNightMode);
        // Absent key means night mode off, the same default the reader uses.
        cbNightMode.setChecked(sharedPreferences.getBoolean(NIGHT_MODE,false));
        cbNightMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
            {
                // Writes on every toggle, so there is no save step.
                SharedPreferences.Editor editor=sharedPreferences.edit();
                if (isChecked)
                    editor.putBoolean(NIGHT_MODE, true);
                else
                    editor.putBoolean(NIGHT_MODE, false);
                editor.apply();
                editor.commit();
            }
        });

        googleHandler.initInterstitialAd(getString(R.string.sunny_interstitial_id));
        googleHandler.showNativeAd(findViewById(R.id.adLayout), getString(R.string.native_ad_id),false);
    }

}
