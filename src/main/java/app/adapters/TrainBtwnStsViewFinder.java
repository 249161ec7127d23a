/*
 * Returns a view of TrainBtwnStsActivity for a fixed index when invoked as a Kotlin no-argument
 * function. Index 0 gives the RecyclerView, 1 the toolbar, 2 the no-data layout, and any other
 * index the date text.
 */
package app.adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Activity.TrainBtwnStsActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrainBtwnStsViewFinder extends Lambda implements Function0 {

    public final int index;
    public final TrainBtwnStsActivity activity;

    public TrainBtwnStsViewFinder(TrainBtwnStsActivity activity, int index) {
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
            case 1 -> {
                return (MaterialToolbar) activity.findViewById(R.id.mToolbar);
            }
            case 2 -> {
                return (RelativeLayout) activity.findViewById(R.id.relative_no_data);
            }
            default -> {
                // Reached for 3 and any index not matched above; the cast needs the view with this
                // ID to be a MaterialTextView.
                return (MaterialTextView) activity.findViewById(R.id.txt_Date);
            }
        }
    }
}
