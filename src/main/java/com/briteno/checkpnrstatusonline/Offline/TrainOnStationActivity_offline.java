package com.briteno.checkpnrstatusonline.Offline;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.adapters.EditorActionHandler;
import app.adapters.MultiTypeAdapter;
import app.database.StationStore;
import app.offline.TrainOnStationViewLookup;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Offline station search: lists the bundled stations matching the search text (MultiTypeAdapter
 * type 12); a picked station opens TrainOnStationViewActivity_offline.
 */
public class TrainOnStationActivity_offline extends ActivityRef {
    public static final int STABILITY = 0;
    public ArrayList model_station_searches = new ArrayList();
    public StationStore stationStore;
    public final Lazy searchInput = LazyKt.lazy(new TrainOnStationViewLookup(this, 0));
    public final Lazy clearButton = LazyKt.lazy(new TrainOnStationViewLookup(this, 1));
    public final Lazy backButton = LazyKt.lazy(new TrainOnStationViewLookup(this, 2));
    public final Lazy recyclerView = LazyKt.lazy(new TrainOnStationViewLookup(this, 3));
    public final Lazy noDataLayout = LazyKt.lazy(new TrainOnStationViewLookup(this, 5));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_search);
        stationStore = new StationStore(this);
        stationStore.openDatabase();
        getSearchInput().setHint(localResource().getString(R.string.Enter_StationName_StationCode));
        getSearchInput().setOnEditorActionListener(new EditorActionHandler(this, 4));
        ((RecyclerView) recyclerView.getValue()).setAdapter(new MultiTypeAdapter(this, 12));
        ((View) backButton.getValue()).setOnClickListener(v -> onBackPressed());
        ((View) clearButton.getValue()).setOnClickListener(v -> {
            getSearchInput().setText("");
            search("");
        });
        search("");
    }

    public final TextInputEditText getSearchInput() {
        return (TextInputEditText) searchInput.getValue();
    }

    /** Shows the stations whose code or name contains text, or the no-data view when none does. */
    public final void search(String text) {
        model_station_searches.clear();
        model_station_searches.addAll(stationStore.searchStations(text));
        RecyclerView list = (RecyclerView) recyclerView.getValue();
        if (list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
        boolean empty = model_station_searches.isEmpty();
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
        ((View) noDataLayout.getValue()).setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
