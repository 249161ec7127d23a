package listeners;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;

import ads.AdManager;

/**
 * Answers AdManager.loadNativeAd's request: a loaded ad goes into the container in place of its
 * background image, and a failed one hides the container so no empty frame stays on the screen.
 */
public final class NativeLoadListener implements ATNativeNetworkListener {
    public final RelativeLayout container;
    public final ImageView backgroundImage;
    public final int width;
    public final int height;
    public final Activity activity;

    public NativeLoadListener(RelativeLayout container, ImageView backgroundImage, int width, int height, Activity activity) {
        this.container = container;
        this.backgroundImage = backgroundImage;
        this.width = width;
        this.height = height;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded() {
        // With no background image, only the ad is added.
        if (backgroundImage != null) {
            backgroundImage.setVisibility(View.GONE);
        }
        // nativeAdView is a single static view. addView throws if it already has a parent, so it
        // must be detached before another container takes it.
        container.addView(AdManager.nativeAdView, new RelativeLayout.LayoutParams(width, height));
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        adError.getFullErrorInfo();
        // GONE also frees the container's space, so no empty frame is left.
        container.setVisibility(View.GONE);
    }
}
