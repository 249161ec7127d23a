package com.briteno.checkpnrstatusonline.Metro.Hyderabad;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import app.click.ViewClickDispatcher;
import app.data.RouteFetcher;
import app.metro.RouteAdapter;

import com.briteno.checkpnrstatusonline.R;

import connectivity.ActivityRef;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Hyderabad route between two stations: the interchanges, then every station on the way.
 */
public class MetroRoutesActivity extends ActivityRef {
    public String sourceId;
    public String sourceName;
    public String destinationId;
    public String destinationName;
    public ListView interchangeList;
    public ListView routeList;
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metro_routes);
        Intent intent = getIntent();
        sourceId = intent.getStringExtra("src_id");
        sourceName = intent.getStringExtra("src_name");
        destinationId = intent.getStringExtra("dst_id");
        destinationName = intent.getStringExtra("dst_name");
        toolbar = findViewById(R.id.mToolbar);
        setupToolbar(toolbar);
        toolbar.setTitle(sourceName + " to " + destinationName);
        toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 22));
        interchangeList = findViewById(R.id.metro_interchange_list);
        routeList = findViewById(R.id.metro_route_list);

        RouteFetcher fetcher = new RouteFetcher(this, 21);
        fetcher.prepare();
        fetcher.open();
        ArrayList<HashMap<String, String>> route = fetcher.getRoute(sourceId, destinationId);
        fetcher.close();
        ArrayList<HashMap<String, String>> interchanges = new ArrayList<>();
        for (HashMap<String, String> station : route) {
            if ("1".equals(station.get("intersector"))) {
                interchanges.add(station);
            }
        }
        interchangeList.setAdapter(new RouteAdapter(interchanges, this, 0));
        routeList.setAdapter(new RouteAdapter(route, this, 1));
    }
}
