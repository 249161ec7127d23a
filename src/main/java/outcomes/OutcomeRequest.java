/*
 * Abstract sender of JSON outcome payloads: subclasses implement send, and the client they use is
 * checked for null once here.
 */
package outcomes;

import app.resources.ResponseHandler;

import com.onesignal.e_2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class OutcomeRequest {
    public final e_2 client;

    public OutcomeRequest(e_2 client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    public abstract void send(JSONObject payload, ResponseHandler responseHandler);
}
