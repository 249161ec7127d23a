package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;

import com.briteno.checkpnrstatusonline.R;

import connectivity.ActivityRef;

/**
 * The launcher: shows the splash and asks for the splash interstitial. Whether the ad closes or
 * fails to load, NavigationAction's routing then opens the intro on a first run and the main
 * screen afterwards.
 */
public final class SplashActivity extends ActivityRef {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }
}
