package com.briteno.checkpnrstatusonline.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import java.util.Calendar;

import app.adapters.DateSelectionListener;
import app.click.ViewClickDispatcher;
import app.search.StationSearchDialog;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import listeners.SearchListener;
import model.StationSearchInfo;
import util.LocaleHelper;

/**
 * The form the seat availability and fare enquiry screens share: from and to stations (picked in
 * StationSearchDialog), swap, the journey date, and Find, which opens SeatAvailabilityViewActivity.
 */
public abstract class StationForm extends ActivityRef implements SearchListener {
    /**
     * views(i) runs during these field initializers, before any subclass constructor body, which
     * is why views may only keep this; the lookup itself waits until getValue in onCreate.
     */
    public final Lazy swapView = LazyKt.lazy(views(0));
    public final Lazy toolbar = LazyKt.lazy(views(1));
    public final Lazy relativeMain = LazyKt.lazy(views(2));
    public final Lazy<TextView> dateLabel = LazyKt.lazy(views(3));
    public final Lazy<TextView> fromStationView = LazyKt.lazy(views(4));
    public final Lazy<TextView> fromTitle = LazyKt.lazy(views(5));
    public final Lazy<TextView> toStationView = LazyKt.lazy(views(6));
    public final Lazy<TextView> toTitle = LazyKt.lazy(views(7));
    public final Lazy<TextView> findButton = LazyKt.lazy(views(8));

    /** Journey date as yyyyMMdd, set by the date picker (DateSelectionListener). */
    public String journeyDate = "";
    public String fromCode = "";
    public String toCode = "";
    /** Which field the open station picker fills. */
    public boolean pickingFrom;

    private final int layout;
    private final int titleRes;
    private final int backKind;
    private final int dateKind;

    /** backKind is the screen's ViewClickDispatcher kind, dateKind its DateSelectionListener kind. */
    StationForm(int layout, int titleRes, int backKind, int dateKind) {
        this.layout = layout;
        this.titleRes = titleRes;
        this.backKind = backKind;
        this.dateKind = dateKind;
    }

    /** The screen's view lookup for one index; called while the fields are set, it only keeps this. */
    abstract Function0 views(int index);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass's layout must hold every view that indices 0 to 8 look up.
        setContentView(layout);
        // Toolbar (title from the "title" extra, else titleRes) and the localized labels.
        Resources res = localResource();
        String title = getIntent().getStringExtra("title");
        MaterialToolbar bar = (MaterialToolbar) toolbar.getValue();
        bar.setTitle(title != null ? title : res.getString(titleRes));
        setupToolbar(bar);
        bar.setNavigationOnClickListener(new ViewClickDispatcher(this, backKind));
        fromTitle.getValue().setText(res.getString(R.string.Stations_From));
        toTitle.getValue().setText(res.getString(R.string.Stations_To));
        findButton.getValue().setText(res.getString(R.string.Stations_Find));
        fromStationView.getValue().setOnClickListener(v -> openPicker(true));
        toStationView.getValue().setOnClickListener(v -> openPicker(false));
        ((View) swapView.getValue()).setOnClickListener(v -> swapStations());
        dateLabel.getValue().setOnClickListener(v -> pickDate());
        findButton.getValue().setOnClickListener(v -> find());
    }

    public final void openPicker(boolean from) {
        // Set before the dialog opens; onItemSelected reads it to choose the field, so only one
        // picker at a time fills a field.
        pickingFrom = from;
        // The tag must match the one onItemSelected looks up to dismiss the dialog.
        new StationSearchDialog(this).show(getSupportFragmentManager(), "station_search");
    }

    @Override
    public void onItemSelected(StationSearchInfo station) {
        // Closes the station picker opened under the tag "station_search" once a station is picked.
        Fragment picker = getSupportFragmentManager().findFragmentByTag("station_search");
        // instanceof is false for null, so a picker that is already gone is skipped.
        if (picker instanceof DialogFragment) ((DialogFragment) picker).dismiss();
        if (pickingFrom) {
            fromCode = station.code;
            fromStationView.getValue().setText(station.name);
        } else {
            toCode = station.code;
            toStationView.getValue().setText(station.name);
        }
    }

    /**
     * Codes and shown names swap together so Find sends what the form shows; empty fields swap
     * too, and swapping twice restores the form.
     */
    public final void swapStations() {
        String code = fromCode;
        fromCode = toCode;
        toCode = code;
        CharSequence name = fromStationView.getValue().getText();
        fromStationView.getValue().setText(toStationView.getValue().getText());
        toStationView.getValue().setText(name);
    }

    /** A date picker starting today; past days can't be picked. */
    private void pickDate() {
        // Calendar.MONTH is 0-based, as DatePickerDialog expects, so it is passed unchanged.
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new DateSelectionListener(this, dateKind), today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // The minimum is one second before now, so today is the earliest day that can be picked.
        dialog.getDatePicker().setMinDate(today.getTimeInMillis() - 1000);
        dialog.show();
    }

    /** Checks the form in the order of the main screen's search and opens the result list. */
    public final void find() {
        // Nothing opens while any check fails; only the first failure is shown.
        String error = check();
        if (error != null) {
            LocaleHelper.showMessage(this, error, (RelativeLayout) relativeMain.getValue());
            return;
        }
        startActivity(resultIntent());
    }

    /** The first failing check as a message (the main screen's order), or null. */
    private String check() {
        Resources res = localResource();
        // Checked in order from, to, same station, date: with both stations empty the message
        // names the from station.
        if (TextUtils.isEmpty(fromCode)) return res.getString(R.string.err_msg_from_station);
        if (TextUtils.isEmpty(toCode)) return res.getString(R.string.err_msg_to_station);
        // Picking the same station for both ends is refused by its code.
        if (TextUtils.equals(fromCode, toCode)) return res.getString(R.string.err_msg_station);
        if (TextUtils.isEmpty(journeyDate)) return res.getString(R.string.err_msg_date);
        return null;
    }

    /** The result list for the form, titled like the form. */
    private Intent resultIntent() {
        Intent intent = new Intent(context, SeatAvailabilityViewActivity.class);
        // The result screen uses this as its title, so each form's title carries over; without an
        // action bar the empty string is sent.
        intent.putExtra("title", String.valueOf(getSupportActionBar() != null ? getSupportActionBar().getTitle() : ""));
        intent.putExtra("from_code", fromCode);
        intent.putExtra("to_code", toCode);
        intent.putExtra("from_station", fromStationView.getValue().getText().toString());
        intent.putExtra("to_station", toStationView.getValue().getText().toString());
        // Sent as the date picker set it, as yyyyMMdd.
        intent.putExtra("journey_date", journeyDate);
        return intent;
    }
}
