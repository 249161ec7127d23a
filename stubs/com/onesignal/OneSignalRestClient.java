// Stand-in for OneSignal's REST client (not served): there is no push service here, so every post fails.
package com.onesignal;

import org.json.JSONObject;

import app.resources.ResponseCallback;

public final class OneSignalRestClient {
    /** Posts body to the path under the push service; with no service the callback hears the failure. */
    public static void post(String path, JSONObject body, ResponseCallback callback) {
        callback.onFailure(0, "no push service for " + path, null);
    }
}
