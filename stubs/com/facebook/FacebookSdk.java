// Stand-in for the Facebook SDK's FacebookSdk (a plain stand-in; no Facebook SDK here).
package com.facebook;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    /** The logging behaviours switched on (none). */
    public static final HashSet loggingBehaviors = new HashSet();
    /** The Facebook application id; none is configured. */
    public static String applicationId;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    /** The executor the SDK runs its background work on. */
    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
