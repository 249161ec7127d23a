/*
 * Listens to a banner that has been preloaded into AdManager.bannerView but not yet placed. None
 * of its callbacks touch a view or an AdManager field. AdManager.showBanner replaces it with a
 * BannerContainerListener once the banner is put in a container, so it is in effect only while the
 * banner waits.
 */
package ads;

import android.content.Context;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public final class BannerEventListener implements ATBannerExListener {
    /**
     * BannerContainerListener passes 1, which falls into the default branch of each switch.
     */
    public final int kind;

    public BannerEventListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDeeplinkCallback(boolean isRefresh, ATAdInfo aTAdInfo, boolean isSuccess) {
        // Both branches are identical, so kind has no effect here. The same holds for
        // every callback below.
        switch (this.kind) {
            default:
                aTAdInfo.toString();
                return;
            case 0:
                aTAdInfo.toString();
                return;
        }
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
    }

    @Override
    public final void onBannerAutoRefreshFail(AdError adError) {
        switch (this.kind) {
            default:
                adError.getFullErrorInfo();
                return;
            case 0:
                adError.getFullErrorInfo();
                return;
        }
    }

    @Override
    public final void onBannerAutoRefreshed(ATAdInfo aTAdInfo) {
        switch (this.kind) {
            default:
                aTAdInfo.toString();
                return;
            case 0:
                aTAdInfo.toString();
                return;
        }
    }

    @Override
    public final void onBannerClicked(ATAdInfo aTAdInfo) {
        switch (this.kind) {
            default:
                aTAdInfo.toString();
                return;
            case 0:
                aTAdInfo.toString();
                return;
        }
    }

    @Override
    public final void onBannerClose(ATAdInfo aTAdInfo) {
        switch (this.kind) {
            default:
                aTAdInfo.toString();
                return;
            case 0:
                aTAdInfo.toString();
                return;
        }
    }

    @Override
    public final void onBannerFailed(AdError adError) {
        // A failed preload stays in AdManager.bannerView, so showBanner will still place it, since
        // showBanner checks only for null.
        switch (this.kind) {
            default:
                adError.getFullErrorInfo();
                return;
            case 0:
                adError.getFullErrorInfo();
                return;
        }
    }

    /**
     * Loading alone makes nothing visible; BannerContainerListener sets visibility once the banner
     * is placed and shown.
     */
    @Override
    public final void onBannerLoaded() {
    }

    @Override
    public final void onBannerShow(ATAdInfo aTAdInfo) {
        // Unlike BannerContainerListener.onBannerShow, this reveals no container and preloads no
        // further banner.
        switch (this.kind) {
            default:
                aTAdInfo.toString();
                return;
            case 0:
                aTAdInfo.toString();
                return;
        }
    }
}
