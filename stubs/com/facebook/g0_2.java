// Stand-in for the Facebook SDK's UserSettingsManager under its shrunk name (a plain stand-in; no Facebook SDK here).
package com.facebook;

public final class g0_2 {
    /** Whether app events are logged automatically; off, since no Facebook app is set up. */
    public static boolean autoLogAppEventsEnabled;
    /** The codeless-setup setting. */
    public static final Setting g = new Setting();

    public static boolean c() {
        return autoLogAppEventsEnabled;
    }

    /** Reads the settings once; there is nothing to read here. */
    public static void e() {
    }

    public static final class Setting {
        public boolean value;

        public boolean a() {
            return value;
        }
    }
}
