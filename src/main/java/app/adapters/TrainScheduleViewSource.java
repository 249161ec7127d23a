/*
 * Supplies one view of TrainScheduleViewActivity, chosen by a fixed index, as a no-argument Kotlin
 * function. Indexes 0 to 3 resolve the map image, RecyclerView, toolbar and no-data layout
 * directly. Indexes 4 and 11 to 13 go to getMaterialTextView, while 5 to 10, 14 and every
 * out-of-range value go to getTextView. Both helpers switch on the index again, so the ranges in
 * invoke and in the helpers must stay in step.
 */
package app.adapters;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleViewActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import connectivity.ActivityRef;

public final class TrainScheduleViewSource extends Lambda implements Function0 {
    public final int index;
    public final TrainScheduleViewActivity activity;

    public TrainScheduleViewSource(TrainScheduleViewActivity trainScheduleViewActivity, int index) {
        super(0);
        this.index = index;
        this.activity = trainScheduleViewActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ActivityRef activityHolder = this.activity;
        switch (index) {
            case 0:
                return (ImageView) activityHolder.findViewById(R.id.img_map);
            case 1:
                return (RecyclerView) activityHolder.findViewById(R.id.mRecyclerView);
            case 2:
                return (MaterialToolbar) activityHolder.findViewById(R.id.mToolbar);
            case 3:
                return (RelativeLayout) activityHolder.findViewById(R.id.relative_no_data);
            case 4:
                return getMaterialTextView();
            case 5:
                return getTextView();
            case 6:
                return getTextView();
            case 7:
                return getTextView();
            case 8:
                return getTextView();
            case 9:
                return getTextView();
            case 10:
                return getTextView();
            case 11:
                return getMaterialTextView();
            case 12:
                return getMaterialTextView();
            case 13:
                return getMaterialTextView();
            // Index 14 and any other unlisted value, negatives included, fall through to
            // getTextView and resolve txt_Total_Duration.
            default:
                return getTextView();
        }
    }

    /**
     * Indexes 5 to 10 give s_code, s_des_code, s_des_name, s_name, title and tx_class in that
     * order. Anything else gives txt_Total_Duration. For example, index 8 resolves s_name.
     */
    public final TextView getTextView() {
        int index = this.index;
        ActivityRef activityHolder = this.activity;
        switch (index) {
            case 5:
                return (TextView) activityHolder.findViewById(R.id.s_code);
            case 6:
                return (TextView) activityHolder.findViewById(R.id.s_des_code);
            case 7:
                return (TextView) activityHolder.findViewById(R.id.s_des_name);
            case 8:
                return (TextView) activityHolder.findViewById(R.id.s_name);
            case 9:
                return (TextView) activityHolder.findViewById(R.id.title);
            case 10:
                return (TextView) activityHolder.findViewById(R.id.tx_class);
            default:
                return (TextView) activityHolder.findViewById(R.id.txt_Total_Duration);
        }
    }

    /**
     * Only 4, 11 and 12 are matched, and 13 and every other value give txt_Stops. These indexes
     * are not contiguous, which is why invoke routes 4 apart from 11 to 13.
     */
    public final MaterialTextView getMaterialTextView() {
        int index = this.index;
        ActivityRef activityHolder = this.activity;
        switch (index) {
            case 4:
                return (MaterialTextView) activityHolder.findViewById(R.id.run_day);
            case 11:
                return (MaterialTextView) activityHolder.findViewById(R.id.txt_Classes);
            case 12:
                return (MaterialTextView) activityHolder.findViewById(R.id.txt_Runs_On);
            default:
                return (MaterialTextView) activityHolder.findViewById(R.id.txt_Stops);
        }
    }
}
