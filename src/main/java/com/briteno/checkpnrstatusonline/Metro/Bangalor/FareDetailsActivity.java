/*
 * Shows the Bangalore fare for the station pair in the intent. The title is built from the two
 * names, then a route is found with MetroStationLookup. The route's length minus one gives the
 * number of stops, which is used as a 1-based index into the fare table.
 */
package com.briteno.checkpnrstatusonline.Metro.Bangalor;

import android.os.Bundle;
import android.widget.TextView;

import app.click.ViewClickDispatcher;
import app.metro.MetroStationLookup;

import com.briteno.checkpnrstatusonline.Metro.MetroPairActivity;
import com.briteno.checkpnrstatusonline.R;

/**
 * The Bangalore fare between two stations: by the number of stations travelled, from
 * bangalore_metro_fares.
 */
public class FareDetailsActivity extends MetroPairActivity {
    public TextView fareText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPair(R.layout.activity_fare_details);
        toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 19));
        ((TextView) findViewById(R.id.metro_route_title)).setText(sourceName + " to " + destinationName);
        fareText = findViewById(R.id.metro_fare_text);

        MetroStationLookup lookup = new MetroStationLookup(getResources(), R.array.bangalore_metro_lines,
                R.array.bangalore_purple_line, R.array.bangalore_green_line);
        // size() - 1 counts the hops between listed stations, so a 5-entry route gives 4 and an
        // empty route gives -1.
        int stops = lookup.findRoute(lookup.stationName(sourceId), lookup.stationName(destinationId)).size() - 1;
        String[] fares = getResources().getStringArray(R.array.bangalore_metro_fares);
        if (stops > 0) {
            // Stops past the table are clamped to its last entry: with 10 fares, 12 stops reads
            // fares[9] and 4 stops reads fares[3]. With stops of 0 or less the text is left unset.
            fareText.setText(getResources().getString(R.string.Rs) + " " + fares[Math.min(stops, fares.length) - 1]);
        }
    }
}
