// Stand-in for the Facebook SDK's FacebookSdk under its shrunk name (a plain stand-in; no Facebook SDK here).
package com.facebook;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class o_2 {
    /** The logging behaviours switched on (none). */
    public static final HashSet a = new HashSet();
    /** The Facebook application id; none is configured. */
    public static String c;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    /** The executor the SDK runs its background work on. */
    public static Executor a() {
        return EXECUTOR;
    }
}
