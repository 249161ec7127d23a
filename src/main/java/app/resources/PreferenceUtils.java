/*
 * Static getters read one string or boolean from a named SharedPreferences file, opened in private
 * mode through MyApplication.instance. That field is set in the Application's onCreate, so any
 * call made before then returns the given default instead of a stored value.
 */
package app.resources;

import android.content.Context;
import android.content.SharedPreferences;

import com.briteno.checkpnrstatusonline.ADS.MyApplication;

/**
 * Reads the push-notification settings file through the application context; with no application
 * yet, every getter returns its default.
 */
public final class PreferenceUtils {
    public static final String PREFS_NAME = "OneSignal";

    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(String prefsName) {
        // A null instance gives null here, and each getter turns that null into its default value.
        MyApplication app = MyApplication.instance;
        return app == null ? null : app.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static String getString(String prefsName, String key, String defValue) {
        SharedPreferences prefs = prefs(prefsName);
        return prefs == null ? defValue : prefs.getString(key, defValue);
    }

    public static boolean getBool(String prefsName, String key, boolean defValue) {
        SharedPreferences prefs = prefs(prefsName);
        return prefs == null ? defValue : prefs.getBoolean(key, defValue);
    }
}
