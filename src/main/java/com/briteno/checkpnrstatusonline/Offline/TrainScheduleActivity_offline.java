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
import app.offline.ScheduleViewFinder;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Offline train search: lists the bundled trains whose number or name matches the search text
 * (MultiTypeAdapter default type); a picked train opens TrainScheduleViewActivity_offline.
 */
public class TrainScheduleActivity_offline extends ActivityRef {
    public static final int STABILITY = 0;
    public ArrayList trains = new ArrayList();
    public StationStore stationStore;
    public final Lazy searchInput = LazyKt.lazy(new ScheduleViewFinder(this, 0));
    public final Lazy clearButton = LazyKt.lazy(new ScheduleViewFinder(this, 1));
    public final Lazy backButton = LazyKt.lazy(new ScheduleViewFinder(this, 2));
    public final Lazy recyclerView = LazyKt.lazy(new ScheduleViewFinder(this, 3));
    public final Lazy noDataLayout = LazyKt.lazy(new ScheduleViewFinder(this, 5));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_search);
        stationStore = new StationStore(this);
        stationStore.openDatabase();
        getSearchInput().setHint(localResource().getString(R.string.Offline_Enter_Train));
        getSearchInput().setOnEditorActionListener(new EditorActionHandler(this, 5));
        ((RecyclerView) recyclerView.getValue()).setAdapter(new MultiTypeAdapter(this, 14));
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

    /** Shows the trains whose number or name contains text, or the no-data view when none does. */
    public final void search(String text) {
        trains.clear();
        trains.addAll(stationStore.searchTrains(text));
        RecyclerView list = (RecyclerView) recyclerView.getValue();
        if (list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
        boolean empty = trains.isEmpty();
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
        ((View) noDataLayout.getValue()).setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
