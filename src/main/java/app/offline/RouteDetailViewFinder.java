/*
 * Finds one view of the offline train schedule detail screen, the one picked by a selector fixed
 * at construction. Each call to invoke runs a new findViewById on the activity. Selectors 0 to 2
 * map straight to the list, toolbar and no-data panel, and every other value goes through
 * findTextView, which switches on the same selector again.
 */
package app.offline;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Offline.TrainScheduleViewActivity_offline;
import com.briteno.checkpnrstatusonline.R;

/** Looks up one of the activity's views, chosen by {@code selector}. */
public final class RouteDetailViewFinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final TrainScheduleViewActivity_offline activity;

    public RouteDetailViewFinder(TrainScheduleViewActivity_offline activity, int selector) {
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
            case 3:
                return findTextView();
            case 4:
                return findTextView();
            default:
                return findTextView();
        }
    }

    /**
     * Selector 3 gives the classes text and 4 the runs-on text; any other value, including
     * negatives or numbers above 4, falls to the stops text.
     */
    public final MaterialTextView findTextView() {
        switch (selector) {
            case 3:
                return (MaterialTextView) activity.findViewById(R.id.txt_Classes);
            case 4:
                return (MaterialTextView) activity.findViewById(R.id.txt_Runs_On);
            default:
                return (MaterialTextView) activity.findViewById(R.id.txt_Stops);
        }
    }
}
