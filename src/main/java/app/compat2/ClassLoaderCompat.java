package app.compat2;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

/**
 * Both methods call APIs added in API 27 (setShowWhenLocked and DelegateLastClassLoader), so
 * callers must check the SDK level first.
 */
public abstract class ClassLoaderCompat {

    public static void noop() {
    }

    /**
     * Calls setShowWhenLocked(true), so the activity may show over the lock screen.
     */
    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static DelegateLastClassLoader createClassLoader(String pathElements, ClassLoader parent) {
        return new DelegateLastClassLoader(pathElements, parent);
    }

}
