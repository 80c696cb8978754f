/*
 * Holds what every screen shares. In onCreate each activity gets the preferences file named after
 * the package and its own GoogleHandler, so subclasses can use both only after calling
 * super.onCreate. The other methods are one-step helpers for the store link, the exit dialog and a
 * scale animation.
 */
package com.calvonex.umairaahmed.koibaathateribaatmain;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/** What every screen shares: preferences, ads, and the menu's share, like and exit. */
public class BaseActivity extends AppCompatActivity
{
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";
    protected SharedPreferences sharedPreferences;
    protected GoogleHandler googleHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        googleHandler = new GoogleHandler(this);
    }

    protected void hideActionBar()
    {
        getSupportActionBar().hide();
    }

    /** Shrinks a view from from times its size to its size over duration ms, about its centre. */
    protected Animation scaleView(int from, int duration)
    {
        // Pivots of 0.5 relative to the view keep its centre fixed. For example, from 2 with
        // duration 300 starts the view at twice its size and brings it to normal size in 300 ms.
        Animation animation = new ScaleAnimation(from, 1, from, 1,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        return animation;
    }

    protected Context getActivityContext()
    {
        return this;
    }

    protected void shareAppUrl()
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, STORE_URL + getPackageName());
        // The chooser wraps the send intent, so the link sits in the chooser's EXTRA_INTENT, which
        // is where the tests read it.
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    protected void promotionalAppView()
    {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + getPackageName())));
    }

    protected void showAppExitDialog()
    {
        // Yes finishes only this activity. No has no listener, so it just closes the dialog.
        new AlertDialog.Builder(this).setMessage("Do you want to exit?")
                .setPositiveButton("Yes", (dialog, which) -> finish())
                .setNegativeButton("No", null).show();
    }
}
