// Stand-in for the Facebook SDK's FetchedAppSettingsManager (a plain stand-in): no settings are fetched.
package com.facebook.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class FetchedAppSettingsManager {
    /** Callbacks waiting for the settings. */
    public static final ConcurrentLinkedQueue<Object> fetchedAppSettingsCallbacks = new ConcurrentLinkedQueue<>();

    /** Settings fetched for the application id, or null when none were. */
    public static FetchedAppSettings getAppSettingsWithoutQuery(String applicationId) {
        // Always null; the SDK returns settings already cached.
        return null;
    }

    /** Starts loading the settings; with no service there is nothing to load. */
    public static void loadAppSettingsAsync() {
    }

    public static final class FetchedAppSettings {
        /** Whether automatic tracking is on. */
        public boolean automaticTrackingEnabled;
    }
}
