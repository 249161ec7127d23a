/*
 * Finds one view of the offline train schedule search screen, chosen by a selector fixed at
 * construction. Each invoke runs a new findViewById on the activity. Selector 0 gives the search
 * field and 3 the list. Selectors 1 and 2 go through findImageView, and 4 and any other value go
 * through findRelativeLayout.
 */
package app.offline;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.briteno.checkpnrstatusonline.Offline.TrainScheduleActivity_offline;
import com.briteno.checkpnrstatusonline.R;

/** Looks up one of the activity's views, chosen by {@code selector}. */
public final class ScheduleViewFinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final TrainScheduleActivity_offline activity;

    public ScheduleViewFinder(TrainScheduleActivity_offline activity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = activity;
    }

    @Override // Function0
    public final Object invoke() {
        switch (selector) {
            case 0:
                return (TextInputEditText) activity.findViewById(R.id.edt_Search);
            case 1:
                return findImageView();
            case 2:
                return findImageView();
            case 3:
                return (RecyclerView) activity.findViewById(R.id.mRecyclerView);
            case 4:
                return findRelativeLayout();
            default:
                return findRelativeLayout();
        }
    }

    /**
     * Selector 1 gives the clear icon; any other value that reaches here, which from invoke is
     * only 2, gives the back icon.
     */
    public final ImageView findImageView() {
        switch (selector) {
            case 1:
                return (ImageView) activity.findViewById(R.id.img_Clear);
            default:
                return (ImageView) activity.findViewById(R.id.img_back);
        }
    }

    /**
     * Selector 4 gives the main panel; any other value, such as 5 or -1, gives the no-data panel.
     */
    public final RelativeLayout findRelativeLayout() {
        switch (selector) {
            case 4:
                return (RelativeLayout) activity.findViewById(R.id.relative_main);
            default:
                return (RelativeLayout) activity.findViewById(R.id.relative_no_data);
        }
    }
}
