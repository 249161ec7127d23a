package com.briteno.checkpnrstatusonline.ADS;

import android.app.Application;

/**
 * The app's Application; it keeps itself in a static field so code without a Context (the
 * connectivity watch) can reach the application context.
 */
public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is null until the application's onCreate has run, so read it only after startup.
        instance = this;
    }
}
