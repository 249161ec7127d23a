// Stand-in for appcompat's AppCompatDrawableManager under its shrunk name (tintDrawable is package-private there).
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintInfo;

public final class v_2 {
    /** Tints the drawable with the colour the tint list gives for the state; without tint info the filter is cleared. */
    public static void e(Drawable drawable, TintInfo tintInfo, int[] state) {
        if (!tintInfo.mHasTintList && !tintInfo.mHasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = tintInfo.mHasTintList ? tintInfo.mTintList : null;
        PorterDuff.Mode mode = tintInfo.mHasTintMode ? tintInfo.mTintMode : PorterDuff.Mode.SRC_IN;
        // Appcompat mutates the drawable first; this stub does not.
        drawable.setColorFilter(list == null ? null
                : new PorterDuffColorFilter(list.getColorForState(state, list.getDefaultColor()), mode));
    }
}
