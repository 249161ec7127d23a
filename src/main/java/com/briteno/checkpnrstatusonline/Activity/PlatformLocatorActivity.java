/*
 * Reads the train from the intent, titles the toolbar with its number, and requests
 * ApiConfig.platformUrl with that number as the "train" query parameter. TrainResponseCallback id
 * 3 fills the shared halt list, recyclerView and noDataLayout, so all three are assigned before
 * the request is sent.
 */
package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

import app.adapters.PlatformLocatorViewSource;
import app.adapters.TrainResponseCallback;
import app.click.ViewClickDispatcher;
import config.ApiConfig;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import model.PlatformInfo;
import model.TrainInfo;
import util.LocaleHelper;
import y2.RequestBuilder;
import y2.RequestExecutor;

/**
 * Platform locator of the train in extra "selected_train_model": for each halt its arrival,
 * departure and platform (MultiTypeAdapter type 2), or the no-data view.
 */
public final class PlatformLocatorActivity extends ActivityRef {
    public final Lazy toolbar = LazyKt.lazy(new PlatformLocatorViewSource(this, 1));

    /** The halts; TrainResponseCallback fills the same list as platformList. */
    public final ArrayList<PlatformInfo> model_platform = new ArrayList<>();
    /**
     * This is a second name for the same list object, not a copy, so halts added through either
     * field appear under both.
     */
    public final ArrayList<PlatformInfo> platformList = model_platform;

    public TrainInfo trainInfo;
    public RecyclerView recyclerView;
    public View noDataLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_locator);
        // The extra is required here: trainNo is read from it without a null check for both the
        // title and the query.
        trainInfo = (TrainInfo) getIntent().getSerializableExtra("selected_train_model");
        recyclerView = (RecyclerView) new PlatformLocatorViewSource(this, 0).invoke();
        noDataLayout = (View) new PlatformLocatorViewSource(this, 2).invoke();

        MaterialToolbar bar = (MaterialToolbar) toolbar.getValue();
        bar.setTitle(getLocal_resource().getString(R.string.trains_platform_locator) + " " + trainInfo.trainNo);
        setupToolbar(bar);
        bar.setNavigationOnClickListener(new ViewClickDispatcher(this, 8));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The no-data view starts hidden; only the callback decides whether it appears.
        noDataLayout.setVisibility(View.GONE);
        LocaleHelper.showProgress(this);
        new RequestExecutor(new RequestBuilder(ApiConfig.platformUrl).addQueryParameter("train", trainInfo.trainNo))
                .fetchJson(new TrainResponseCallback(this, 3));
    }
}
