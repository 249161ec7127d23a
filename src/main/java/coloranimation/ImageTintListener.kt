/*
 * Tints an image view on each animation frame with the animator's current color, using the given
 * Porter-Duff mode when one is set and the default filter mode otherwise.
 */
package coloranimation

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.widget.ImageView
import com.ismaeldivita.chipnavigation.view.BadgeImageView

class ImageTintListener(
    animator: ValueAnimator, view: BadgeImageView, tintMode: PorterDuff.Mode?
) : ValueAnimator.AnimatorUpdateListener {
    val view: ImageView
    val tintMode: PorterDuff.Mode?

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Int values, such as one built for ARGB colors.
        val color = animator.animatedValue as Int
        if (tintMode != null) {
            view.setColorFilter(color, tintMode)
        } else {
            view.setColorFilter(color)
        }
    }

    init {
        this.view = view
        this.tintMode = tintMode
    }
}
