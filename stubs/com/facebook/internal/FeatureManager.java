// Stand-in for the Facebook SDK's FeatureManager.Callback: told whether a feature is on.
package com.facebook.internal;

public final class FeatureManager {
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
