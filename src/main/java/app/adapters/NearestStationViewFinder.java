/*
 * Returns one view of NearestStationActivity for a fixed index when invoked as a Kotlin
 * no-argument function. Index 0 gives the search layout, 1 the DiscreteSeekBar, 2 the toolbar, 3
 * the main layout, and any other index the radius text view.
 */
package app.adapters;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Activity.NearestStationActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class NearestStationViewFinder extends Lambda implements Function0 {

    public final int index;
    public final NearestStationActivity activity;

    public NearestStationViewFinder(NearestStationActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0 -> {
                return (LinearLayout) this.activity.findViewById(R.id.linear_Search);
            }
            case 1 -> {
                return (DiscreteSeekBar) this.activity.findViewById(R.id.mSeekBar);
            }
            case 2 -> {
                return (MaterialToolbar) this.activity.findViewById(R.id.mToolbar);
            }
            case 3 -> {
                return (RelativeLayout) this.activity.findViewById(R.id.relative_main);
            }
            // Any index besides 0 to 3 lands here, not only 4, and the cast fails unless the view
            // with this ID is a MaterialTextView.
            default -> {
                return (MaterialTextView) this.activity.findViewById(R.id.txt_Station_Radius_kms);
            }
        }
    }
}
