package com.briteno.checkpnrstatusonline.Activity;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import app.adapters.NearestStationLoader;
import app.adapters.NearestStationViews;
import app.database.StationStore;
import app.click.ViewClickDispatcher;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The stations within "selected_kms" km of ("latitude", "longitude"), nearest first
 * (NearestStationLoader over the station table). A row opens the trains at that station.
 */
public final class NearestStationViewActivity extends ActivityRef {
    /**
     * The three views are looked up on their first getValue, which happens only after
     * setContentView in onCreate, so no lookup runs against an empty layout.
     */
    public final Lazy recyclerView = LazyKt.lazy(new NearestStationViews(this, 0));
    public final Lazy toolbar = LazyKt.lazy(new NearestStationViews(this, 1));
    public final Lazy emptyView = LazyKt.lazy(new NearestStationViews(this, 2));

    /** The station table with coordinates (the bundled timetable database). */
    public SQLiteOpenHelper dbHelper;
    public double latitude;
    public double longitude;
    /** Search radius in km. */
    public double radius;

    /**
     * Degrees to radians, e.g. 180 gives π and 90 gives about 1.5708.
     */
    public static double toRadians(double degrees) {
        return degrees * Math.PI / 180.0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearest_station_view);
        // "selected_kms" is read as an int and widened to a double; with the extra absent the
        // radius is 0, and a missing position reads as 0.0, 0.0.
        radius = getIntent().getIntExtra("selected_kms", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0.0);
        longitude = getIntent().getDoubleExtra("longitude", 0.0);
        MaterialToolbar bar = (MaterialToolbar) toolbar.getValue();
        bar.setTitle(localResource().getString(R.string.Stations_Nearest_Station));
        setupToolbar(bar);
        bar.setNavigationOnClickListener(new ViewClickDispatcher(this, 7));
        ((RecyclerView) recyclerView.getValue()).setLayoutManager(new LinearLayoutManager(this));
        // The station database is opened and kept in dbHelper before the loader below starts.
        StationStore store = new StationStore(this);
        store.openDatabase();
        dbHelper = store;
        // The loader is a coroutine body that touches the views; it runs here, on the main thread.
        new NearestStationLoader(this, null).invoke(null, null);
    }
}
