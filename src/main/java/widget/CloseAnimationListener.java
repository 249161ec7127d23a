package widget;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import t0.d1_2;

public final class CloseAnimationListener implements d1_2 {
    /**
     * Must be set before c() runs, since c() applies it to the view.
     */
    public int visibility;
    public final ActionBarContextView view;
    /**
     * Set by a() and cleared by b(). While it is set, c() leaves the view and its visibility
     * untouched.
     */
    public boolean canceled;

    public CloseAnimationListener(ActionBarContextView actionBarContextView) {
        this.view = actionBarContextView;
        this.canceled = false;
    }

    @Override // t0.d1_2
    public final void a(View view) {
        this.canceled = true;
    }

    @Override // t0.d1_2
    public final void b() {
        ActionBarContextView.a(this.view);
        this.canceled = false;
    }

    @Override // t0.d1_2
    public final void c() {
        if (this.canceled) {
            return;
        }
        ActionBarContextView actionBarContextView = this.view;
        actionBarContextView.x = null;
        // Applies the visibility that the finished animation was heading to.
        ActionBarContextView.b(actionBarContextView, this.visibility);
    }
}
