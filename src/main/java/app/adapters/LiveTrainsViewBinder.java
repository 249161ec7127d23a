/*
 * Resolves one view of the live train screen from its activity, chosen by an index fixed at
 * construction; invoke() maps the index to a layout ID, either directly or through a helper
 * grouped by view class. Each helper switches on the same index, and its default branch serves the
 * last index routed to it, so the helpers give the intended view only when reached from invoke().
 * Every call does a fresh findViewById on the activity, and nothing is cached here.
 */
package app.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Activity.LiveTrainsViewActivity;
import com.briteno.checkpnrstatusonline.R;
import com.transferwise.sequencelayout.SequenceLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveTrainsViewBinder extends Lambda implements Function0 {

    public final int index;
    public final LiveTrainsViewActivity activity;

    public LiveTrainsViewBinder(LiveTrainsViewActivity liveTrainsViewActivity, int i) {
        super(0);
        this.index = i;
        this.activity = liveTrainsViewActivity;
    }

    // Looks up the view that belongs to this binder's index.
    @Override
    public final Object invoke() {
        // Indexes 0 to 2 go to linear layouts, 6 to 8 to relative layouts, 5 and 9 to images; any
        // value above 10 or below 0 reaches the date text view.
        switch (this.index) {
            case 0:
                return findLinearLayout();
            case 1:
                return findLinearLayout();
            case 2:
                return findLinearLayout();
            case 3:
                return (SequenceLayout) activity.findViewById(R.id.mSequenceLayout);
            case 4:
                return (MaterialToolbar) activity.findViewById(R.id.mToolbar);
            case 5:
                return findImage();
            case 6:
                return findRelativeLayout();
            case 7:
                return findRelativeLayout();
            case 8:
                return findRelativeLayout();
            case 9:
                return findImage();
            case 10:
                return (TextView) activity.findViewById(R.id.trainName);

            default:
                return (MaterialTextView) activity.findViewById(R.id.txt_Date);
        }
    }

    /**
     * Index 9 reaches the default branch and yields slideArrow.
     */
    public final ImageView findImage() {
        switch (this.index) {
            case 5:
                return (ImageView) activity.findViewById(R.id.map);
            default:
                return (ImageView) activity.findViewById(R.id.slideArrow);
        }
    }

    /**
     * Index 2 reaches the default branch and yields dragView.
     */
    public final LinearLayout findLinearLayout() {
        switch (this.index) {
            case 0:
                return (LinearLayout) activity.findViewById(R.id.bottm_in);
            case 1:
                return (LinearLayout) activity.findViewById(R.id.bottom_main);
            default:
                return (LinearLayout) activity.findViewById(R.id.dragView);
        }
    }

    /**
     * Index 8 reaches the default branch and yields relative_no_data.
     */
    public final RelativeLayout findRelativeLayout() {
        switch (this.index) {
            case 6:
                return (RelativeLayout) activity.findViewById(R.id.relative_date);
            case 7:
                return (RelativeLayout) activity.findViewById(R.id.relative_main);
            default:
                return (RelativeLayout) activity.findViewById(R.id.relative_no_data);
        }
    }
}
