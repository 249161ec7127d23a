// Stand-in for Firebase Crashlytics' SettingsJsonTransform (not served): settings from their JSON form.
package app.fcm.notification;

import app.text.FeatureDispatcher;

import org.json.JSONObject;

public interface PolicyProvider {
    SessionPolicy parseConfig(FeatureDispatcher dispatcher, JSONObject config);
}
