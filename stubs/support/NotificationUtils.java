// Stand-in for Firebase Messaging's CommonNotificationBuilder helpers (not served).
package support;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationUtils {
    /** Request codes for pending intents, one fresh code each. */
    public static final AtomicInteger requestCode = new AtomicInteger((int) SystemClock.elapsedRealtime());

    /** An icon is usable when it loads and is not an adaptive icon (those cannot be a small icon). */
    public static boolean isValidIcon(int resId, Resources resources) {
        try {
            // Checked on every API level here; Firebase rejects adaptive icons only on API 26.
            return !(resources.getDrawable(resId, null) instanceof AdaptiveIconDrawable);
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }
}
