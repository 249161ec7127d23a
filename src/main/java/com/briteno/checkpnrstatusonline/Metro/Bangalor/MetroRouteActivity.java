/*
 * Shows the Bangalore route for the pair in the intent as a list, with the toolbar titled by the
 * two names and a fare button. RouteClickListener kinds 0 and 1 handle back and the fare. A pair
 * with the same id is refused with a toast, and the screen closes before any route is looked up.
 */
package com.briteno.checkpnrstatusonline.Metro.Bangalor;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import app.metro.MetroStationLookup;
import app.metro.RouteAdapter;
import app.metro.ui.RouteClickListener;

import com.briteno.checkpnrstatusonline.Metro.MetroPairActivity;
import com.briteno.checkpnrstatusonline.R;

/**
 * The Bangalore route between two stations on the Purple and Green lines, with the interchange;
 * Fare Details opens the fare for the pair.
 */
public class MetroRouteActivity extends MetroPairActivity {
    public ListView routeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPair(R.layout.activity_metro_route);
        toolbar.setTitle(sourceName + " to " + destinationName);
        toolbar.setNavigationOnClickListener(new RouteClickListener(this, 0));
        findViewById(R.id.metro_fare_button).setOnClickListener(new RouteClickListener(this, 1));
        routeList = findViewById(R.id.metro_route_list);
        // The toolbar and buttons are already wired at this point. The return only skips building
        // the lookup and the adapter for a screen that is finishing.
        if (sourceId.equals(destinationId)) {
            Toast.makeText(this, "source destination can't same", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        MetroStationLookup lookup = new MetroStationLookup(getResources(), R.array.bangalore_metro_lines,
                R.array.bangalore_purple_line, R.array.bangalore_green_line);
        routeList.setAdapter(new RouteAdapter(lookup.findRoute(lookup.stationName(sourceId), lookup.stationName(destinationId)), this, 2));
    }
}
