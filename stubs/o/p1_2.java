// Stand-in for appcompat's DrawableUtils under its shrunk name (fixDrawable is package-private there).
package o;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.DrawableUtils;

public final class p1_2 {
    /** Drawable workarounds are for platform releases before the ones this app runs on: nothing to change. */
    public static void a(Drawable drawable) {
    }

    /** The tint mode an attribute value names, or the given default. */
    public static PorterDuff.Mode b(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
