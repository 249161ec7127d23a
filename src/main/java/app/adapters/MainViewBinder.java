/*
 * Resolves one view of the main screen from its activity, chosen by an index fixed at
 * construction. invoke() looks up a few views directly and routes the rest, grouped by view class,
 * to helpers that switch on the same index again; each helper's default branch stands for the last
 * index sent to it, so a helper called with an index that invoke() would not send it returns that
 * default view instead of failing. Each call performs a new findViewById, so the result is null if
 * the current layout lacks the ID.
 */
package app.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.briteno.checkpnrstatusonline.Activity.MainActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainViewBinder extends Lambda implements Function0 {

    /**
     * Selects the view for the lifetime of the instance; meaningful values run from 0 to 29, and
     * any other value, negatives included, behaves like 29.
     */
    public final int index;
    public final MainActivity activity;

    public MainViewBinder(MainActivity mainActivity, int i) {
        super(0);
        this.index = i;
        this.activity = mainActivity;
    }

    // Looks up the view that belongs to this binder's index.
    @Override
    public final Object invoke() {
        // Routing: 1 and 2 go to text views, 3 and 4 to shapeable images, 19, 21 and 25 to 27 to
        // linear layouts, and 5 to 18, 20 and 22 to 24 to relative layouts.
        switch (this.index) {
            case 0:
                // Index 0 is the single plain ImageView, so it is fetched inline.
                return (ImageView) activity.findViewById(R.id.banner_game_win);
            case 1:
                return findTextView();
            case 2:
                return findTextView();
            case 3:
                return findShapeableImage();
            case 4:
                return findShapeableImage();
            case 5:
                return findRelativeLayout();
            case 6:
                return findRelativeLayout();
            case 7:
                return findRelativeLayout();
            case 8:
                return findRelativeLayout();
            case 9:
                return findRelativeLayout();
            case 10:
                return findRelativeLayout();
            case 11:
                return findRelativeLayout();
            case 12:
                return findRelativeLayout();
            case 13:
                return findRelativeLayout();
            case 14:
                return findRelativeLayout();
            case 15:
                return findRelativeLayout();
            case 16:
                return findRelativeLayout();
            case 17:
                return findRelativeLayout();
            case 18:
                return findRelativeLayout();
            case 19:
                return findLinearLayout();
            case 20:
                return findRelativeLayout();
            case 21:
                return findLinearLayout();
            case 22:
                return findRelativeLayout();
            case 23:
                return findRelativeLayout();
            case 24:
                return findRelativeLayout();
            case 25:
                return findLinearLayout();
            case 26:
                return findLinearLayout();
            case 27:
                return findLinearLayout();
            case 28:
                // The navigation bar is the only view of its class here, so it is also fetched
                // inline.
                return (ChipNavigationBar) activity.findViewById(R.id.mChipNavigationBar);
            default:
                // Index 29 and every unlisted value land here and, through the helper's default
                // branch, resolve to metro_banglor.
                return findLinearLayout();
        }
    }

    /**
     * Called for 19, 21, 25, 26, 27 and the default of invoke(); only that default path reaches
     * the last branch.
     */
    public final LinearLayout findLinearLayout() {
        switch (this.index) {
            case 19:
                return (LinearLayout) activity.findViewById(R.id.linear_settings);
            case 21:
                return (LinearLayout) activity.findViewById(R.id.liner_about);
            case 25:
                return (LinearLayout) activity.findViewById(R.id.liner_privacy);
            case 26:
                return (LinearLayout) activity.findViewById(R.id.liner_rateus);
            case 27:
                return (LinearLayout) activity.findViewById(R.id.liner_share);
            default:
                return (LinearLayout) activity.findViewById(R.id.metro_banglor);
        }
    }

    /**
     * Called for 5 to 18, 20 and 22 to 24; index 24 is the one served by the default branch, which
     * gives liner_language.
     */
    public final RelativeLayout findRelativeLayout() {
        switch (this.index) {
            case 5:
                return (RelativeLayout) activity.findViewById(R.id.linear_Coach_Locator);
            case 6:
                return (RelativeLayout) activity.findViewById(R.id.linear_Fare_Enquiry);
            case 7:
                return (RelativeLayout) activity.findViewById(R.id.linear_Live_Stations);
            case 8:
                return (RelativeLayout) activity.findViewById(R.id.linear_Live_Stations_offline);
            case 9:
                return (RelativeLayout) activity.findViewById(R.id.linear_Live_Train_Status);
            case 10:
                return (RelativeLayout) activity.findViewById(R.id.linear_Nearest_Station);
            case 11:
                return (RelativeLayout) activity.findViewById(R.id.linear_Order_Food);
            case 12:
                return (RelativeLayout) activity.findViewById(R.id.linear_PNR_Status);
            case 13:
                return (RelativeLayout) activity.findViewById(R.id.linear_Platform_Locator);
            case 14:
                return (RelativeLayout) activity.findViewById(R.id.linear_Railway_Helpline);
            case 15:
                return (RelativeLayout) activity.findViewById(R.id.linear_Seat_Availability);
            case 16:
                return (RelativeLayout) activity.findViewById(R.id.linear_Seat_Map);
            case 17:
                return (RelativeLayout) activity.findViewById(R.id.linear_Train_Schedule);
            case 18:
                return (RelativeLayout) activity.findViewById(R.id.linear_Train_Schedule_offline);
            case 20:
                return (RelativeLayout) activity.findViewById(R.id.linear_ticket_booking);
            case 22:
                return (RelativeLayout) activity.findViewById(R.id.liner_booking);
            case 23:
                return (RelativeLayout) activity.findViewById(R.id.liner_game);
            default:
                return (RelativeLayout) activity.findViewById(R.id.liner_language);
        }
    }

    /**
     * Index 2 falls to the default and yields btn_Search_offline.
     */
    public final TextView findTextView() {
        switch (this.index) {
            case 1:
                return (TextView) activity.findViewById(R.id.btn_Search);
            default:
                return (TextView) activity.findViewById(R.id.btn_Search_offline);
        }
    }

    /**
     * Index 4 falls to the default and yields img_swap_offline.
     */
    public final ShapeableImageView findShapeableImage() {
        switch (this.index) {
            case 3:
                return (ShapeableImageView) activity.findViewById(R.id.img_swap);
            default:
                return  (ShapeableImageView) activity.findViewById(R.id.img_swap_offline);
        }
    }
}
