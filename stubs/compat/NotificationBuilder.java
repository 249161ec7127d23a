// Stand-in for androidx's NotificationCompat.Builder as the shrunk code fills it (its fields are not public in the
// served core 1.2.0): collects the values and hands them on to NotificationCompat.Builder.
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder {
    private static final int MAX_LENGTH = 5 * 1024;
    private final NotificationCompat.Builder builder;
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public int color;
    public boolean localOnly;
    public int priority;
    public int visibility;
    public int number;
    public boolean showWhen = true;

    public NotificationBuilder(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > MAX_LENGTH ? text.subSequence(0, MAX_LENGTH) : text;
    }

    public NotificationBuilder setTitle(CharSequence title) {
        builder.setContentTitle(limitLength(title));
        return this;
    }

    public NotificationBuilder setText(CharSequence text) {
        builder.setContentText(limitLength(text));
        return this;
    }

    public NotificationBuilder setStyle(BigTextStyle style) {
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(style.bigText));
        return this;
    }

    public NotificationBuilder setStyle(BigPictureStyle style) {
        NotificationCompat.BigPictureStyle picture = new NotificationCompat.BigPictureStyle()
                .bigPicture(style.picture == null ? null : style.picture.getBitmap());
        if (style.largeIconSet) {
            picture.bigLargeIcon(style.largeIcon == null ? null : style.largeIcon.getBitmap());
        }
        builder.setStyle(picture);
        return this;
    }

    public NotificationBuilder setSound(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    public void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    public NotificationBuilder setDefaults(int defaults) {
        notification.defaults = defaults;
        return this;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        builder.setLargeIcon(icon);
        return this;
    }

    /**
     * Values written straight to the notification field (icon, tickerText, deleteIntent, vibrate,
     * lights) take effect only here, when the compat builder is filled from them.
     */
    public Notification build() {
        Notification n = notification;
        builder.setSmallIcon(n.icon).setWhen(n.when).setShowWhen(showWhen).setTicker(n.tickerText)
                .setContentIntent(contentIntent).setDeleteIntent(n.deleteIntent).setColor(color).setLocalOnly(localOnly)
                .setPriority(priority).setVisibility(visibility).setNumber(number).setDefaults(n.defaults);
        if (n.vibrate != null) {
            builder.setVibrate(n.vibrate);
        }
        if ((n.flags & Notification.FLAG_SHOW_LIGHTS) != 0) {
            builder.setLights(n.ledARGB, n.ledOnMS, n.ledOffMS);
        }
        Notification built = builder.build();
        // Flags are OR-ed onto the built notification, so setFlag(mask, false) cannot clear a flag
        // that NotificationCompat.Builder set by itself.
        built.flags |= n.flags;
        return built;
    }
}
