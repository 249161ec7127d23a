/*
 * Supplies SeatMapViewActivity's views as a Kotlin no-argument function chosen by a fixed index: 0
 * gives the ImageView, and all other indexes give the toolbar.
 */
package app.adapters;

import android.widget.ImageView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.Activity.SeatMapViewActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeatMapViewImageFinder extends Lambda implements Function0 {

    public final int index;
    public final SeatMapViewActivity activity;

    public SeatMapViewImageFinder(SeatMapViewActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0 -> {
                // The cast passes null through when the layout has no view with this ID, and
                // throws ClassCastException if that view is not an ImageView.
                return (ImageView) activity.findViewById(R.id.img);
            }
            default -> {
                return (MaterialToolbar) activity.findViewById(R.id.mToolbar);
            }
        }
    }
}
