/*
 * Supplies one view of PlatformLocatorActivity, chosen by a fixed index, as a no-argument Kotlin
 * function. Index 0 is the RecyclerView, 1 is the toolbar, and 2 is the relative_no_data layout.
 * Each invoke looks the view up again.
 */
package app.adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.Activity.PlatformLocatorActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import connectivity.ActivityRef;

public final class PlatformLocatorViewSource extends Lambda implements Function0 {
    public final int index;
    public final PlatformLocatorActivity activity;

    public PlatformLocatorViewSource(PlatformLocatorActivity platformLocatorActivity, int index) {
        super(0);
        this.index = index;
        this.activity = platformLocatorActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ActivityRef activityHolder = this.activity;
        switch (index) {
            case 0:
                return (RecyclerView) activityHolder.findViewById(R.id.mRecyclerView);
            case 1:
                return (MaterialToolbar) activityHolder.findViewById(R.id.mToolbar);
            // Index 2, and any value other than 0 or 1 including negatives, resolves
            // relative_no_data.
            default:
                return (RelativeLayout) activityHolder.findViewById(R.id.relative_no_data);
        }
    }
}
