/*
 * Click handler for the route screen: mode 0 goes back, and any other mode opens the fare details
 * for the chosen pair of stations.
 */
package app.metro.ui;

import android.content.Intent;
import android.view.View;

import com.briteno.checkpnrstatusonline.Metro.Bangalor.FareDetailsActivity;
import com.briteno.checkpnrstatusonline.Metro.Bangalor.MetroRouteActivity;

public final class RouteClickListener implements View.OnClickListener {
    public final int mode;
    public final MetroRouteActivity activity;

    public RouteClickListener(MetroRouteActivity activity, int mode) {
        this.mode =mode;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0:
                activity.onBackPressed();
                break;
            // The four extras are the activity's source and destination fields as they stand at
            // click time, so a later change on the route screen is picked up by the next click.
            default:
                Intent intent = new Intent(activity, FareDetailsActivity.class);
                intent.putExtra("src_id", activity.sourceId);
                intent.putExtra("src_name", activity.sourceName);
                intent.putExtra("dst_id", activity.destinationId);
                intent.putExtra("dst_name", activity.destinationName);
                activity.startActivity(intent);
                break;
        }
    }
}
