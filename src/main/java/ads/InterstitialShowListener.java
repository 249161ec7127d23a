/*
 * Shows an interstitial as soon as it finishes loading: it enters the scenario and then shows the
 * ad over the stored activity. It calls w() on the callback when the ad closes or fails to load,
 * and it neither reads nor writes AdManager.interstitialCache. Only those two callbacks call w();
 * the others just read their argument.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.facebook.internal.g_2;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.briteno.checkpnrstatusonline.Activity.SplashActivity;

public final class InterstitialShowListener implements ATInterstitialExListener {
    public final Activity activity;

    public final ATInterstitial interstitial;

    public final com.facebook.internal.g_2 callback;

    public final String placementId;

    public final String scenario;

    /**
     * The activity must be a SplashActivity, although it is kept as a plain Activity.
     */
    public InterstitialShowListener(String placementId, String scenario, ATInterstitial aTInterstitial, SplashActivity splashActivity, g_2 navigationAction) {
        this.placementId = placementId;
        this.scenario = scenario;
        this.interstitial = aTInterstitial;
        this.activity = splashActivity;
        this.callback = navigationAction;
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean isSuccess) {
        aTAdInfo.toString();
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
        aTAdInfo.toString();
    }

    @Override
    public final void onInterstitialAdClose(ATAdInfo aTAdInfo) {
        // On close it only hands control back through w().
        this.callback.w();
    }

    @Override
    public final void onInterstitialAdLoadFail(AdError adError) {
        adError.getFullErrorInfo();
        // w() runs on failure too, so the caller moves on without an ad.
        this.callback.w();
    }

    @Override
    public final void onInterstitialAdLoaded() {
        // The scenario is entered right before show, the same order AdManager.showInterstitial
        // uses.
        ATInterstitial.entryAdScenario(this.placementId, this.scenario);
        this.interstitial.show(this.activity);
    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo aTAdInfo) {
        aTAdInfo.toString();
    }

    @Override
    public final void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
        aTAdInfo.toString();
    }

    @Override
    public final void onInterstitialAdVideoError(AdError adError) {
        adError.getFullErrorInfo();
    }

    @Override
    public final void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
        aTAdInfo.toString();
    }
}
