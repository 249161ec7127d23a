// Stand-in for OneSignal's outcome events repository (the V1 repository; not served): posts each event through its request.
package outcomes;

import app.fcm.notification.SessionState;
import app.resources.ResponseHandler;

import com.onesignal.e_2;

import events.OutcomeEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class DisabledSessionHandler extends SessionHandler {
    public DisabledSessionHandler(e_2 logger, SessionState outcomeEventsCache, SessionLogger request) {
        super(logger, outcomeEventsCache, request);
    }

    @Override
    public void sendEvent(String appId, int deviceType, OutcomeEvent event, ResponseHandler responseHandler) {
        try {
            request.send(new JSONObject().put("app_id", appId).put("device_type", deviceType), responseHandler);
        } catch (JSONException e) {
            responseHandler.onFailure(0, e.getMessage(), e);
        }
    }
}
