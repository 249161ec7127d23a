// Stand-in for the AnyThink (TopOn) ads SDK, which no served package gives: it never fills an ad.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

/** A banner slot; loadAd() always ends in onBannerFailed. */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerExListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void setScenario(String scenario) {
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBannerFailed(new AdError("no fill for placement " + placementId));
            }
        });
    }
}
