/*
 * Shows banner, interstitial and native ads from the AnyThink SDK, using static state that it
 * shares with the listener classes in this package. BannerContainerListener preloads a banner into
 * bannerView, and showBanner later moves that view into the container it is given. Interstitials
 * are read from interstitialCache, which InterstitialCacheListener fills;
 * InterstitialReloadListener empties an entry and starts reloading it after each close. When
 * showInterstitial shows no ad, it calls w() on its callback at once; otherwise
 * InterstitialReloadListener calls w() later.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.internal.g_2;

import com.anythink.banner.api.ATBannerView;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.briteno.checkpnrstatusonline.R;

import listeners.NativeLoadListener;

import java.util.HashMap;
import java.util.Objects;

public abstract class AdManager {
    /**
     * Keyed by placement id. An entry is added when a preload finishes and removed when that ad is
     * closed.
     */
    public static final HashMap interstitialCache = new HashMap();
    public static ATBannerView bannerView = null;

    public static final String emptyStringA = "";
    public static final String emptyStringB = "";
    public static final String emptyStringC = "";
    public static ATNative nativeAd;
    public static ATNativeAdView nativeAdView;
    public static String defaultScenario = "0";
    /**
     * One counter is shared by every placement, so calls for different placements advance the same
     * frequency cycle.
     */
    public static int interstitialShowCount = 0;

    public static void loadNativeAd(Activity activity, RelativeLayout relativeLayout) {
        // Example at density 2.0: the margin is 2 × 20 = 40 px, so on a 1080 px wide screen the ad
        // gets 1040 × 640 px.
        int margin = dpToPx(activity, 10.0f) * 2;
        int width = activity.getResources().getDisplayMetrics().widthPixels - margin;
        int height = dpToPx(activity, 340.0f) - margin;
        ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.background_image);
        nativeAd = new ATNative(activity, activity.getString(R.string.nativeId), new NativeLoadListener(relativeLayout, imageView, width, height, activity));
        nativeAdView = new ATNativeAdView(activity);
        HashMap hashMap = new HashMap();
        hashMap.put("key_width", Integer.valueOf(width));
        hashMap.put("key_height", Integer.valueOf(height));
        // The size is set before makeAdRequest, so the request is made with it.
        nativeAd.setLocalExtra(hashMap);
        nativeAd.makeAdRequest();
    }

    public static void showBanner(Activity activity, FrameLayout frameLayout, String placementId, String scenario) {
        activity.getLocalClassName();
        try {
            if (bannerView != null) {
                Objects.toString(bannerView);
                Objects.toString(frameLayout.getParent());
                // Clears the container so that the moved banner is the only view left in it.
                frameLayout.removeAllViews();
                Objects.toString(bannerView.getParent());
                bannerView.setScenario(scenario);
                // A banner still shown on an earlier screen is taken off it first.
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
                // The width matches the parent, and the height is fixed at 50 dp.
                frameLayout.addView(bannerView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(activity, 50.0f)));
                // This listener makes the container visible once the banner shows, and it preloads
                // the next bannerView.
                bannerView.setBannerAdListener(new BannerContainerListener(placementId, frameLayout, activity));
                return;
            }
            // No banner has been preloaded yet, so the empty container is hidden.
            frameLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            frameLayout.setVisibility(View.GONE);
        }
    }

    public static void showInterstitial(Activity activity, String placementId, String scenario, g_2 navigationAction, int frequency) {
        ATInterstitial aTInterstitial = (ATInterstitial) interstitialCache.get(placementId);
        // The count rises even on calls that are skipped. Example with frequency 3: calls 1 and 2
        // go straight to w(), and call 3 may show an ad. With frequency 0, every call may show
        // one.
        int count = interstitialShowCount + 1;
        interstitialShowCount = count;
        // Only every frequency-th request may show an ad
        if (frequency != 0 && count % frequency != 0) {
            navigationAction.w();
        } else if (aTInterstitial != null) {
            ATInterstitial.entryAdScenario(placementId, scenario);
            // If the cached ad is not ready, it is passed over and w() is called instead.
            if (aTInterstitial.isAdReady()) {
                aTInterstitial.show(activity);
                // From here, w() is left to InterstitialReloadListener, which calls it on close or
                // on load failure.
                aTInterstitial.setAdListener(new InterstitialReloadListener(navigationAction, placementId, activity));
                return;
            }
            navigationAction.w();
        } else {
            navigationAction.w();
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 50 dp at density 2.75 gives
        // 137.5 + 0.5, which is cast to 138.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
