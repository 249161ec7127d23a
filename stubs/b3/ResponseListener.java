// Stand-in for Fast-Android-Networking's JSONObjectRequestListener.
package b3;

import org.json.JSONObject;

import a3.ErrorInfo;

public interface ResponseListener {
    void onResponse(JSONObject response);

    void onError(ErrorInfo error);
}
