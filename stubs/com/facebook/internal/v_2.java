// Stand-in for the Facebook SDK's FetchedAppSettingsManager under its shrunk name (a plain stand-in): no settings are fetched.
package com.facebook.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class v_2 {
    /** Callbacks waiting for the settings. */
    public static final ConcurrentLinkedQueue<Object> d = new ConcurrentLinkedQueue<>();

    /** Settings fetched for the application id, or null when none were. */
    public static Settings b(String applicationId) {
        return null;
    }

    /** Starts loading the settings; with no service there is nothing to load. */
    public static void c() {
    }

    public static final class Settings {
        /** Whether automatic tracking is on. */
        public boolean j;
    }
}
