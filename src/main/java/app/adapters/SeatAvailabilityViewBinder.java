/*
 * Resolves one of three views of the seat availability screen from its activity, by an index fixed
 * at construction, with a fresh findViewById on each call.
 */
package app.adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.Activity.SeatAvailabilityViewActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeatAvailabilityViewBinder extends Lambda implements Function0 {

    /**
     * Fixed for the instance, so each binder always returns the same view ID.
     */
    public final int index;
    public final SeatAvailabilityViewActivity activity;

    public SeatAvailabilityViewBinder(SeatAvailabilityViewActivity seatAvailabilityViewActivity, int i) {
        super(0);
        this.index = i;
        this.activity = seatAvailabilityViewActivity;
    }

    // Looks up the view that belongs to this binder's index.
    @Override
    public final Object invoke() {
        // 0 gives the list, 1 the toolbar, and every other value, negatives included, the no-data
        // layout.
        switch (this.index) {
            case 0:
                return (RecyclerView) activity.findViewById(R.id.mRecyclerView);
            case 1:
                return (MaterialToolbar) activity.findViewById(R.id.mToolbar);
            default:
                return (RelativeLayout) activity.findViewById(R.id.relative_no_data);
        }
    }
}
