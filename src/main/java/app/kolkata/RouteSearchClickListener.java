/*
 * Validates the typed source and destination against the station list and, when both are known,
 * opens the train details screen with their names, matching values and travel direction. stations
 * and stationValues are parallel: the value for a station sits at the same index.
 */
package app.kolkata;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.briteno.checkpnrstatusonline.Metro.Kolkata.KolkataMetroActivity;
import com.briteno.checkpnrstatusonline.Metro.Kolkata.MetroTrainDetailsActivity;

import java.util.ArrayList;

public final class RouteSearchClickListener implements View.OnClickListener {

    public final KolkataMetroActivity activity;
    public final ArrayList stations;
    public final String[] stationValues;

    public RouteSearchClickListener(
            KolkataMetroActivity activity,
            ArrayList stations,
            String[] stationValues) {
        this.activity = activity;
        this.stations = stations;
        this.stationValues = stationValues;
    }

    @Override
    public void onClick(View v) {
        // Checks run in order empty source, empty destination, unknown source, unknown
        // destination; the first failure shows a toast and stops.
        if (activity.sourceInput.getText().toString().isEmpty()) {
            Toast.makeText(activity.getApplicationContext(), "Enter Source", Toast.LENGTH_LONG).show();
            return;
        }
        if (activity.destinationInput.getText().toString().isEmpty()) {
            Toast.makeText(activity.getApplicationContext(), "Enter Destination", Toast.LENGTH_LONG).show();
            return;
        }
        if (stations.indexOf(activity.sourceInput.getText().toString()) == -1) {
            Toast.makeText(activity.getApplicationContext(), "Invalid source", Toast.LENGTH_LONG).show();
            return;
        }
        if (stations.indexOf(activity.destinationInput.getText().toString()) == -1) {
            Toast.makeText(activity.getApplicationContext(), "Invalid destination", Toast.LENGTH_LONG).show();
            return;
        }
        // Direction follows list order: source at index 2 and destination at 5 give up, 5 to 2
        // gives down, and the same station twice gives up.
        String direction = stations.indexOf(activity.sourceInput.getText().toString()) <= stations.indexOf(activity.destinationInput.getText().toString()) ? "up" : "down";
        Intent intent = new Intent(activity, MetroTrainDetailsActivity.class);
        intent.putExtra("source", activity.sourceInput.getText().toString());

        int sourceIndex = stations.indexOf(activity.sourceInput.getText().toString());
        intent.putExtra("source_value", stationValues[sourceIndex]);
        intent.putExtra("destination", activity.destinationInput.getText().toString());
        intent.putExtra("destination_value", stationValues[stations.indexOf(activity.destinationInput.getText().toString())]);
        // An empty time is always passed on with the search.
        intent.putExtra("time", "");
        intent.putExtra("updown", direction);

        activity.startActivity(intent);
    }

}
