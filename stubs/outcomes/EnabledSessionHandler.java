// Stand-in for OneSignal's outcome events repository (the V2 repository: events carry their sources; not served): posts each event through its request (PostingSessionHandler).
package outcomes;

import app.fcm.notification.SessionState;

import com.onesignal.e_2;

public final class EnabledSessionHandler extends PostingSessionHandler {
    public EnabledSessionHandler(e_2 logger, SessionState outcomeEventsCache, SessionLogger request) {
        super(logger, outcomeEventsCache, request);
    }
}
