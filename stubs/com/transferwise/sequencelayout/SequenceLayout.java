// Stand-in for transferwise SequenceLayout (not served): a vertical timeline of app.resources2.StationStepView rows whose dots are coloured up to the active step.
package com.transferwise.sequencelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.briteno.checkpnrstatusonline.R;

import app.resources2.ActionRunnable;
import app.resources2.StationStepView;
import kotlin.Unit;

/**
 * Steps are added with addView and removed with e(). After each change the dots are recoloured on
 * the next frame: the steps up to and including the active one as passed, the rest as ahead; with
 * no active step all are ahead.
 */
public class SequenceLayout extends LinearLayout {
    public SequenceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Removes all steps. */
    public void e() {
        removeAllViews();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        post(new ActionRunnable(() -> {
            colourSteps();
            return Unit.INSTANCE;
        }, 0));
    }

    private void colourSteps() {
        int active = -1;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof StationStepView && ((StationStepView) getChildAt(i)).isActive()) {
                active = i;
            }
        }
        int passed = getContext().getColor(R.color.trains_step_passed);
        int ahead = getContext().getColor(R.color.trains_step_ahead);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof StationStepView) {
                ((StationStepView) getChildAt(i)).dot.setColor(i <= active ? passed : ahead);
            }
        }
    }
}
