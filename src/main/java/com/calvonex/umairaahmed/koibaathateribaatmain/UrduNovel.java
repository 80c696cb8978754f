package com.calvonex.umairaahmed.koibaathateribaatmain;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Application class that sets up the Mobile Ads SDK and the app open ad manager. */
public class UrduNovel extends Application {

  /**
   * Static so the manager stays referenced for the life of the process.
   */
  private static AppOpenManager appOpenManager;

  /** Initialize the Google Mobile Ads SDK and ad requester. */
  @Override
  public void onCreate() {
    super.onCreate();
    // Initialisation runs asynchronously. The completion status is ignored, and startup does not
    // wait for it.
    MobileAds.initialize(
        this,
        new OnInitializationCompleteListener() {
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
    appOpenManager = new AppOpenManager(this);
  }
}
