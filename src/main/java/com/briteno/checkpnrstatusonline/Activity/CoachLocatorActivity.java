/*
 * Reads the TrainInfo from the intent and titles the toolbar with the coach-position string
 * followed by the train number. It then hides both the coach card and the no-data view, shows
 * progress, and requests ApiConfig.coachPositionUrl with the train number as "train".
 * TrainResponseCallback kind 0 receives the JSON and fills the coach list shared by the two list
 * fields.
 */
package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

import app.adapters.CoachLocatorViews;
import app.adapters.TrainResponseCallback;
import app.click.ViewClickDispatcher;
import config.ApiConfig;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import model.CoachInfo;
import model.TrainInfo;
import util.LocaleHelper;
import y2.RequestBuilder;
import y2.RequestExecutor;

/**
 * Coach position of the train in extra "selected_train_model": its coaches from the engine on, one
 * row each (MultiTypeAdapter type 0) in the card, or the no-data view.
 */
public final class CoachLocatorActivity extends ActivityRef {
    public final Lazy toolbar = LazyKt.lazy(new CoachLocatorViews(this, 2));

    /** The coaches in order; TrainResponseCallback fills the same list as coachList. */
    public final ArrayList<CoachInfo> model_coaches = new ArrayList<>();
    /**
     * An alias, not a copy: both fields name one list, so anything added through either is seen
     * through the other.
     */
    public final ArrayList<CoachInfo> coachList = model_coaches;

    public TrainInfo trainInfo;
    public View coachCardView;
    public RecyclerView coachRecyclerView;
    public View noDataLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_locator);
        trainInfo = (TrainInfo) getIntent().getSerializableExtra("selected_train_model");
        // These three views are looked up at once through CoachLocatorViews kinds 0, 1 and 3. The
        // toolbar, kind 2, stays lazy.
        coachCardView = (View) new CoachLocatorViews(this, 0).invoke();
        coachRecyclerView = (RecyclerView) new CoachLocatorViews(this, 1).invoke();
        noDataLayout = (View) new CoachLocatorViews(this, 3).invoke();

        MaterialToolbar bar = (MaterialToolbar) toolbar.getValue();
        bar.setTitle(getLocal_resource().getString(R.string.trains_coach_position) + " " + trainInfo.trainNo);
        setupToolbar(bar);
        bar.setNavigationOnClickListener(new ViewClickDispatcher(this, 4));
        coachRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both result views start hidden, so only the progress shows while the request runs.
        coachCardView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        LocaleHelper.showProgress(this);
        new RequestExecutor(new RequestBuilder(ApiConfig.coachPositionUrl).addQueryParameter("train", trainInfo.trainNo))
                .fetchJson(new TrainResponseCallback(this, 0));
    }
}
