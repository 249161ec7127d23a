/*
 * Reads a PNR number from the intent, shows it in the toolbar title, hides every result area,
 * shows progress, and sends one request to ApiConfig.pnrUrl with the number as the "pnr" query
 * parameter. TrainResponseCallback id 2 receives this activity and fills the public view fields
 * and dbHelper, so those must be set before the request goes out. The route button then reads the
 * train name the callback wrote to open that train's schedule.
 */
package com.briteno.checkpnrstatusonline.Activity;

import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import app.adapters.PnrViewBackListener;
import app.adapters.PnrViewSource;
import app.adapters.TrainResponseCallback;
import app.database.SearchDbHelper;
import config.ApiConfig;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import model.TrainInfo;
import util.LocaleHelper;
import y2.RequestBuilder;
import y2.RequestExecutor;

/**
 * PNR status of the number in extra "PNR_NO": asks the service and shows the journey and the
 * passengers (TrainResponseCallback id 2, which also saves the number to table PNR_NO), or the
 * no-data view.
 */
public final class PNRViewActivity extends ActivityRef {
    public static final int VIEW_ID = 0;

    public final Lazy routeButton = LazyKt.lazy(new PnrViewSource(this, 0));
    public final Lazy toolbar = LazyKt.lazy(new PnrViewSource(this, 3));

    // The views TrainResponseCallback fills.
    public View rootLayout;
    public View errorLayout;
    public View resultLayout;
    public ViewGroup passengerLayout;
    public TextView txtTrainName;
    public TextView txtBoardingCode;
    public TextView txtBoardingName;
    public TextView txtUptoCode;
    public TextView txtUptoName;
    public TextView txtClass;
    public TextView txtDepartureTime;
    public TextView txtJourneyDate;

    public SQLiteOpenHelper dbHelper;
    public String pnrNumber;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pnr_view);
        // These lookups run right after setContentView and before the request, so the callback
        // always finds every field assigned; only routeButton and toolbar are looked up lazily.
        rootLayout = (View) new PnrViewSource(this, 4).invoke();
        errorLayout = (View) new PnrViewSource(this, 5).invoke();
        resultLayout = (View) new PnrViewSource(this, 2).invoke();
        passengerLayout = (ViewGroup) new PnrViewSource(this, 1).invoke();
        txtClass = (TextView) new PnrViewSource(this, 6).invoke();
        txtJourneyDate = (TextView) new PnrViewSource(this, 7).invoke();
        txtDepartureTime = (TextView) new PnrViewSource(this, 8).invoke();
        txtBoardingCode = (TextView) new PnrViewSource(this, 9).invoke();
        txtUptoCode = (TextView) new PnrViewSource(this, 10).invoke();
        txtBoardingName = (TextView) new PnrViewSource(this, 11).invoke();
        txtUptoName = (TextView) new PnrViewSource(this, 12).invoke();
        txtTrainName = (TextView) new PnrViewSource(this, 13).invoke();

        dbHelper = new SearchDbHelper(this);
        // A missing extra leaves this null, and string concatenation then puts the text "null" in
        // the title.
        pnrNumber = getIntent().getStringExtra("PNR_NO");

        MaterialToolbar bar = (MaterialToolbar) toolbar.getValue();
        bar.setTitle(getLocalizedContext().getString(R.string.PNR_Status) + " " + pnrNumber);
        setupToolbar(bar);
        bar.setNavigationOnClickListener(new PnrViewBackListener(this));
        // The route of the train shown: "12952 - Mumbai Rajdhani" opens that train's schedule.
        ((View) routeButton.getValue()).setOnClickListener(v -> {
            // The limit of 2 splits only at the first " - ", so "12952 - Mumbai Rajdhani" gives
            // "12952" and "Mumbai Rajdhani", and any later " - " stays in the name. Text with no
            // separator, including the empty label before a response arrives, gives one part, so
            // the tap does nothing.
            String[] train = txtTrainName.getText().toString().split(" - ", 2);
            if (train.length == 2) {
                startActivity(new Intent(this, TrainScheduleViewActivity.class)
                        .putExtra("selected_train_model", new TrainInfo(train[0], train[1])));
            }
        });

        // All three result areas start hidden so only what the callback chooses to show appears
        // once the response arrives.
        resultLayout.setVisibility(View.GONE);
        passengerLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        LocaleHelper.showProgress(this);
        // dbHelper is created before this call because the callback saves the number to table
        // PNR_NO.
        new RequestExecutor(new RequestBuilder(ApiConfig.pnrUrl).addQueryParameter("pnr", pnrNumber))
                .fetchJson(new TrainResponseCallback(this, 2));
    }
}
