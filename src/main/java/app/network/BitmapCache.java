package app.network;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Lazily created singleton whose cache size is 1/8 of the maximum heap memory, in kilobytes.
 */
public final class BitmapCache {
    /**
     * Heap limit in KiB divided by 8; a 256 MiB heap gives 262144 / 8 = 32768.
     */
    public static final int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
    public static BitmapCache instance;

    public BitmapCache() {
        new HashMap();
        new HashMap();
        new Handler(Looper.getMainLooper());
        new BitmapFactory.Options();
    }

    /**
     * Creates the singleton instance if it does not exist yet.
     */
    public static void ensureInstance() {
        // The lock is taken only while instance is still null.
        if (instance == null) {
            synchronized (BitmapCache.class) {
                if (instance == null) {
                    // Checked inside the lock, so a failure leaves instance null and a later call
                    // checks again.
                    if (maxSize <= 0) {
                        throw new IllegalArgumentException("maxSize <= 0");
                    }
                    new LinkedHashMap(0, 0.75F, true);
                    instance = new BitmapCache();
                }
            }
        }
    }
}
