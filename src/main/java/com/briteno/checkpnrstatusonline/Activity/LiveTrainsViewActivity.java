/*
 * Reads the train and the day from the intent and defaults the day to today, formatted dd-MM-yyyy.
 * It binds the toolbar, train title, date label and click handlers, hides the error view and the
 * expandable panel, then shows progress and requests ApiConfig.liveStatusUrl with "train" and
 * "date". TrainResponseCallback kind 1 takes the JSON. Views come from LiveTrainsViewBinder by
 * index: some through Lazy, some through Function0, and three looked up at once in onCreate.
 */
package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;
import com.transferwise.sequencelayout.SequenceLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.adapters.LiveTrainsClickListener;
import app.adapters.LiveTrainsViewBinder;
import app.adapters.SlideAnimationClickListener;
import app.adapters.TrainResponseCallback;
import app.resources2.StationStepView;
import config.ApiConfig;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import model.TrainInfo;
import util.LocaleHelper;
import y2.RequestBuilder;
import y2.RequestExecutor;

/**
 * Live running status of the train in extra "selected_train_model" on the day in "selected_date"
 * (dd-MM-yyyy, today when absent): one timeline step per station in mSequenceLayout, the step the
 * train has reached marked active. The date row opens the picker, the bottom panel the map.
 */
public final class LiveTrainsViewActivity extends ActivityRef {
    public static int classInitMarker;

    /**
     * LiveTrainsViewBinder indexes: 4 toolbar, 5 map image, 6 date row, 9 slide arrow, 2 drag
     * handle, 10 train name, 11 date label. Each Lazy finds its view once and keeps it.
     */
    public final Lazy toolbar = LazyKt.lazy(new LiveTrainsViewBinder(this, 4));
    public final Lazy mapImage = LazyKt.lazy(new LiveTrainsViewBinder(this, 5));
    public final Lazy dateLayout = LazyKt.lazy(new LiveTrainsViewBinder(this, 6));
    public final Lazy slideArrow = LazyKt.lazy(new LiveTrainsViewBinder(this, 9));
    public final Lazy dragView = LazyKt.lazy(new LiveTrainsViewBinder(this, 2));
    public final Lazy trainName = LazyKt.lazy(new LiveTrainsViewBinder(this, 10));
    public final Lazy dateLabel = LazyKt.lazy(new LiveTrainsViewBinder(this, 11));
    /** The panel under the train name, shown and hidden by SlideAnimationClickListener. */
    public final Function0 expandableLayout = new LiveTrainsViewBinder(this, 0);
    /**
     * Unlike the Lazy fields, a Function0 looks its view up again on each invoke.
     */
    public final Function0 slidingLayout = new LiveTrainsViewBinder(this, 1);

    /** The shown day, dd-MM-yyyy. */
    public String dateString;
    public TrainInfo trainInfo;

    // The views TrainResponseCallback fills.
    public View rootLayout;
    public View errorLayout;
    public SequenceLayout sequenceLayout;
    public StationStepView stationStep;
    public int screenWidth;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_trains_view);
        trainInfo = (TrainInfo) getIntent().getSerializableExtra("selected_train_model");
        dateString = getIntent().getStringExtra("selected_date");
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MM-yyyy");
        if (dateString == null) {
            dateString = dayFormat.format(Calendar.getInstance().getTime());
        }
        // Screen width in pixels, kept in a field for code that runs after onCreate.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        rootLayout = (View) new LiveTrainsViewBinder(this, 7).invoke();
        errorLayout = (View) new LiveTrainsViewBinder(this, 8).invoke();
        sequenceLayout = (SequenceLayout) new LiveTrainsViewBinder(this, 3).invoke();

        MaterialToolbar bar = (MaterialToolbar) toolbar.getValue();
        bar.setTitle(getLocal_resource().getString(R.string.trains_live_status));
        setupToolbar(bar);
        // LiveTrainsClickListener kinds: 1 for the back arrow, then 0 for the map image and 2 for
        // the date row.
        bar.setNavigationOnClickListener(new LiveTrainsClickListener(this, 1));
        ((View) mapImage.getValue()).setOnClickListener(new LiveTrainsClickListener(this, 0));
        ((View) dateLayout.getValue()).setOnClickListener(new LiveTrainsClickListener(this, 2));
        ((TextView) trainName.getValue()).setText(trainInfo.trainNo + " - " + trainInfo.trainName);
        // The label shows the day as MMM dd, yyyy. When the string does not parse as dd-MM-yyyy,
        // the raw string is shown instead.
        try {
            ((TextView) dateLabel.getValue()).setText(new SimpleDateFormat("MMM dd, yyyy").format(dayFormat.parse(dateString)));
        } catch (ParseException e) {
            ((TextView) dateLabel.getValue()).setText(dateString);
        }
        // The error view and the panel start hidden. Below, the drag handle gets
        // SlideAnimationClickListener kind 0 with slide_up, and the arrow gets kind 1 with
        // slide_down.
        errorLayout.setVisibility(View.GONE);
        ((View) expandableLayout.invoke()).setVisibility(View.GONE);
        ((View) dragView.getValue()).setOnClickListener(new SlideAnimationClickListener(this, AnimationUtils.loadAnimation(this, R.anim.slide_up), 0));
        ((View) slideArrow.getValue()).setOnClickListener(new SlideAnimationClickListener(this, AnimationUtils.loadAnimation(this, R.anim.slide_down), 1));
        LocaleHelper.showProgress(this);
        // Both query values are sent as they stand, so a date passed in through the intent must
        // already be dd-MM-yyyy.
        new RequestExecutor(new RequestBuilder(ApiConfig.liveStatusUrl).addQueryParameter("train", trainInfo.trainNo).addQueryParameter("date", dateString))
                .fetchJson(new TrainResponseCallback(this, 1));
    }
}
