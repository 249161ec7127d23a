package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

import app.adapters.TrainBtwnStsViewFinder;
import app.adapters.TrainResponseCallback;
import app.click.ViewClickDispatcher;
import config.ApiConfig;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import util.LocaleHelper;
import y2.RequestBuilder;
import y2.RequestExecutor;

/**
 * Trains between the main screen's stations on its date ("Home_Date"), each with its classes,
 * fares and availability for the row's quota (TrainBtwnStsViewHolder).
 */
public final class TrainBtwnStsActivity extends ActivityRef {
    public final Lazy recyclerViewLazy = LazyKt.lazy(new TrainBtwnStsViewFinder(this, 0));
    public final Lazy toolbar = LazyKt.lazy(new TrainBtwnStsViewFinder(this, 1));
    public final Lazy noDataLazy = LazyKt.lazy(new TrainBtwnStsViewFinder(this, 2));
    public final Lazy dateLazy = LazyKt.lazy(new TrainBtwnStsViewFinder(this, 3));

    /** The trains of the reply (model.AvailabilityQuery), shown by MultiTypeAdapter type 4. */
    public final ArrayList model_trains = new ArrayList();
    /** Journey date as yyyyMMdd. */
    public String journeyDate = "";
    public String fromCode = "";
    public String toCode = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_btwn_sts);
        journeyDate = PreferenceManager.getDefaultSharedPreferences(this).getString("Home_Date", "");
        fromCode = getIntent().getStringExtra("from_code");
        toCode = getIntent().getStringExtra("to_code");
        MaterialToolbar bar = (MaterialToolbar) toolbar.getValue();
        bar.setTitle(getIntent().getStringExtra("from_station") + " - " + getIntent().getStringExtra("to_station"));
        setupToolbar(bar);
        bar.setNavigationOnClickListener(new ViewClickDispatcher(this, 14));
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        LocaleHelper.showProgress(this);
        RequestBuilder request = new RequestBuilder(ApiConfig.trainsBetweenUrl)
                .addQueryParameter("from", fromCode).addQueryParameter("to", toCode).addQueryParameter("date", journeyDate);
        new RequestExecutor(request).execute(new TrainResponseCallback(this, 5));
    }

    /** The list TrainResponseCallback (id 5) fills: the same list as model_trains. */
    public final ArrayList getTrainList() {
        return model_trains;
    }

    public final TextView getTxtDate() {
        return (TextView) dateLazy.getValue();
    }

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerViewLazy.getValue();
    }

    public final View getNoDataLayout() {
        return (View) noDataLazy.getValue();
    }
}
