/*
 * Opens the detail screen for a station chosen in a list, online or offline depending on the
 * action code. Code 0 starts TrainOnStationViewActivity from TrainOnStationActivity, and any other
 * code starts TrainOnStationViewActivity_offline from TrainOnStationActivity_offline. In both
 * branches the station at the stored position in the source activity's model_station_searches list
 * is sent as a serializable extra.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.briteno.checkpnrstatusonline.Activity.TrainOnStationActivity;
import com.briteno.checkpnrstatusonline.Activity.TrainOnStationViewActivity;
import com.briteno.checkpnrstatusonline.Offline.TrainOnStationActivity_offline;
import com.briteno.checkpnrstatusonline.Offline.TrainOnStationViewActivity_offline;

import java.io.Serializable;

import connectivity.ActivityRef;

public final class StationClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be the activity that matches action, since onClick casts it to that class and throws
     * ClassCastException otherwise.
     */
    public final ActivityRef activity;
    public final int position;

    public StationClickListener(ActivityRef activity, int position, int action) {
        this.action = action;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TrainOnStationActivity trainOnStationActivity = (TrainOnStationActivity) this.activity;
                Intent intent = new Intent(trainOnStationActivity.context, TrainOnStationViewActivity.class);
                // The position is fixed when the listener is built. If model_station_searches changes
                // before the tap, it may pick another station or throw IndexOutOfBoundsException.
                intent.putExtra("selected_station_model", (Serializable) trainOnStationActivity.model_station_searches.get(this.position));
                trainOnStationActivity.startActivity(intent);
                return;
            // Any action except 0 runs this branch, not only 1.
            default:
                TrainOnStationActivity_offline trainOnStationActivity_offline = (TrainOnStationActivity_offline) this.activity;
                Intent intent2 = new Intent(trainOnStationActivity_offline.context, TrainOnStationViewActivity_offline.class);
                // Uses the same extra key as the online branch, so both detail screens read it
                // under one name; the item must implement Serializable or the cast throws.
                intent2.putExtra("selected_station_model", (Serializable) trainOnStationActivity_offline.model_station_searches.get(this.position));
                trainOnStationActivity_offline.startActivity(intent2);
                return;
        }
    }
}
