// Stands in for the shrunk "go on after the ad" callback base (named into the Facebook package by the shrinker), which NavigationAction extends.
package com.facebook.internal;

/** An action run once an interstitial closes, fails or is skipped. */
public abstract class g_2 {
    public g_2() {
    }

    public abstract void w();
}
