// Stand-in for the Facebook SDK's AppEventsLoggerImpl (a plain stand-in; events go nowhere).
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class AppEventsLoggerImpl {
    public final Context context;
    public final String applicationId;

    public AppEventsLoggerImpl(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    /** Logs an implicit event; with no Facebook service the event is dropped. */
    public void logEvent(String name, Bundle parameters) {
    }
}
