/*
 * Sets a text view's color to the animator's current Int value on every frame.
 */
package coloranimation

import android.animation.ValueAnimator
import android.widget.TextView

class TextColorListener(val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val color = animator.animatedValue as Int
        textView.setTextColor(color)
    }
}
