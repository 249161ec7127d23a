// Stand-in for androidx's NotificationCompat.BigPictureStyle as the shrunk code fills it (fields, not setters).
package compat;

import androidx.core.graphics.drawable.IconCompat;

public class BigPictureStyle {
    public IconCompat picture;
    public IconCompat largeIcon;
    public boolean largeIconSet;
}
