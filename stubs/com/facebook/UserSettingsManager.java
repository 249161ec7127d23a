// Stand-in for the Facebook SDK's UserSettingsManager (a plain stand-in; no Facebook SDK here).
package com.facebook;

public final class UserSettingsManager {
    /** Whether app events are logged automatically; off, since no Facebook app is set up. */
    public static boolean autoLogAppEventsEnabled;
    /** The codeless-setup setting. */
    public static final Setting codelessSetupEnabled = new Setting();

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }

    /** Reads the settings once; there is nothing to read here. */
    public static void initializeIfNotInitialized() {
    }

    public static final class Setting {
        public boolean value;

        public boolean getValue() {
            return value;
        }
    }
}
