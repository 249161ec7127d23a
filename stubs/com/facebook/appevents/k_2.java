// Stand-in for the Facebook SDK's AppEventsLoggerImpl under its shrunk name (a plain stand-in; events go nowhere).
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class k_2 {
    public final Context context;
    public final String applicationId;

    public k_2(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    /** Logs an implicit event; with no Facebook service the event is dropped. */
    public void g(String name, Bundle parameters) {
    }
}
