package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;

import com.anythink.interstitial.api.ATInterstitial;
import com.briteno.checkpnrstatusonline.R;

import ads.AdManager;
import ads.InterstitialShowListener;
import app.adapters.NavigationAction;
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
        // Any id above 17 is NavigationAction's splash routing.
        String placementId = getString(R.string.main_splashInterstitialId);
        // The placement id comes from resources; the listener gets the same id.
        ATInterstitial interstitial = new ATInterstitial(this, placementId);
        interstitial.setAdListener(new InterstitialShowListener(placementId, AdManager.defaultScenario, interstitial, this,
                new NavigationAction(this, 18)));
        // Navigation waits on the listener, so the splash stays until the ad closes or fails to
        // load.
        interstitial.load();
    }
}
