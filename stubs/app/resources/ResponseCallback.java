// Stand-in for OneSignal's REST response-handler adapter (not served): hands the REST client's answer to an API handler.
package app.resources;

import com.onesignal.e_2;

public final class ResponseCallback {
    public final int kind;
    public final e_2 client;
    public final ResponseHandler handler;

    public ResponseCallback(int kind, e_2 client, ResponseHandler handler) {
        this.kind = kind;
        this.client = client;
        this.handler = handler;
    }

    public void onSuccess(String response) {
        handler.onSuccess(response);
    }

    public void onFailure(int statusCode, String response, Throwable throwable) {
        handler.onFailure(statusCode, response, throwable);
    }
}
