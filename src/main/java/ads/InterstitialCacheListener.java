/*
 * Tracks a background interstitial load and, on success, publishes the ad to
 * AdManager.interstitialCache under its placement id, where AdManager.showInterstitial looks it
 * up. InterstitialReloadListener creates this listener after each close. Once the ad is shown,
 * showInterstitial replaces it with a new InterstitialReloadListener.
 */
package ads;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import java.util.Objects;

public final class InterstitialCacheListener implements ATInterstitialExListener {
    /**
     * The ad object itself, stored as it is once its load completes.
     */
    public final ATInterstitial interstitial;

    public final String placementId;

    public InterstitialCacheListener(String placementId, ATInterstitial aTInterstitial) {
        this.placementId = placementId;
        this.interstitial = aTInterstitial;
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
    }

    /**
     * No cache entry is written on failure, so showInterstitial finds nothing for this placement
     * and calls w() directly. No retry is scheduled here.
     */
    @Override
    public final void onInterstitialAdLoadFail(AdError adError) {
        adError.getFullErrorInfo();
    }

    @Override
    public final void onInterstitialAdLoaded() {
        ATInterstitial loaded = this.interstitial;
        Objects.toString(loaded);
        // put replaces any earlier entry for the same placement id.
        AdManager.interstitialCache.put(this.placementId, loaded);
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
