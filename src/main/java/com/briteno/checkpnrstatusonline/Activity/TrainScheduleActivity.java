package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

import app.adapters.EditorActionHandler;
import app.adapters.MultiTypeAdapter;
import app.adapters.SearchClickListener;
import app.adapters.TrainResponseCallback;
import app.adapters.TrainScheduleViews;
import app.database.SearchDbHelper;
import config.ApiConfig;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import model.TrainInfo;
import y2.RequestBuilder;
import y2.RequestExecutor;

/**
 * Train search by number or name for the four train screens; "search_type" (coach, schedule, live
 * or platform) is kept in mode and decides where a picked train opens (MultiClickListener kind 5).
 * With an empty field the list holds the recent searches (table Train_Search), newest first.
 */
public final class TrainScheduleActivity extends ActivityRef {
    public static int STABILITY;

    public final Lazy searchView = LazyKt.lazy(new TrainScheduleViews(this, 0));
    public final Lazy clearImage = LazyKt.lazy(new TrainScheduleViews(this, 1));
    public final Lazy backImage = LazyKt.lazy(new TrainScheduleViews(this, 2));
    public final Lazy recyclerView = LazyKt.lazy(new TrainScheduleViews(this, 3));
    public final Lazy mainLayout = LazyKt.lazy(new TrainScheduleViews(this, 4));
    public final Lazy noDataLayout = LazyKt.lazy(new TrainScheduleViews(this, 5));
    public final Lazy recentLabel = LazyKt.lazy(new TrainScheduleViews(this, 6));

    /** The trains listed (MultiTypeAdapter type 7); TrainResponseCallback fills the same list as trainList. */
    public final ArrayList<TrainInfo> schedules = new ArrayList<>();
    /**
     * This is the same object as schedules, so clearing or filling one changes the other.
     */
    public final ArrayList<TrainInfo> trainList = schedules;
    public RecyclerView.Adapter trainAdapter;

    public TextInputEditText searchField;
    public View resultLayout;
    public View emptyLayout;
    public View errorLayout;

    public SearchDbHelper dbHelper;
    public String mode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_schedule);
        // This is null when the extra is absent.
        mode = getIntent().getStringExtra("search_type");
        dbHelper = new SearchDbHelper(this);

        searchField = (TextInputEditText) searchView.getValue();
        resultLayout = (View) mainLayout.getValue();
        emptyLayout = (View) noDataLayout.getValue();
        // This is the same view as emptyLayout, so showing or hiding either one does both.
        errorLayout = emptyLayout;
        searchField.setHint(getLocal_resource().getString(R.string.trains_search_hint));
        ((TextView) recentLabel.getValue()).setText(getLocal_resource().getString(R.string.trains_recent_searches));

        ((ImageView) backImage.getValue()).setOnClickListener(new SearchClickListener(this, 0));
        ((ImageView) clearImage.getValue()).setOnClickListener(new SearchClickListener(this, 1));
        searchField.setOnEditorActionListener(new EditorActionHandler(this, 1));
        trainAdapter = new MultiTypeAdapter(this, 7);
        ((RecyclerView) recyclerView.getValue()).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) recyclerView.getValue()).setAdapter(trainAdapter);
    }

    /** Shows the recent searches, or the no-data view when there are none; also the reset after a failed search. */
    @Override
    public final void onStart() {
        // This runs on every return to the screen as well as from search, so earlier search
        // results give way to the recent list.
        super.onStart();
        // Clearing before addAll keeps repeated onStart calls from listing the recent searches
        // twice.
        schedules.clear();
        schedules.addAll(dbHelper.getTrains());
        ((View) recentLabel.getValue()).setVisibility(View.VISIBLE);
        // The list and the no-data view are opposites: exactly one of them is visible.
        resultLayout.setVisibility(schedules.isEmpty() ? View.GONE : View.VISIBLE);
        emptyLayout.setVisibility(schedules.isEmpty() ? View.VISIBLE : View.GONE);
        // The list was changed in place, so the adapter has to be told.
        trainAdapter.notifyDataSetChanged();
    }

    /** Asks the service for the trains matching the number or name; an empty text shows the recent searches again. */
    public final void search(String text) {
        // Whitespace alone counts as empty. onStart is called directly here; it does not go
        // through the lifecycle.
        if (text.trim().isEmpty()) {
            onStart();
            return;
        }
        ((View) recentLabel.getValue()).setVisibility(View.GONE);
        // Only the trimmed text is sent. Until the reply arrives, the list still holds the recent
        // searches, with their label hidden.
        new RequestExecutor(new RequestBuilder(ApiConfig.trainSearchUrl).addQueryParameter("query", text.trim()))
                .fetchJson(new TrainResponseCallback(this, 7));
    }

    public final EditText getSearchInput() {
        return searchField;
    }
}
