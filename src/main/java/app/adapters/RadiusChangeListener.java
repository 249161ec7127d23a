/*
 * Acts as the seek bar's number transformer and uses each call as a hook to write the current
 * radius into the activity's radius label.
 */
package app.adapters;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Activity.NearestStationActivity;
import com.briteno.checkpnrstatusonline.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class RadiusChangeListener extends DiscreteSeekBar.NumericTransformer {
    public final NearestStationActivity activity;

    public RadiusChangeListener(NearestStationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final int transform(final int km) {
        MaterialTextView radiusView = (MaterialTextView) activity.radiusText.getValue();
        radiusView.setText(activity.context.getString(R.string.Station_Radius_km, km));
        // Returned unchanged, so the seek bar shows the same number: at 25 it shows 25, and the
        // label gets the Station_Radius_km text formatted with 25.
        return km;
    }
}
