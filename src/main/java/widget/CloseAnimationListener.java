package widget;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import androidx.core.view.ViewPropertyAnimatorListener;

public final class CloseAnimationListener implements ViewPropertyAnimatorListener {
    /**
     * Must be set before the animation ends, since the end callback applies it to the view.
     */
    public int visibility;
    public final ActionBarContextView view;
    /**
     * Set on cancel and cleared on start. While it is set, the end callback leaves the view and its visibility
     * untouched.
     */
    public boolean canceled;

    public CloseAnimationListener(ActionBarContextView actionBarContextView) {
        this.view = actionBarContextView;
        this.canceled = false;
    }

    @Override
    public final void onAnimationCancel(View view) {
        this.canceled = true;
    }

    @Override
    public final void onAnimationStart(View view) {
        this.view.setVisibility(View.VISIBLE);
        this.canceled = false;
    }

    @Override
    public final void onAnimationEnd(View view) {
        if (this.canceled) {
            return;
        }
        this.view.animate().setListener(null);
        // Applies the visibility that the finished animation was heading to.
        this.view.setVisibility(this.visibility);
    }
}
