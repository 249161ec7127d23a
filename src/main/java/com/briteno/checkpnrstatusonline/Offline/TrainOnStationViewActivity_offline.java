/*
 * Looks up every train that calls at the station passed in "selected_station_model" in the bundled
 * timetable and lists them. onCreate reads the station, writes its name and code into the header
 * view, and fills model_train through loadTrains. It then hands the list to showRows, so a missing
 * station still shows an empty list. views supplies the row views by index through
 * StationViewFinder.
 */
package com.briteno.checkpnrstatusonline.Offline;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.briteno.checkpnrstatusonline.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.database.StationStore;
import app.offline.StationViewFinder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import model.AvailabilityQuery;
import model.StationSearchInfo;

/**
 * Offline trains at one station ("selected_station_model", a StationSearchInfo): every train of
 * the bundled timetable that calls there, with its arrival and departure (MultiTypeAdapter type 13).
 */
public class TrainOnStationViewActivity_offline extends OfflineListActivity {
    public ArrayList model_train = new ArrayList();
    public StationSearchInfo stationModel;
    public final Lazy actualTimeView = LazyKt.lazy(new StationViewFinder(this, 3));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_on_station_view_offline);
        showToolbar(28, R.string.Offline_Trains_On_Station);
        // May be null when the extra is absent; then no query runs and model_train stays empty.
        stationModel = (StationSearchInfo) getIntent().getSerializableExtra("selected_station_model");
        if (stationModel != null) {
            ((MaterialTextView) actualTimeView.getValue()).setText(stationModel.name + " (" + stationModel.code + ")");
            loadTrains(stationModel);
        }
        showRows(13, model_train);
    }

    @Override
    final Function0 views(int index) {
        return new StationViewFinder(this, index);
    }

    /** Fills model_train with the trains calling at the station, by their time there. */
    public final void loadTrains(StationSearchInfo station) {
        StationStore store = new StationStore(this);
        store.openDatabase();
        SQLiteDatabase db = store.getReadableDatabase();
        // Sorts by departure time, falling back to arrival where departure is the empty string, as
        // at a last stop. The code goes through String.valueOf, so a null code is bound as the
        // text "null".
        Cursor cursor = db.rawQuery("SELECT t.tid, t.tno, t.tname, s.arrive FROM schedule s JOIN trains t ON t.tid = s.tid"
                + " WHERE s.scode = ? ORDER BY CASE WHEN s.depart = '' THEN s.arrive ELSE s.depart END",
                new String[]{String.valueOf(station.code)});
        while (cursor.moveToNext()) {
            AvailabilityQuery train = new AvailabilityQuery();
            train.trainId = cursor.getString(0);
            train.trainNo = cursor.getString(1);
            train.trainNumber = train.trainNo;
            train.trainName = cursor.getString(2);
            // The arrival comes from this query's own column, but the departure is read by a
            // separate StationStore call for each row.
            train.arrivalTime = localResource().getString(R.string.Offline_Arrival, cursor.getString(3));
            // Takes the train id and station code.
            train.departureTime = localResource().getString(R.string.Offline_Departure, store.getDepartureTime(train.trainId, station.code));
            // shown in the header (txt_Delay) as each row is bound
            train.runningInfo = station.name + " (" + station.code + ")";
            // Rows are appended, so calling loadTrains twice lists each train twice.
            model_train.add(train);
        }
        cursor.close();
    }
}
