/*
 * Follows an interstitial that AdManager.showInterstitial has just shown, and finishes that flow
 * by calling w() on the callback showInterstitial was given, on close or on load failure. On close
 * it also drops the used ad from the cache and starts loading a replacement, which
 * InterstitialCacheListener stores once it is ready.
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

import java.util.HashMap;

public final class InterstitialReloadListener implements ATInterstitialExListener {
    public final Activity activity;
    public final com.facebook.internal.g_2 callback;
    public final String placementId;

    public InterstitialReloadListener(g_2 navigationAction, String placementId, Activity activity) {
        this.callback = navigationAction;
        this.placementId = placementId;
        this.activity = activity;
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
        aTAdInfo.toString();
        // Because the entry is removed first, a showInterstitial call made before the replacement
        // loads finds no entry and calls w() straight away.
        HashMap cache = AdManager.interstitialCache;
        String placementId = this.placementId;
        cache.remove(placementId);
        // Preload the next interstitial for this placement
        ATInterstitial aTInterstitial = new ATInterstitial(this.activity, placementId);
        aTInterstitial.load();
        // The replacement is cached only from its own onInterstitialAdLoaded callback, not here.
        aTInterstitial.setAdListener(new InterstitialCacheListener(placementId, aTInterstitial));
        // w() runs last, after the replacement load has been started.
        this.callback.w();
    }

    @Override
    public final void onInterstitialAdLoadFail(AdError adError) {
        adError.getFullErrorInfo();
        // Calling w() here keeps the caller's flow from stalling when the ad cannot load.
        this.callback.w();
    }

    @Override
    public final void onInterstitialAdLoaded() {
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
