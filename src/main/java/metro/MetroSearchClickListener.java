/*
 * Validates the two station fields before a route search. An empty source, or failing that an
 * empty destination, shows a long toast; otherwise the selected time is resolved and
 * MumbaiMetroRouteActivity is started with source, destination and time as extras. The source
 * check comes first, so with both fields empty only "Enter Source" appears.
 */
package metro;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.briteno.checkpnrstatusonline.Metro.Mumbai.MumbaiMetroActivity;
import com.briteno.checkpnrstatusonline.Metro.Mumbai.MumbaiMetroRouteActivity;

import java.util.ArrayList;

public final class MetroSearchClickListener implements View.OnClickListener {
    public final MumbaiMetroActivity activity;
    public final String[] times;
    public final ArrayList stationNames;

    public MetroSearchClickListener(MumbaiMetroActivity activity, String[] times, ArrayList stationNames) {
        this.activity = activity;
        this.times = times;
        this.stationNames = stationNames;
    }

    @Override
    public final void onClick(View view) {
        Context applicationContext;
        String text;
        if (activity.sourceInput.getText().toString().isEmpty()) {
            applicationContext = activity.getApplicationContext();
            text = "Enter Source";
        } else {
            if (!activity.destinationInput.getText().toString().isEmpty()) {
                String timeLabel = activity.timeSpinner.getSelectedItem().toString().trim();
                // times and stationNames are parallel: the trimmed spinner label's index in
                // stationNames picks the time, so a label at index 3 gives times[3]; the result is
                // also kept on the activity.
                activity.selectedTime = this.times[this.stationNames.indexOf(timeLabel)];
                Intent intent = new Intent(activity, MumbaiMetroRouteActivity.class);
                intent.putExtra("source", activity.sourceInput.getText().toString());
                intent.putExtra("destination", activity.destinationInput.getText().toString());
                intent.putExtra("time", activity.selectedTime);
                activity.startActivity(intent);
                return;
            }
            applicationContext = activity.getApplicationContext();
            text = "Enter Destination";
        }
        Toast.makeText(applicationContext, text, Toast.LENGTH_LONG).show();
    }
}
