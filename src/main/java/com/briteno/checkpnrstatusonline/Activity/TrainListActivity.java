package com.briteno.checkpnrstatusonline.Activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import app.adapters.TrainResponseCallback;
import app.click.ViewClickDispatcher;
import config.ApiConfig;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import util.LocaleHelper;
import y2.RequestBuilder;
import y2.RequestExecutor;

/**
 * The list of trains between two stations on a date, which the seat availability result
 * (SeatAvailabilityViewActivity) and the main screen's search (TrainBtwnStsActivity) share.
 */
public abstract class TrainListActivity extends ActivityRef {
    /**
     * views(i) runs during these field initializers, before the subclass is built; the lookups
     * wait until first getValue.
     */
    public final Lazy recyclerViewLazy = LazyKt.lazy(views(0));
    public final Lazy toolbar = LazyKt.lazy(views(1));
    public final Lazy noDataLazy = LazyKt.lazy(views(2));

    /** The trains of the reply (model.AvailabilityQuery), shown by MultiTypeAdapter (type 3 or 4). */
    public final ArrayList model_trains = new ArrayList();
    /** Journey date as yyyyMMdd; the class requests send it as "doj". */
    public String journeyDate = "";
    public String fromCode = "";
    public String toCode = "";

    /** The screen's view lookup for one index; called while the fields are set, it only keeps this. */
    abstract Function0 views(int index);

    /**
     * Sets up the toolbar (back arrow: ViewClickDispatcher backKind) and the list, and asks the
     * trains from fromCode to toCode on journeyDate; TrainResponseCallback screenId fills the list.
     */
    final void load(MaterialToolbar bar, int backKind, int screenId) {
        // Must be called after the subclass sets fromCode, toCode and journeyDate, since the
        // request below reads them now.
        setupToolbar(bar);
        bar.setNavigationOnClickListener(new ViewClickDispatcher(this, backKind));
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        LocaleHelper.showProgress(this);
        // The codes and the date go as the "from", "to" and "date" query parameters.
        RequestBuilder request = new RequestBuilder(ApiConfig.trainsBetweenUrl)
                .addQueryParameter("from", fromCode).addQueryParameter("to", toCode).addQueryParameter("date", journeyDate);
        new RequestExecutor(request).execute(new TrainResponseCallback(this, screenId));
    }

    /** The list TrainResponseCallback fills: the same list as model_trains. */
    public final ArrayList getTrainList() {
        // Returns the field itself, so the callback's additions are what the adapter shows.
        return model_trains;
    }

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerViewLazy.getValue();
    }

    public final View getNoDataLayout() {
        return (View) noDataLazy.getValue();
    }
}
