// Stand-in for the AnyThink (TopOn) ads SDK, which no served package gives: it never fills an ad.
package com.anythink.core.api;

/** Why a load failed. */
public class AdError {
    private final String info;

    public AdError(String info) {
        this.info = info;
    }

    public String getFullErrorInfo() {
        return info;
    }
}
