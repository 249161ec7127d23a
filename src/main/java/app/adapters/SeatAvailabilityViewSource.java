/*
 * Supplies one view of SeatAvailabilityActivity, chosen by a fixed index, as a no-argument Kotlin
 * function. Indexes 0 to 2 resolve the swap image, the toolbar and relative_main directly. Index 3
 * and above, and any out-of-range value, go to getTextView, which switches on the index again.
 * Each invoke performs a new lookup.
 */
package app.adapters;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.Activity.SeatAvailabilityActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import connectivity.ActivityRef;

public final class SeatAvailabilityViewSource extends Lambda implements Function0 {
    public final int index;
    public final SeatAvailabilityActivity activity;

    public SeatAvailabilityViewSource(SeatAvailabilityActivity seatAvailabilityActivity, int index) {
        super(0);
        this.index = index;
        this.activity = seatAvailabilityActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ActivityRef activityHolder = this.activity;
        switch (index) {
            case 0:
                return (ImageView) activityHolder.findViewById(R.id.img_swap);
            case 1:
                return (MaterialToolbar) activityHolder.findViewById(R.id.mToolbar);
            case 2:
                return (RelativeLayout) activityHolder.findViewById(R.id.relative_main);
            case 3:
                return getTextView();
            case 4:
                return getTextView();
            case 5:
                return getTextView();
            case 6:
                return getTextView();
            case 7:
                return getTextView();
            // Index 8 and any negative or larger value reach getTextView here and resolve
            // txt_find.
            default:
                return getTextView();
        }
    }

    /**
     * Indexes 3 to 7 give the date, from station, from title, to station and to title. 8 and every
     * other value give txt_find. For example, index 6 resolves txt_To_Station.
     */
    public final TextView getTextView() {
        int index = this.index;
        ActivityRef activityHolder = this.activity;
        switch (index) {
            case 3:
                return (TextView) activityHolder.findViewById(R.id.txt_Date);
            case 4:
                return (TextView) activityHolder.findViewById(R.id.txt_From_Station);
            case 5:
                return (TextView) activityHolder.findViewById(R.id.txt_From_title);
            case 6:
                return (TextView) activityHolder.findViewById(R.id.txt_To_Station);
            case 7:
                return (TextView) activityHolder.findViewById(R.id.txt_To_title);
            default:
                return (TextView) activityHolder.findViewById(R.id.txt_find);
        }
    }
}
