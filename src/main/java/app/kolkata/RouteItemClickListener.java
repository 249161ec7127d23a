/*
 * Opens the route screen when a train row is tapped. The position is ignored, so every row sends
 * the same source, destination and direction, under the keys src, dst and up_down.
 */
package app.kolkata;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.briteno.checkpnrstatusonline.Metro.Kolkata.KolkataMetroRouteActivity;
import com.briteno.checkpnrstatusonline.Metro.Kolkata.MetroTrainDetailsActivity;

public final class RouteItemClickListener implements AdapterView.OnItemClickListener {

    public final RouteLoaderTask task;

    public RouteItemClickListener(RouteLoaderTask task) {
        this.task = task;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The task must come from its train details constructor, or this cast fails.
        MetroTrainDetailsActivity detailsActivity = (MetroTrainDetailsActivity) task.activity;
        final Intent intent = new Intent(detailsActivity, KolkataMetroRouteActivity.class);
        intent.putExtra("src", detailsActivity.source);
        intent.putExtra("dst", detailsActivity.destination);
        intent.putExtra("up_down", detailsActivity.upDown);
        detailsActivity.startActivity(intent);
    }
}
