/*
 * Shows one train's schedule. onCreate reads the TrainInfo extra, looks up the header views,
 * titles the toolbar with the train number and name, and sends one request for the train's stops,
 * whose reply goes to TrainResponseCallback id 8. The stops live in model_trains, which
 * scheduleList aliases, and MultiTypeAdapter type 8 shows them. Most header views are looked up at
 * once, right after setContentView, while the toolbar and the two fixed labels are resolved
 * lazily.
 */
package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

import app.adapters.TrainScheduleViewSource;
import app.adapters.TrainResponseCallback;
import app.click.ViewClickDispatcher;
import config.ApiConfig;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import model.TrainInfo;
import util.LocaleHelper;
import y2.RequestBuilder;
import y2.RequestExecutor;

/**
 * Schedule of the train in extra "selected_train_model": days of run, classes, distance, duration,
 * stops, source and destination, and one row per stop (MultiTypeAdapter type 8), or the no-data view.
 */
public final class TrainScheduleViewActivity extends ActivityRef {
    /**
     * Resolved on first getValue in onCreate, after the layout is set.
     */
    public final Lazy toolbar = LazyKt.lazy(new TrainScheduleViewSource(this, 2));
    public final Lazy runsOnLabel = LazyKt.lazy(new TrainScheduleViewSource(this, 12));
    public final Lazy classesLabel = LazyKt.lazy(new TrainScheduleViewSource(this, 11));

    /** The stops (MultiTypeAdapter type 8); TrainResponseCallback fills the same list as scheduleList. */
    public final ArrayList model_trains = new ArrayList();
    /**
     * Same object as model_trains, so rows added through either name appear under both.
     */
    public final ArrayList scheduleList = model_trains;

    /**
     * Must be in the intent: onCreate reads trainNo and trainName from it without a null check, so
     * a missing extra throws NullPointerException when the title is built.
     */
    public TrainInfo trainInfo;
    public RecyclerView recyclerView;
    public View noDataLayout;
    public TextView txtDaysOfRun;
    public TextView txtClasses;
    public TextView txtDistance;
    public TextView txtDuration;
    public TextView txtStops;
    public TextView txtSourceName;
    public TextView txtSourceCode;
    public TextView txtDestinationName;
    public TextView txtDestinationCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_schedule_view);
        trainInfo = (TrainInfo) getIntent().getSerializableExtra("selected_train_model");

        // Each TrainScheduleViewSource index picks one view, and the indices don't follow the
        // field order (5 is the source code, 8 the source name), so match views by index, not by
        // position.
        recyclerView = (RecyclerView) new TrainScheduleViewSource(this, 1).invoke();
        noDataLayout = (View) new TrainScheduleViewSource(this, 3).invoke();
        txtDaysOfRun = (TextView) new TrainScheduleViewSource(this, 4).invoke();
        txtSourceCode = (TextView) new TrainScheduleViewSource(this, 5).invoke();
        txtDestinationCode = (TextView) new TrainScheduleViewSource(this, 6).invoke();
        txtDestinationName = (TextView) new TrainScheduleViewSource(this, 7).invoke();
        txtSourceName = (TextView) new TrainScheduleViewSource(this, 8).invoke();
        txtDistance = (TextView) new TrainScheduleViewSource(this, 9).invoke();
        txtClasses = (TextView) new TrainScheduleViewSource(this, 10).invoke();
        txtStops = (TextView) new TrainScheduleViewSource(this, 13).invoke();
        txtDuration = (TextView) new TrainScheduleViewSource(this, 14).invoke();

        MaterialToolbar bar = (MaterialToolbar) toolbar.getValue();
        // A train numbered 12345 and named Express gets the title "12345 - Express".
        bar.setTitle(trainInfo.trainNo + " - " + trainInfo.trainName);
        setupToolbar(bar);
        // The back arrow goes to ViewClickDispatcher kind 17.
        bar.setNavigationOnClickListener(new ViewClickDispatcher(this, 17));
        ((TextView) runsOnLabel.getValue()).setText(getLocal_resource().getString(R.string.trains_runs_on));
        ((TextView) classesLabel.getValue()).setText(getLocal_resource().getString(R.string.trains_classes));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts hidden while the schedule request is pending.
        noDataLayout.setVisibility(View.GONE);
        LocaleHelper.showProgress(this);
        // Sends the train number as the "train" query parameter to the schedule URL, and fetchJson
        // passes the reply to TrainResponseCallback id 8.
        new RequestExecutor(new RequestBuilder(ApiConfig.scheduleUrl).addQueryParameter("train", trainInfo.trainNo))
                .fetchJson(new TrainResponseCallback(this, 8));
    }
}
