/*
 * Lets the user find a station. onCreate builds the two stores and the search field. Each onStart
 * reads either the recent-station table through SearchDbHelper or the station table through
 * StationStore, depending on whether the trimmed search text is empty. The first onStart creates
 * the list adapter (MultiTypeAdapter type 5) over model_station_searches, and later calls hand the
 * new rows to that adapter through setItems. Both stores are ready before any search, since
 * onCreate always runs before onStart.
 */
package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

import app.adapters.EditorActionHandler;
import app.adapters.MultiTypeAdapter;
import app.adapters.TrainOnStationViews;
import app.database.SearchDbHelper;
import app.database.StationStore;
import app.click.ViewClickDispatcher;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Trains at a station: a station search over the station table, showing the recent stations
 * (Station_Search) while the field is empty. A row opens TrainOnStationViewActivity.
 */
public final class TrainOnStationActivity extends ActivityRef {
    public static final int STABILITY = 0;

    public final Lazy searchLazy = LazyKt.lazy(new TrainOnStationViews(this, 0));
    public final Lazy backView = LazyKt.lazy(new TrainOnStationViews(this, 1));
    public final Lazy recyclerView = LazyKt.lazy(new TrainOnStationViews(this, 2));
    public final Lazy relativeMain = LazyKt.lazy(new TrainOnStationViews(this, 3));
    public final Lazy noDataLayout = LazyKt.lazy(new TrainOnStationViews(this, 4));
    public final Lazy recentLabel = LazyKt.lazy(new TrainOnStationViews(this, 5));

    /** Recent or matching stations (model.StationSearchInfo), shown by MultiTypeAdapter type 5. */
    public ArrayList model_station_searches = new ArrayList();
    /**
     * Source of the recent stations shown while the search field is empty.
     */
    public SearchDbHelper dbHelper;
    /**
     * Opened once in onCreate, before any onStart search runs against it.
     */
    public StationStore stationStore;
    /**
     * Null until the first onStart, which checks this to choose between creating the adapter and
     * refilling it.
     */
    public MultiTypeAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_on_station);
        dbHelper = new SearchDbHelper(this);
        stationStore = new StationStore(this);
        stationStore.openDatabase();
        searchView().setHint(localResource().getString(R.string.Enter_StationName_StationCode));
        ((ImageView) backView.getValue()).setOnClickListener(new ViewClickDispatcher(this, 15));
        ((RecyclerView) recyclerView.getValue()).setLayoutManager(new LinearLayoutManager(this));
        searchView().setOnEditorActionListener(new EditorActionHandler(this, 0));
    }

    public final EditText searchView() {
        return (EditText) searchLazy.getValue();
    }

    /**
     * Refills the list each time the screen shows and on the keyboard's search key: the recent
     * stations while the field is empty, else the stations whose code or name holds the text.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // Trimmed, so a field holding only spaces counts as empty and shows the recent stations,
        // while " abc " searches for "abc".
        String text = searchView().getText().toString().trim();
        MaterialTextView label = (MaterialTextView) recentLabel.getValue();
        ArrayList stations;
        if (text.isEmpty()) {
            stations = dbHelper.getStations();
            label.setText(localResource().getString(R.string.Recent_Station_Searches));
            label.setVisibility(View.VISIBLE);
        } else {
            stations = stationStore.searchStations(text);
            label.setVisibility(View.GONE);
        }
        // On the first pass the fetched list becomes the field the new adapter is built over; on
        // later passes the rows go to the existing adapter instead.
        if (adapter == null) {
            model_station_searches = stations;
            adapter = new MultiTypeAdapter(this, 5);
            ((RecyclerView) recyclerView.getValue()).setAdapter(adapter);
        } else {
            adapter.setItems(stations);
        }
        // Either the list or the no-data layout is shown, never both, depending on whether
        // model_station_searches holds any row.
        boolean any = !model_station_searches.isEmpty();
        ((RecyclerView) recyclerView.getValue()).setVisibility(any ? View.VISIBLE : View.GONE);
        ((RelativeLayout) noDataLayout.getValue()).setVisibility(any ? View.GONE : View.VISIBLE);
    }
}
