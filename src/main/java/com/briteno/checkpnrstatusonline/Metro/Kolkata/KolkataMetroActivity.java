/*
 * Sets up the Kolkata metro search: the toolbar, the source and destination fields and the list
 * container, with station names and their values read from resources. Both fields use
 * StationPickListener over the same stations list, 0 for source and 1 for destination. Search gets
 * that list and the values array together, and closeStationList removes the list fragment if
 * present and hides the container.
 */
package com.briteno.checkpnrstatusonline.Metro.Kolkata;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.click.ViewClickDispatcher;
import app.kolkata.RouteSearchClickListener;
import app.kolkata.StationPickListener;

import com.briteno.checkpnrstatusonline.R;

import connectivity.ActivityRef;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Kolkata metro search: source and destination are picked from the station list fragment, and
 * Search opens the trains between them.
 */
public class KolkataMetroActivity extends ActivityRef {
    public TextView sourceInput;
    public TextView destinationInput;
    public View fragmentContainer;
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kolkata_metro);
        toolbar = findViewById(R.id.mToolbar);
        setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 23));
        sourceInput = findViewById(R.id.metro_source);
        destinationInput = findViewById(R.id.metro_destination);
        fragmentContainer = findViewById(R.id.metro_list_container);

        // Display names in line order, and beside them the timetable column of each.
        ArrayList<String> stations = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.kolkata_metro_stations)));
        String[] stationValues = getResources().getStringArray(R.array.kolkata_metro_values);
        sourceInput.setOnClickListener(new StationPickListener(this, stations, 0));
        destinationInput.setOnClickListener(new StationPickListener(this, stations, 1));
        findViewById(R.id.metro_search).setOnClickListener(new RouteSearchClickListener(this, stations, stationValues));
    }

    /** Removes the station list fragment and hides its container. */
    public void closeStationList() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MetroListFragmentTag");
        // When no fragment is attached, only the container is hidden.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        fragmentContainer.setVisibility(View.GONE);
    }
}
