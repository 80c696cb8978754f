/*
 * Shows an app-open ad each time the app returns to the foreground. The constructor registers the
 * manager for every activity's lifecycle and starts the first load. onActivityStarted and
 * onActivityStopped keep a count of started activities, and the start that lifts that count from
 * zero shows the held ad. The shown ad is dropped at once, and the next one is loaded only after
 * it is dismissed.
 */
package com.calvonex.umairaahmed.koibaathateribaatmain;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Shows an app-open ad each time the app comes to the foreground, then loads the next. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks
{
    private final Application application;
    private AppOpenAd appOpenAd;
    /**
     * Counts activities started and not yet stopped. When one activity opens another, the new one
     * starts before the old one stops, so the count stays above zero and no ad shows between
     * screens.
     */
    private int startedActivities;

    public AppOpenManager(Application application)
    {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    private void loadAd()
    {
        AppOpenAd.load(application, application.getString(R.string.app_open_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback()
                {
                    @Override
                    public void onAdLoaded(AppOpenAd ad)
                    {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        // The post-increment compares the count from before this start. The count still rises when
        // no ad is ready, so that return to the foreground passes without an ad.
        if (startedActivities++ == 0 && appOpenAd != null)
        {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback()
            {
                @Override
                public void onAdDismissedFullScreenContent()
                {
                    loadAd();
                }
            });
            appOpenAd.show(activity);
            appOpenAd = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
