package app.widget;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.ViewHost;

/**
 * Abstract base class for {@link ConstraintLayout}-based views.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewHost {

    /**
     * Default state value.
     */
    public static final int DEFAULT_STATE;

    static {
        // Assigned in a static initializer, so DEFAULT_STATE is not a compile-time constant and is
        // not inlined into callers.
        DEFAULT_STATE = 0;
    }

    /**
     * Creates the layout without a context or attributes.
     */
    protected BaseConstraintLayout() {
        super(null, null);
    }
}
