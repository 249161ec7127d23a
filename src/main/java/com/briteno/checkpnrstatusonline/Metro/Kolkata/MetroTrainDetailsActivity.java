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
 * Lists the trains between two Kolkata stations with departure, arrival and fare; a row opens the
 * route. The rows are loaded by RouteLoaderTask in its details mode.
 */
public class MetroTrainDetailsActivity extends ActivityRef {
    public String source;
    public String destination;
    public String upDown;
    public String sourceValue;
    public String destinationValue;
    /** "HH:mm": only trains leaving after it are listed; "" lists the whole day's trains. */
    public String time;
    public ListView trainList;
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metro_train_details);
        Intent intent = getIntent();
        // The keys here are "source", "destination" and "updown", not the "src" and "up_down" keys
        // of KolkataMetroRouteActivity.
        source = intent.getStringExtra("source");
        sourceValue = intent.getStringExtra("source_value");
        destination = intent.getStringExtra("destination");
        destinationValue = intent.getStringExtra("destination_value");
        upDown = intent.getStringExtra("updown");
        time = intent.getStringExtra("time");
        toolbar = findViewById(R.id.mToolbar);
        setupToolbar(toolbar);
        toolbar.setTitle(source + " to " + destination);
        toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 25));
        trainList = findViewById(R.id.metro_train_list);
        // This is the same task class as the route screen, handed this activity. The extras and
        // trainList are set before it starts.
        new RouteLoaderTask(this).execute(new String[0]);
    }
}
