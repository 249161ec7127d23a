/*
 * Listens to the banner that AdManager.showBanner has placed in a container. If that banner fails,
 * the container is hidden. When it shows, the container is made visible, and a fresh banner is
 * created, loaded and stored in AdManager.bannerView, so the next showBanner call has one ready.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;

public final class BannerContainerListener implements ATBannerExListener {
    public final Activity activity;

    public final FrameLayout container;

    /**
     * The placement used for the replacement banner created in onBannerShow.
     */
    public final String placementId;

    public BannerContainerListener(String placementId, FrameLayout frameLayout, Activity activity) {
        this.placementId = placementId;
        this.container = frameLayout;
        this.activity = activity;
    }

    @Override
    public final void onDeeplinkCallback(boolean isRefresh, ATAdInfo aTAdInfo, boolean isSuccess) {
        aTAdInfo.toString();
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
    }

    @Override
    public final void onBannerAutoRefreshFail(AdError adError) {
        adError.getFullErrorInfo();
    }

    @Override
    public final void onBannerAutoRefreshed(ATAdInfo aTAdInfo) {
        aTAdInfo.toString();
        // By now AdManager.bannerView may already hold the preloaded replacement, in which case
        // this reloads that view rather than the one that refreshed.
        AdManager.bannerView.loadAd();
    }

    @Override
    public final void onBannerClicked(ATAdInfo aTAdInfo) {
        aTAdInfo.toString();
    }

    @Override
    public final void onBannerClose(ATAdInfo aTAdInfo) {
        aTAdInfo.toString();
    }

    @Override
    public final void onBannerFailed(AdError adError) {
        adError.getFullErrorInfo();
        // A failed banner leaves no blank space behind.
        this.container.setVisibility(View.GONE);
    }

    @Override
    public final void onBannerLoaded() {
    }

    @Override
    public final void onBannerShow(ATAdInfo aTAdInfo) {
        aTAdInfo.toString();
        this.container.setVisibility(View.VISIBLE);
        // Replacing the static reference leaves the shown banner in its container; only the shared
        // slot moves on.
        AdManager.bannerView = new ATBannerView(this.activity);
        AdManager.bannerView.setPlacementId(this.placementId);
        int widthPixels = this.activity.getResources().getDisplayMetrics().widthPixels;
        HashMap hashMap = new HashMap();
        hashMap.put("key_width", Integer.valueOf(widthPixels));
        // The height is width / 6.4, truncated: a 1080 px wide screen gives 168 px.
        hashMap.put("key_height", Integer.valueOf((int) (widthPixels / 6.4f)));
        AdManager.bannerView.setLocalExtra(hashMap);
        AdManager.bannerView.removeAllViews();
        AdManager.bannerView.loadAd();
        // The preloaded banner keeps BannerEventListener until showBanner swaps in a listener of
        // this class.
        AdManager.bannerView.setBannerAdListener(new BannerEventListener(1));
    }
}
