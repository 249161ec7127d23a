/*
 * Sets up the Bangalore metro search screen: the toolbar, the source and destination fields, and
 * the Find Route button. All of them are wired to listeners that share one MetroStationLookup
 * built from the station-line resources. Both fields open the station list over the lookup's
 * stations, told apart by 0 and 1. closeStationList takes that list down again.
 */
package com.briteno.checkpnrstatusonline.Metro.Bangalor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.adapters.MultiClickListener;
import app.click.ViewClickDispatcher;
import app.metro.MetroStationLookup;
import app.metro.ui.StationSelectListener;

import com.briteno.checkpnrstatusonline.R;

import connectivity.ActivityRef;

/**
 * Bangalore metro search: source and destination are picked from the station list fragment, and
 * Find Route opens the route between them.
 */
public class BangaloreMetroActivity extends ActivityRef {
    public TextView sourceText;
    public TextView destText;
    public View stationListContainer;
    public Toolbar toolbar;
    /**
     * Built once in onCreate. The two field listeners get its stations list and the search
     * listener gets the lookup itself, so all three read the same station data.
     */
    public MetroStationLookup stationLookup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangalore_metro);
        toolbar = findViewById(R.id.mToolbar);
        setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 18));
        sourceText = findViewById(R.id.metro_source);
        destText = findViewById(R.id.metro_destination);
        stationListContainer = findViewById(R.id.metro_list_container);
        stationLookup = new MetroStationLookup(getResources(), R.array.bangalore_metro_lines,
                R.array.bangalore_purple_line, R.array.bangalore_green_line);
        sourceText.setOnClickListener(new StationSelectListener(this, stationLookup.stations, 0));
        destText.setOnClickListener(new StationSelectListener(this, stationLookup.stations, 1));
        findViewById(R.id.metro_search).setOnClickListener(new MultiClickListener(8, this, stationLookup));
    }

    /** Removes the station list fragment and hides its container. */
    public void closeStationList() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MetroListFragmentTag");
        // The null check lets this run when no list fragment is attached, and the container is
        // hidden either way.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        stationListContainer.setVisibility(View.GONE);
    }
}
