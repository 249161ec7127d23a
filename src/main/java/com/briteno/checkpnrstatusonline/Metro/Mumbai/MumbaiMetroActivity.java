/*
 * Sets up the Mumbai metro search: the toolbar, the source and destination fields, a time spinner
 * filled with labels from resources, and the list container. MetroClickListener kinds 0, 1 and 2
 * serve back, the source field and the destination field. MetroSearchClickListener gets the time
 * values and the labels the spinner shows. closeStationList takes the list fragment down again.
 */
package com.briteno.checkpnrstatusonline.Metro.Mumbai;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.briteno.checkpnrstatusonline.R;

import connectivity.ActivityRef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import metro.MetroClickListener;
import metro.MetroSearchClickListener;

/**
 * Mumbai metro search: source and destination from the station list, a time, and Search opens the
 * timetable from that time on.
 */
public class MumbaiMetroActivity extends ActivityRef {
    public TextView sourceInput;
    public TextView destinationInput;
    public Spinner timeSpinner;
    /** The HH:mm value of the chosen time, set by Search. */
    public String selectedTime;
    public View fragmentContainer;
    /** metro_values in line order; the destination list shows them the other way round. */
    public ArrayList<String> sourceStations;
    public ArrayList<String> destinationStations;
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mumbai_metro);
        toolbar = findViewById(R.id.mToolbar);
        setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(new MetroClickListener(this, 0));
        sourceInput = findViewById(R.id.metro_source);
        destinationInput = findViewById(R.id.metro_destination);
        timeSpinner = findViewById(R.id.metro_time_spinner);
        fragmentContainer = findViewById(R.id.metro_list_container);

        sourceStations = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.metro_values)));
        // Copying before reversing keeps sourceStations in line order, whereas reversing the first
        // list would flip both. With stations A, B, C, the destination list reads C, B, A.
        destinationStations = new ArrayList<>(sourceStations);
        Collections.reverse(destinationStations);
        ArrayList<String> timeLabels = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.mumbai_metro_time_labels)));
        // Each label is shown in the get_SDate text view of spinner_item. The labels list is the
        // same object later passed to the search listener.
        timeSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, R.id.get_SDate, timeLabels));

        sourceInput.setOnClickListener(new MetroClickListener(this, 1));
        destinationInput.setOnClickListener(new MetroClickListener(this, 2));
        // The listener receives the time values and the spinner's own labels list, both read from
        // separate resources in their stored order.
        findViewById(R.id.metro_search).setOnClickListener(
                new MetroSearchClickListener(this, getResources().getStringArray(R.array.mumbai_metro_times), timeLabels));
    }

    /** Removes the station list fragment and hides its container. */
    public void closeStationList() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MetroListFragmentTag");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        fragmentContainer.setVisibility(View.GONE);
    }
}
