/*
 * Supplies SeatMapActivity's views as a Kotlin no-argument function chosen by a fixed index: 0
 * gives the RecyclerView, and every other index gives the toolbar.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.Activity.SeatMapActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeatMapViewFinder extends Lambda implements Function0 {

    public final int index;
    public final SeatMapActivity activity;

    public SeatMapViewFinder(SeatMapActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0 -> {
                return (RecyclerView) activity.findViewById(R.id.mRecyclerView);
            }
            // Reached for any index but 0, negatives included, so the toolbar is the fallback for
            // unknown indexes.
            default -> {
                return (MaterialToolbar) activity.findViewById(R.id.mToolbar);
            }
        }
    }

}
