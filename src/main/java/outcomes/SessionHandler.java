/*
 * Abstract base for sending an outcome event for an app and device type through a response
 * handler. It keeps a null-checked logger and outcome events cache, plus a request typed as the
 * general OutcomeRequest, though the constructor accepts only a SessionLogger.
 */
package outcomes;

import app.fcm.notification.SessionState;

import app.resources.ResponseHandler;

import com.onesignal.e_2;

import kotlin.jvm.internal.Intrinsics;

import events.OutcomeEvent;

public abstract class SessionHandler {
    public final e_2 logger;
    public final OutcomeRequest request;
    public final SessionState outcomeEventsCache;

    public SessionHandler(e_2 logger, SessionState outcomeEventsCache, SessionLogger request) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(outcomeEventsCache, "outcomeEventsCache");
        this.logger = logger;
        this.outcomeEventsCache = outcomeEventsCache;
        this.request = request;
    }

    public abstract void sendEvent(String appId, int deviceType, OutcomeEvent event, ResponseHandler responseHandler);
}
