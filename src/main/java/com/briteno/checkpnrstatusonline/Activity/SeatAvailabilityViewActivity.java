package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

import app.adapters.SeatAvailabilityViewBinder;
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
 * Trains between the form's stations with their classes; each class row asks fare and
 * availability for the journey date and the row's quota (SeatAvailabilityViewHolder).
 */
public final class SeatAvailabilityViewActivity extends ActivityRef {
    public final SeatAvailabilityViewActivity context = this;
    public final Lazy recyclerViewLazy = LazyKt.lazy(new SeatAvailabilityViewBinder(this, 0));
    public final Lazy toolbar = LazyKt.lazy(new SeatAvailabilityViewBinder(this, 1));
    public final Lazy noDataLazy = LazyKt.lazy(new SeatAvailabilityViewBinder(this, 2));

    /** The trains of the reply (model.AvailabilityQuery), shown by MultiTypeAdapter type 3. */
    public final ArrayList model_trains = new ArrayList();
    /** Journey date as yyyyMMdd; the class requests send it as "doj". */
    public String journeyDate = "";
    public String fromCode = "";
    public String toCode = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seat_availability_view);
        journeyDate = String.valueOf(getIntent().getStringExtra("journey_date"));
        fromCode = getIntent().getStringExtra("from_code");
        toCode = getIntent().getStringExtra("to_code");
        MaterialToolbar bar = (MaterialToolbar) toolbar.getValue();
        String title = getIntent().getStringExtra("title");
        bar.setTitle(title != null ? title : localResource().getString(R.string.Seat_Availability));
        bar.setSubtitle(getIntent().getStringExtra("from_station") + " - " + getIntent().getStringExtra("to_station"));
        setupToolbar(bar);
        bar.setNavigationOnClickListener(new ViewClickDispatcher(this, 11));
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        LocaleHelper.showProgress(this);
        RequestBuilder request = new RequestBuilder(ApiConfig.trainsBetweenUrl)
                .addQueryParameter("from", fromCode).addQueryParameter("to", toCode).addQueryParameter("date", journeyDate);
        new RequestExecutor(request).execute(new TrainResponseCallback(this, 4));
    }

    /** The list TrainResponseCallback (id 4) fills: the same list as model_trains. */
    public final ArrayList getTrainList() {
        return model_trains;
    }

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerViewLazy.getValue();
    }

    public final View getNoDataLayout() {
        return (View) noDataLazy.getValue();
    }
}
