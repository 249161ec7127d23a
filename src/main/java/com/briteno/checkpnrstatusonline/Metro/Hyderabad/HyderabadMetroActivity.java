/*
 * Sets up the Hyderabad metro search: the fields, list container, content layout and toolbar, then
 * a HyderabadStationState filled from the station rows read through RouteFetcher. The three
 * RouteClickListener instances (0 for source, 1 for destination, 2 for search) are given that
 * state, not the activity. closeStationList removes the list and brings the content layout back.
 */
package com.briteno.checkpnrstatusonline.Metro.Hyderabad;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.click.ViewClickDispatcher;
import app.data.RouteFetcher;
import app.metro.RouteClickListener;

import com.briteno.checkpnrstatusonline.R;
import app.metro.HyderabadStationState;

import connectivity.ActivityRef;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Hyderabad metro search: the stations are read from hyderabadmetro.db into the state, picked from
 * the station list, and Search opens the route.
 */
public class HyderabadMetroActivity extends ActivityRef {
    public HyderabadStationState state;
    public TextView sourceInput;
    public TextView destinationInput;
    public String sourceName;
    public String destinationName;
    public View stationListContainer;
    public View contentLayout;
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyderabad_metro);
        toolbar = findViewById(R.id.mToolbar);
        setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 20));
        sourceInput = findViewById(R.id.metro_source);
        destinationInput = findViewById(R.id.metro_destination);
        stationListContainer = findViewById(R.id.metro_list_container);
        contentLayout = findViewById(R.id.metro_content);

        // Station names in stationNames and their ids in stationIds, in the same order.
        state = new HyderabadStationState(this);
        // prepare and open come before the read and close comes right after it. The station rows
        // are therefore read once in onCreate, and later steps use state instead of the fetcher.
        RouteFetcher fetcher = new RouteFetcher(this);
        fetcher.prepare();
        fetcher.open();
        state.stationRows = fetcher.getStations();
        fetcher.close();
        // Each row is cast to HashMap and read by key. A row missing a key adds null, which still
        // keeps the two lists the same length.
        for (Object station : (ArrayList) state.stationRows) {
            ((ArrayList) state.stationNames).add(((HashMap) station).get("SNameEnglish"));
            ((ArrayList) state.stationIds).add(((HashMap) station).get("SId"));
        }
        sourceInput.setOnClickListener(new RouteClickListener(state, 0));
        destinationInput.setOnClickListener(new RouteClickListener(state, 1));
        findViewById(R.id.metro_search).setOnClickListener(new RouteClickListener(state, 2));
    }

    /** Removes the station list fragment and shows the search fields again. */
    public void closeStationList() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MetroListFragmentTag");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        stationListContainer.setVisibility(View.GONE);
        // Besides hiding the container, contentLayout is made visible, so the search fields show
        // again whatever hid them.
        contentLayout.setVisibility(View.VISIBLE);
    }
}
