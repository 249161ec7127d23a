/*
 * Finds one view of the offline trains-at-station screen, chosen by a selector fixed at
 * construction. Each invoke runs a new findViewById: 0 gives the list, 1 the toolbar, 2 the
 * no-data panel, and any other value, negative or above 2, the delay text.
 */
package app.offline;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Offline.TrainOnStationViewActivity_offline;
import com.briteno.checkpnrstatusonline.R;

/** Looks up one of the activity's views, chosen by {@code selector}. */
public final class StationViewFinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Not range-checked; it only picks a branch of the switch in invoke.
     */
    public final int selector;
    public final TrainOnStationViewActivity_offline activity;

    public StationViewFinder(TrainOnStationViewActivity_offline activity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = activity;
    }

    @Override // Function0
    public final Object invoke() {
        switch (selector) {
            case 0:
                return (RecyclerView) activity.findViewById(R.id.mRecyclerView);
            case 1:
                return (MaterialToolbar) activity.findViewById(R.id.mToolbar);
            case 2:
                return (RelativeLayout) activity.findViewById(R.id.relative_no_data);
            default:
                return (MaterialTextView) activity.findViewById(R.id.txt_Delay);
        }
    }
}
