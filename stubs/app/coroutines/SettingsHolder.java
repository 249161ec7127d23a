// Stand-in for Fast-Android-Networking's ParseUtil: holds the parser factory.
package app.coroutines;

import settings.ConfigStore;

public final class SettingsHolder {
    public static ConfigStore configStore;
}
