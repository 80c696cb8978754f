/*
 * Splash screen that goes full screen and after three seconds replaces itself with the menu,
 * unless back was pressed first.
 */
package com.calvonex.umairaahmed.koibaathateribaatmain;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

public class SunnyNovelSplash extends BaseActivity implements Runnable
{
    /**
     * Delay in milliseconds before run fires.
     */
    private static final int SPLASH_DURATION =3000;
    private boolean mIsBackButtonPressed;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideActionBar();

        setContentView(R.layout.sunny_splash);

        // The activity is its own Runnable, so run is what fires after the delay.
        new Handler().postDelayed(this, SPLASH_DURATION);
    }

    /* Handles back button. */

    @Override
    public void onBackPressed()
    {
        // Set before leaving so the pending run opens no menu after the user backed out.
        mIsBackButtonPressed = true;
        super.onBackPressed();
    }

    @Override
    public void run()
    {
        if (!mIsBackButtonPressed)
        {
            // Finishing first removes the splash from the back stack, so back in the menu does not
            // return to it.
            finish();
            Intent intent = new Intent(SunnyNovelSplash.this, SunnyNovelMenu.class);
            startActivity(intent);
        }
    }




}
