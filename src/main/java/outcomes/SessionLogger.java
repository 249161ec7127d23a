/*
 * Posts an outcome payload through the REST client to one of two endpoints chosen by kind: 0
 * selects "outcomes/measure" and any other value selects "outcomes/measure_sources". Both paths
 * wrap the caller's listener in the same ResponseCallback form together with the client.
 */
package outcomes;

import app.resources.ResponseCallback;
import app.resources.ResponseHandler;

import com.onesignal.OneSignalRestClient;
import com.onesignal.e_2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SessionLogger extends OutcomeRequest {
    public final int kind;
    public SessionLogger(e_2 client, int kind) {
        super(client);
        this.kind = kind;
        Intrinsics.checkNotNullParameter(client, "client");
    }

    @Override
    public final void send(JSONObject payload, ResponseHandler listener) {
        e_2 client = this.client;
        switch (kind) {
            case 0:
                // getClass() throws NullPointerException here if the client is null, before any
                // request is sent.
                client.getClass();
                OneSignalRestClient.post("outcomes/measure", payload, new ResponseCallback(1, client, listener));
                return;
            default:
                client.getClass();
                OneSignalRestClient.post("outcomes/measure_sources", payload, new ResponseCallback(1, client, listener));
                return;
        }
    }
}
