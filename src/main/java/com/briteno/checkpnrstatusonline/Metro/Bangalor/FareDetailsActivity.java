package com.briteno.checkpnrstatusonline.Metro.Bangalor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.click.ViewClickDispatcher;
import app.metro.MetroStationLookup;

import com.briteno.checkpnrstatusonline.R;

import connectivity.ActivityRef;

/**
 * The Bangalore fare between two stations: by the number of stations travelled, from
 * bangalore_metro_fares.
 */
public class FareDetailsActivity extends ActivityRef {
    public String sourceId;
    public String sourceName;
    public String destinationId;
    public String destinationName;
    public TextView fareText;
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare_details);
        Intent intent = getIntent();
        sourceId = intent.getStringExtra("src_id");
        sourceName = intent.getStringExtra("src_name");
        destinationId = intent.getStringExtra("dst_id");
        destinationName = intent.getStringExtra("dst_name");
        toolbar = findViewById(R.id.mToolbar);
        setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 19));
        ((TextView) findViewById(R.id.metro_route_title)).setText(sourceName + " to " + destinationName);
        fareText = findViewById(R.id.metro_fare_text);

        MetroStationLookup lookup = new MetroStationLookup(getResources(), R.array.bangalore_metro_lines,
                R.array.bangalore_purple_line, R.array.bangalore_green_line);
        int stops = lookup.findRoute(lookup.stationName(sourceId), lookup.stationName(destinationId)).size() - 1;
        String[] fares = getResources().getStringArray(R.array.bangalore_metro_fares);
        if (stops > 0) {
            fareText.setText(getResources().getString(R.string.Rs) + " " + fares[Math.min(stops, fares.length) - 1]);
        }
    }
}
