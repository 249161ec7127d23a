// Stand-in for Firebase Messaging's NotificationParams (not served): typed reads of a message's data bundle.
package fcm;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

public class RemoteMessage {
    public final Object data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    /** The value under the key, or under its older "gcm.notification." spelling. */
    public String getString(String key) {
        Bundle bundle = (Bundle) data;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            return bundle.getString("gcm.notification." + key.substring("gcm.n.".length()));
        }
        return bundle.getString(key);
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public Integer getInteger(String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            logInvalidValue(key);
            return null;
        }
    }

    public JSONArray getJSONArray(String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            logInvalidValue(key);
            return null;
        }
    }

    /** The text under the key, else the app string named by key + "_loc_key" filled with key + "_loc_args". */
    public String getLocalizedString(String packageName, Resources resources, String key) {
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String name = getString(key + "_loc_key");
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        int id = resources.getIdentifier(name, "string", packageName);
        if (id == 0) {
            logInvalidValue(key + "_loc_key");
            return null;
        }
        JSONArray args = getJSONArray(key + "_loc_args");
        if (args == null) {
            return resources.getString(id);
        }
        Object[] values = new Object[args.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = args.opt(i);
        }
        // Unlike Firebase Messaging, which catches a MissingFormatArgumentException here and
        // returns null, this stub lets the exception escape when the app string needs more
        // arguments than the array holds.
        return resources.getString(id, values);
    }

    /** The analytics entries of the message (keys under "google.c.a." and "from"). */
    public Bundle getAnalyticsData() {
        Bundle bundle = (Bundle) data;
        Bundle analytics = new Bundle();
        for (String key : bundle.keySet()) {
            if (key.startsWith("google.c.a.") || key.equals("from")) {
                analytics.putString(key, bundle.getString(key));
            }
        }
        return analytics;
    }

    public static void logInvalidValue(String key) {
        Log.w("NotificationParams", "Couldn't parse value of " + key + ". Default value will be used.");
    }
}
