// Stand-in for the Facebook SDK's FeatureManager.Callback under its shrunk name: told whether a feature is on.
package com.facebook.internal;

public interface n_2 {
    void i(boolean enabled);
}
