// Stand-in for one of WorkManager's constraint trackers (not served): the application context and the executor it reports on.
package app.menu;

import android.content.Context;

import config.ConfigProvider;

public final class TertiaryTracker {
    public final Context context;
    public final ConfigProvider config;

    public TertiaryTracker(Context context, ConfigProvider config) {
        this.context = context;
        this.config = config;
    }
}
