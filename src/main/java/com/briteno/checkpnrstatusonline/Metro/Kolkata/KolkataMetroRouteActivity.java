/*
 * Shows the Kolkata line's stations for a trip given by the intent's "src", "dst" and "up_down"
 * extras. onCreate keeps these in public fields, titles the toolbar with the two names, and hands
 * the activity to RouteLoaderTask once stationList is set.
 */
package com.briteno.checkpnrstatusonline.Metro.Kolkata;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import app.click.ViewClickDispatcher;
import app.kolkata.RouteLoaderTask;

import com.briteno.checkpnrstatusonline.R;

import connectivity.ActivityRef;

/**
 * The Kolkata line's stations in travel order, with the source and destination marked.
 */
public class KolkataMetroRouteActivity extends ActivityRef {
    public String source;
    public String destination;
    /** "up" or "down": down lists the line in reverse. */
    public String upDown;
    public ListView stationList;
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kolkata_metro_route);
        Intent intent = getIntent();
        source = intent.getStringExtra("src");
        destination = intent.getStringExtra("dst");
        upDown = intent.getStringExtra("up_down");
        toolbar = findViewById(R.id.mToolbar);
        setupToolbar(toolbar);
        toolbar.setTitle(source + " to " + destination);
        toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 24));
        stationList = findViewById(R.id.metro_route_list);
        // Started last so the extras and stationList are already in place. It passes no arguments,
        // so the task can only read the trip from the activity it holds.
        new RouteLoaderTask(this).execute(new String[0]);
    }
}
