package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

import app.adapters.TrainOnStationViewViews;
import app.database.SearchDbHelper;
import app.adapters.TrainResponseCallback;
import app.click.ViewClickDispatcher;
import config.ApiConfig;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import util.LocaleHelper;
import y2.RequestBuilder;
import y2.RequestExecutor;
import model.StationSearchInfo;

/**
 * The trains due at the station given as "selected_station_model", or the no-data view. The
 * station is kept in the recent stations (Station_Search), once.
 */
public final class TrainOnStationViewActivity extends ActivityRef {
    /**
     * Each Lazy is resolved on its first getValue, not when the activity is built.
     */
    public final Lazy recyclerViewLazy = LazyKt.lazy(new TrainOnStationViewViews(this, 0));
    public final Lazy toolbar = LazyKt.lazy(new TrainOnStationViewViews(this, 1));
    public final Lazy noDataLazy = LazyKt.lazy(new TrainOnStationViewViews(this, 2));

    /** The trains of the reply (model.AvailabilityQuery), shown by MultiTypeAdapter type 6. */
    public final ArrayList model_train = new ArrayList();
    public StationSearchInfo station;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_on_station_view);
        // The extra is required: the title and keepInRecent read station with no null check.
        station = (StationSearchInfo) getIntent().getSerializableExtra("selected_station_model");
        MaterialToolbar bar = (MaterialToolbar) toolbar.getValue();
        bar.setTitle(station.name + " (" + station.code + ")");
        setupToolbar(bar);
        bar.setNavigationOnClickListener(new ViewClickDispatcher(this, 16));
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The station is recorded before the request is sent, so it stays in the recent list even
        // if the request fails.
        keepInRecent(station);
        LocaleHelper.showProgress(this);
        RequestBuilder request = new RequestBuilder(ApiConfig.trainsAtStationUrl).addQueryParameter("station", station.code);
        new RequestExecutor(request).execute(new TrainResponseCallback(this, 6));
    }

    /** One Station_Search row per code, the newest last (read back newest first). */
    private void keepInRecent(StationSearchInfo station) {
        SearchDbHelper db = new SearchDbHelper(this);
        // Deleting by code before inserting keeps one row per code and moves a repeated station to
        // the newest place. Searching A, B, then A again leaves B, A.
        db.getWritableDatabase().delete("Station_Search", "Station_Code = ?", new String[]{station.code});
        db.insertStation(station.code, station.name);
    }

    /** The list TrainResponseCallback (id 6) fills: the same list as model_train. */
    public final ArrayList getTrainList() {
        // This is the field itself, not a copy, so whatever fills it fills model_train.
        return model_train;
    }

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerViewLazy.getValue();
    }

    public final View getNoDataLayout() {
        return (View) noDataLazy.getValue();
    }
}
