/*
 * Zero-argument Kotlin function object that, when invoked, looks up one view of the offline
 * train-between-stations activity, chosen by an integer fixed at construction; each instance
 * always returns the same kind of view.
 */
package app.offline;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Offline.TrainBtwnStsActivity_offline;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityRecyclerLookup extends Lambda implements Function0
{
    public final int viewKind;
    public final TrainBtwnStsActivity_offline activity;

    public ActivityRecyclerLookup(TrainBtwnStsActivity_offline activity, int viewKind)
    {
        // Passes arity 0 to the Kotlin lambda base, matching Function0.
        super(0);
        this.viewKind = viewKind;
        this.activity = activity;
    }

    // Resolves the activity view selected by viewKind.
    @Override
    public final Object invoke()
    {
        switch(viewKind)
        {
            case 0:
                return (RecyclerView) activity.findViewById(R.id.mRecyclerView);
            case 1:
                return (MaterialToolbar) activity.findViewById(R.id.mToolbar);
            case 2:
                return (RelativeLayout) activity.findViewById(R.id.relative_no_data);
            default:
                // Any viewKind other than 0, 1 or 2 falls through to the date text view, so 3 or
                // -1 both return it.
                return (MaterialTextView) activity.findViewById(R.id.txt_Date);
        }
    }
}
