// Stand-in for what OneSignal's outcome events repositories (V1 and V2; not served) share: posts each event through its request.
package outcomes;

import app.fcm.notification.SessionState;
import app.resources.ResponseHandler;

import com.onesignal.e_2;

import events.OutcomeEvent;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PostingSessionHandler extends SessionHandler {
    public PostingSessionHandler(e_2 logger, SessionState outcomeEventsCache, SessionLogger request) {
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
