// Stand-in for the Facebook SDK's CrashShieldHandler under a shrunk name: a class that once threw is left alone afterwards.
package safety;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashGuard {
    private static final Set<Class<?>> crashed = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static boolean isBlocked(Class<?> owner) {
        return crashed.contains(owner);
    }

    public static void handleThrowable(Class<?> owner, Throwable throwable) {
        crashed.add(owner);
    }
}
