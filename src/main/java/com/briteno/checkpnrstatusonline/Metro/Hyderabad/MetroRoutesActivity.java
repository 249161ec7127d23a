/*
 * Shows the Hyderabad route for the intent's station pair. RouteFetcher reads the route rows for
 * the two ids. The rows are shown twice: once filtered to interchange stations and once in full,
 * through RouteAdapter types 0 and 1.
 */
package com.briteno.checkpnrstatusonline.Metro.Hyderabad;

import android.os.Bundle;
import android.widget.ListView;

import app.click.ViewClickDispatcher;
import app.data.RouteFetcher;
import app.metro.RouteAdapter;

import com.briteno.checkpnrstatusonline.Metro.MetroPairActivity;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Hyderabad route between two stations: the interchanges, then every station on the way.
 */
public class MetroRoutesActivity extends MetroPairActivity {
    public ListView interchangeList;
    public ListView routeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPair(R.layout.activity_metro_routes);
        toolbar.setTitle(sourceName + " to " + destinationName);
        toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 22));
        interchangeList = findViewById(R.id.metro_interchange_list);
        routeList = findViewById(R.id.metro_route_list);

        // The fetcher is opened for just the one getRoute call and closed before the lists are
        // built.
        RouteFetcher fetcher = new RouteFetcher(this);
        fetcher.prepare();
        fetcher.open();
        ArrayList<HashMap<String, String>> route = fetcher.getRoute(sourceId, destinationId);
        fetcher.close();
        ArrayList<HashMap<String, String>> interchanges = new ArrayList<>();
        for (HashMap<String, String> station : route) {
            // A station counts as an interchange only when its intersector value is exactly "1".
            // Comparing from the literal means a missing key gives false instead of throwing.
            if ("1".equals(station.get("intersector"))) {
                interchanges.add(station);
            }
        }
        interchangeList.setAdapter(new RouteAdapter(interchanges, this, 0));
        routeList.setAdapter(new RouteAdapter(route, this, 1));
    }
}
