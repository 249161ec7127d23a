// Stand-in for Firebase Messaging's fallback-channel helpers (not served).
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    public static final String FALLBACK_ID = "fcm_fallback_notification_channel";

    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel(FALLBACK_ID);
    }

    public static NotificationChannel createFallbackChannel(String label) {
        return new NotificationChannel(FALLBACK_ID, label, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
