// Stand-in for the Facebook SDK's UserDataStore: hashed user data kept in memory and in preferences.
package com.facebook.appevents;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserDataStore {
    public static final String KEY = "com.facebook.appevents.UserDataStore.internalUserData";
    /** The store's preferences, when some caller has opened them. */
    public static SharedPreferences sharedPreferences;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final ConcurrentHashMap internalHashedUserData = new ConcurrentHashMap();

    /** Loads the stored values once. */
    public static void initStore() {
        if (sharedPreferences != null) {
            try {
                JSONObject stored = new JSONObject(sharedPreferences.getString(KEY, "{}"));
                for (Iterator<String> keys = stored.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    internalHashedUserData.put(key, stored.getString(key));
                }
            } catch (JSONException e) {
                // an unreadable store starts empty
            }
        }
        initialized.set(true);
    }

    /** The value in the form it is hashed in: trimmed and lower case, phone numbers as digits only. */
    public static String normalizeData(String key, String value) {
        String normal = value.trim().toLowerCase(Locale.ROOT);
        // Facebook's store also validates email ("em") and cuts gender ("ge") to m or f.
        return "ph".equals(key) ? normal.replaceAll("[^0-9]", "") : normal;
    }
}
