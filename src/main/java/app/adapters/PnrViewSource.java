/*
 * Supplies one view of PNRViewActivity, chosen by a fixed index, as a no-argument Kotlin function.
 * invoke sorts the index into a view type, and a typed helper switches on the same index to choose
 * the id. Index 0 is btn_route and 3 is the toolbar. Indexes 1 and 2 go to getLinearLayout, 4 and
 * 5 go to getRelativeLayout, and 6 upward, plus any out-of-range value, go to getMaterialTextView.
 * Every call repeats findViewById.
 */
package app.adapters;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Activity.PNRViewActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import connectivity.ActivityRef;

public final class PnrViewSource extends Lambda implements Function0 {
    public final int index;
    public final PNRViewActivity activity;

    public PnrViewSource(PNRViewActivity pNRViewActivity, int index) {
        super(0);
        this.index = index;
        this.activity = pNRViewActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ActivityRef activityHolder = this.activity;
        switch (index) {
            case 0:
                return (TextView) activityHolder.findViewById(R.id.btn_route);
            case 1:
                return getLinearLayout();
            case 2:
                return getLinearLayout();
            case 3:
                return (MaterialToolbar) activityHolder.findViewById(R.id.mToolbar);
            case 4:
                return getRelativeLayout();
            case 5:
                return getRelativeLayout();
            case 6:
                return getMaterialTextView();
            case 7:
                return getMaterialTextView();
            case 8:
                return getMaterialTextView();
            case 9:
                return getMaterialTextView();
            case 10:
                return getMaterialTextView();
            case 11:
                return getMaterialTextView();
            case 12:
                return getMaterialTextView();
            // Index 13 and every negative or larger value end here and resolve txt_Train.
            default:
                return getMaterialTextView();
        }
    }

    /**
     * Index 1 gives linear_passenger_list. Index 2, and any other value, gives linear_top.
     */
    public final LinearLayout getLinearLayout() {
        int index = this.index;
        ActivityRef activityHolder = this.activity;
        switch (index) {
            case 1:
                return (LinearLayout) activityHolder.findViewById(R.id.linear_passenger_list);
            default:
                return (LinearLayout) activityHolder.findViewById(R.id.linear_top);
        }
    }

    /**
     * Index 4 gives relative_main. Index 5, and any other value, gives relative_no_data.
     */
    public final RelativeLayout getRelativeLayout() {
        int index = this.index;
        ActivityRef activityHolder = this.activity;
        switch (index) {
            case 4:
                return (RelativeLayout) activityHolder.findViewById(R.id.relative_main);
            default:
                return (RelativeLayout) activityHolder.findViewById(R.id.relative_no_data);
        }
    }

    /**
     * Indexes 6 to 12 map in order to journey class, date and time, the from and to station codes,
     * and the from and to station names. 13 and every other value give txt_Train. For example,
     * index 9 yields txt_Station_Code_From.
     */
    public final MaterialTextView getMaterialTextView() {
        int index = this.index;
        ActivityRef activityHolder = this.activity;
        switch (index) {
            case 6:
                return (MaterialTextView) activityHolder.findViewById(R.id.txt_Journey_Class);
            case 7:
                return (MaterialTextView) activityHolder.findViewById(R.id.txt_Journey_Date);
            case 8:
                return (MaterialTextView) activityHolder.findViewById(R.id.txt_Journey_Time);
            case 9:
                return (MaterialTextView) activityHolder.findViewById(R.id.txt_Station_Code_From);
            case 10:
                return (MaterialTextView) activityHolder.findViewById(R.id.txt_Station_Code_To);
            case 11:
                return (MaterialTextView) activityHolder.findViewById(R.id.txt_Station_From);
            case 12:
                return (MaterialTextView) activityHolder.findViewById(R.id.txt_Station_To);
            default:
                return (MaterialTextView) activityHolder.findViewById(R.id.txt_Train);
        }
    }
}
