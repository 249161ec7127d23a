// Stand-in for the AnyThink (TopOn) ads SDK, which no served package gives: the native-ad event callbacks.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventListener {
    void onAdClicked(ATNativeAdView view, ATAdInfo info);

    void onAdImpressed(ATNativeAdView view, ATAdInfo info);

    void onAdVideoEnd(ATNativeAdView view);

    void onAdVideoProgress(ATNativeAdView view, int progress);

    void onAdVideoStart(ATNativeAdView view);
}
