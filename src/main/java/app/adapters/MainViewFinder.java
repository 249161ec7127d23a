/*
 * Looks up views of MainActivity by an integer index, as a no-argument Kotlin function whose
 * invoke returns the view. invoke first sorts the index into a group by view type and then calls
 * one of four finder methods. Each finder switches on the same index again to pick the resource
 * ID, while index 3 is looked up directly. Every switch ends in a default branch, so an index
 * outside the listed ones never fails the switch and instead returns the last view of the group it
 * falls into.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Activity.MainActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One instance serves one index; super(0) declares the function's arity of zero to the Kotlin
 * Lambda base.
 */
public final class MainViewFinder extends Lambda implements Function0 {

    public final int index;
    public final MainActivity activity;

    public MainViewFinder(MainActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            // Grouping by result type lets each helper return a typed view while invoke itself
            // returns Object.
            case 0, 1, 2 -> {
                return findMetroLayout();
            }
            case 3 -> {
                return (RelativeLayout) activity.findViewById(R.id.relative_main);
            }
            case 4, 5, 6 -> {
                return findScrollView();
            }
            case 7, 14, 15, 16 -> {
                return findTextView();
            }

            // Covers 8 to 13 and 17 to 23, and also any unlisted index such as 24 or -1.
            default -> {
                return findMaterialText();
            }
        }
    }

    /**
     * Relies on invoke to route only 0, 1 or 2 here: called directly with another index, for
     * example 5, it falls to the default and returns the metro_mumbai layout.
     */
    public final LinearLayout findMetroLayout() {
        switch (index) {
            case 0 -> {
                View view = activity.findViewById(R.id.metro_hyderabad);
                // The cast throws ClassCastException if the found view is not a LinearLayout, and
                // passes null through when findViewById finds no view with that ID.
                return (LinearLayout) view;
            }
            case 1 -> {
                View view = activity.findViewById(R.id.metro_kolkata);
                return (LinearLayout) view;
            }
            default -> {
                View view = activity.findViewById(R.id.metro_mumbai);
                return (LinearLayout) view;
            }
        }
    }

    /**
     * Reached for 4, 5 and 6; only 4 and 5 are named, so 6, or any other index, gives
     * scroll_offline.
     */
    public final ScrollView findScrollView() {
        switch (index) {
            case 4 -> {
                View view = activity.findViewById(R.id.scoll_metro);
                return (ScrollView) view;
            }
            case 5 -> {
                View view = activity.findViewById(R.id.scroll_home);
                return (ScrollView) view;
            }
            default -> {
                View view = activity.findViewById(R.id.scroll_offline);
                return (ScrollView) view;
            }
        }
    }

    /**
     * Reached for 7, 14, 15 and 16; a trace for 16 goes through invoke, then findTextView, then
     * the default branch, giving txt_Share.
     */
    public final TextView findTextView() {
        switch (index) {
            case 7 -> {
                View view = activity.findViewById(R.id.track_status);
                return (TextView) view;
            }
            case 14 -> {
                View view = activity.findViewById(R.id.txt_Privacy_Policy);
                return (TextView) view;
            }
            case 15 -> {
                View view = activity.findViewById(R.id.txt_RateUs);
                return (TextView) view;
            }
            default -> {
                View view = activity.findViewById(R.id.txt_Share);
                return (TextView) view;
            }
        }
    }

    /**
     * Holds the largest group. Its default, txt_to_Train_No, is reached for 23 and for every index
     * no other case names: index 8 returns txt_Date, while index 40 returns txt_to_Train_No.
     */
    public final MaterialTextView findMaterialText() {
        switch (index) {
            case 8 -> {
                View view = activity.findViewById(R.id.txt_Date);
                return (MaterialTextView) view;
            }
            case 9 -> {
                View view = activity.findViewById(R.id.txt_From_Station);
                return (MaterialTextView) view;
            }
            case 10 -> {
                View view = activity.findViewById(R.id.txt_From_Station_offline);
                return (MaterialTextView) view;
            }
            case 11 -> {
                View view = activity.findViewById(R.id.txt_From_number_offline);
                return (MaterialTextView) view;
            }
            case 12 -> {
                View view = activity.findViewById(R.id.txt_From_title);
                return (MaterialTextView) view;
            }
            case 13 -> {
                View view = activity.findViewById(R.id.txt_From_title_offline);
                return (MaterialTextView) view;
            }
            case 17 -> {
                View view = activity.findViewById(R.id.txt_TO_number_offline);
                return (MaterialTextView) view;
            }
            case 18 -> {
                View view = activity.findViewById(R.id.txt_To_Station);
                return (MaterialTextView) view;
            }
            case 19 -> {
                View view = activity.findViewById(R.id.txt_To_Station_offline);
                return (MaterialTextView) view;
            }
            case 20 -> {
                View view = activity.findViewById(R.id.txt_To_title);
                return (MaterialTextView) view;
            }
            case 21 -> {
                View view = activity.findViewById(R.id.txt_To_title_offline);
                return (MaterialTextView) view;
            }
            case 22 -> {
                View view = activity.findViewById(R.id.txt_Train_No);
                return (MaterialTextView) view;
            }
            default -> {
                View view = activity.findViewById(R.id.txt_to_Train_No);
                return (MaterialTextView) view;
            }
        }
    }
}
