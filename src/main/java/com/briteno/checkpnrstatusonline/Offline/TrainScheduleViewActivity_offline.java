/*
 * Shows one train's offline schedule. onCreate takes the AvailabilityQuery passed as
 * "selected_train_model", titles the toolbar with its number and name, and calls loadSchedule with
 * its trainId. loadSchedule reads the train's classes and running days into two header lines,
 * fills modelTrains with its stops, and writes the stop count. Only after that does onCreate set
 * TrainRouteAdapter on the list and choose between the list and the no-data layout. All the views
 * come lazily from RouteDetailViewFinder by index.
 */
package com.briteno.checkpnrstatusonline.Offline;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.database.StationStore;
import app.offline.RouteDetailViewFinder;
import app.offline.TrainRouteAdapter;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import model.AvailabilityQuery;
import model.StationSchedule;

/**
 * Offline schedule of one train ("selected_train_model", an AvailabilityQuery with its trainId):
 * its classes, running days and stops, read from the bundled timetable and shown by
 * TrainRouteAdapter.
 */
public class TrainScheduleViewActivity_offline extends ActivityRef {
    public ArrayList modelTrains = new ArrayList();
    public AvailabilityQuery trainModel;
    /**
     * Each Lazy finds its view on the first getValue, so none is looked up before setContentView.
     */
    public final Lazy recyclerView = LazyKt.lazy(new RouteDetailViewFinder(this, 0));
    public final Lazy toolbar = LazyKt.lazy(new RouteDetailViewFinder(this, 1));
    public final Lazy noDataLayout = LazyKt.lazy(new RouteDetailViewFinder(this, 2));
    public final Lazy classesView = LazyKt.lazy(new RouteDetailViewFinder(this, 3));
    public final Lazy runsOnView = LazyKt.lazy(new RouteDetailViewFinder(this, 4));
    public final Lazy stopsView = LazyKt.lazy(new RouteDetailViewFinder(this, 5));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_schedule_view_offline);
        MaterialToolbar mToolbar = (MaterialToolbar) toolbar.getValue();
        setupToolbar(mToolbar);
        trainModel = (AvailabilityQuery) getIntent().getSerializableExtra("selected_train_model");
        // Without a train model the title falls back to the generic schedule string and nothing is
        // loaded.
        getSupportActionBar().setTitle(trainModel == null ? localResource().getString(R.string.Offline_Train_Schedule)
                : trainModel.trainNo + " " + trainModel.trainName);
        if (trainModel != null) {
            loadSchedule(trainModel.trainId);
        }
        // modelTrains is already filled here, so an empty result shows the no-data layout instead
        // of an empty list.
        RecyclerView list = (RecyclerView) recyclerView.getValue();
        list.setAdapter(new TrainRouteAdapter(this));
        list.setVisibility(modelTrains.isEmpty() ? View.GONE : View.VISIBLE);
        ((View) noDataLayout.getValue()).setVisibility(modelTrains.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the toolbar behaves exactly like Back; returning true marks it handled.
        onBackPressed();
        return true;
    }

    /** Fills modelTrains with the train's stops in running order and the three header lines. */
    public final void loadSchedule(String trainId) {
        StationStore store = new StationStore(this);
        store.openDatabase();
        SQLiteDatabase db = store.getReadableDatabase();
        // When no train row matches the id, the classes and runs-on lines keep whatever the layout
        // gave them.
        Cursor train = db.rawQuery("SELECT classes, rundays FROM trains WHERE tid = ?", new String[]{String.valueOf(trainId)});
        if (train.moveToFirst()) {
            ((MaterialTextView) classesView.getValue()).setText(localResource().getString(R.string.Offline_Classes, train.getString(0)));
            ((MaterialTextView) runsOnView.getValue()).setText(localResource().getString(R.string.Offline_Runs_On, runningDays(train.getString(1))));
        }
        train.close();
        // The LEFT JOIN keeps stops whose code has no row in the station table; their stationName
        // is then null. stopno gives the running order.
        Cursor cursor = db.rawQuery("SELECT s.scode, st.sname, s.arrive, s.depart, s.day, s.distance FROM schedule s"
                + " LEFT JOIN station st ON st.scode = s.scode WHERE s.tid = ? ORDER BY s.stopno", new String[]{String.valueOf(trainId)});
        while (cursor.moveToNext()) {
            StationSchedule stop = new StationSchedule();
            stop.stationCode = cursor.getString(0);
            stop.stationName = cursor.getString(1);
            stop.arrivalTime = cursor.getString(2);
            stop.departureTime = cursor.getString(3);
            // day is read as an int, while distance stays text as stored.
            stop.day = cursor.getInt(4);
            stop.distance = cursor.getString(5);
            modelTrains.add(stop);
        }
        cursor.close();
        ((MaterialTextView) stopsView.getValue()).setText(localResource().getString(R.string.Offline_Stops, modelTrains.size()));
    }

    /** "YYNNYYY" (Sunday first) as the names of the days marked Y. */
    public final String runningDays(String days) {
        String[] names = localResource().getStringArray(R.array.Offline_Week_Days);
        StringBuilder sb = new StringBuilder();
        // The loop stops at the shorter of the flag string and the day names, and a null string
        // gives "". For example, "YNYNNNN" yields names[0] + " " + names[2].
        for (int i = 0; days != null && i < days.length() && i < names.length; i++) {
            if (days.charAt(i) == 'Y') {
                // A space goes in only before the second and later names, so there is no leading
                // or trailing space.
                sb.append(sb.length() == 0 ? "" : " ").append(names[i]);
            }
        }
        return sb.toString();
    }
}
