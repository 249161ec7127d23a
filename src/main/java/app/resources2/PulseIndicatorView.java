/*
 * Draws a timeline step's dot as an oval in one colour. When the step is active, a second oval
 * over the dot fades its alpha from 0.8 to 0.1 and back without end. The pulse view's visibility
 * is the active state, and isActive reads it back.
 */
package app.resources2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.briteno.checkpnrstatusonline.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The dot of one timeline step, on the line that joins the steps. The active step's dot pulses.
 */
public final class PulseIndicatorView extends FrameLayout {
    /**
     * Both children are looked up on first getValue through PulseViewProvider and then kept: kind
     * 0 gives the dot, kind 1 the pulse.
     */
    public final Lazy dotView = LazyKt.lazy(new PulseViewProvider(this, 0));
    public final Lazy pulseView = LazyKt.lazy(new PulseViewProvider(this, 1));

    public PulseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colours the dot and the line through it. */
    public final void setColor(int color) {
        ((View) dotView.getValue()).setBackground(circle(color));
        ((View) pulseView.getValue()).setBackground(circle(color));
        findViewById(R.id.trains_step_line).setBackgroundColor(color);
    }

    public final void setActive(boolean active) {
        View pulse = (View) pulseView.getValue();
        // Clearing first means a second setActive(true) restarts the fade instead of stacking
        // animations, and setActive(false) stops the fade before hiding the view.
        pulse.clearAnimation();
        pulse.setVisibility(active ? View.VISIBLE : View.GONE);
        if (active) {
            Animation fade = new AlphaAnimation(0.8f, 0.1f);
            // 900 ms per fade, so with REVERSE one full bright-dim-bright pulse takes 1.8 s.
            fade.setDuration(900);
            fade.setRepeatCount(Animation.INFINITE);
            fade.setRepeatMode(Animation.REVERSE);
            pulse.startAnimation(fade);
        }
    }

    public final boolean isActive() {
        return ((View) pulseView.getValue()).getVisibility() == View.VISIBLE;
    }

    /**
     * Each call builds a new drawable, so the dot and the pulse each get their own.
     */
    private static GradientDrawable circle(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        return shape;
    }
}
