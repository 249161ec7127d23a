package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.R;

import app.adapters.SeatAvailabilityViewSource;
import app.adapters.DateSelectionListener;
import app.click.ViewClickDispatcher;
import app.search.StationSearchDialog;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import listeners.SearchListener;
import model.StationSearchInfo;
import util.LocaleHelper;

/**
 * Seat availability form: from and to stations (picked in StationSearchDialog), the journey date,
 * and Find, which opens SeatAvailabilityViewActivity with the trains between them.
 */
public final class SeatAvailabilityActivity extends ActivityRef implements SearchListener {
    public final Lazy swapView = LazyKt.lazy(new SeatAvailabilityViewSource(this, 0));
    public final Lazy toolbar = LazyKt.lazy(new SeatAvailabilityViewSource(this, 1));
    public final Lazy relativeMain = LazyKt.lazy(new SeatAvailabilityViewSource(this, 2));
    public final Lazy<TextView> dateLabel = LazyKt.lazy(new SeatAvailabilityViewSource(this, 3));
    public final Lazy<TextView> fromStationView = LazyKt.lazy(new SeatAvailabilityViewSource(this, 4));
    public final Lazy<TextView> fromTitle = LazyKt.lazy(new SeatAvailabilityViewSource(this, 5));
    public final Lazy<TextView> toStationView = LazyKt.lazy(new SeatAvailabilityViewSource(this, 6));
    public final Lazy<TextView> toTitle = LazyKt.lazy(new SeatAvailabilityViewSource(this, 7));
    public final Lazy<TextView> findButton = LazyKt.lazy(new SeatAvailabilityViewSource(this, 8));

    /** Journey date as yyyyMMdd, set by the date picker (DateSelectionListener, else-kind). */
    public String journeyDate = "";
    public String fromCode = "";
    public String toCode = "";
    /** Which field the open station picker fills. */
    public boolean pickingFrom;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seat_availability);
        StationForm.setUp(this, R.string.Seat_Availability, toolbar, fromTitle, toTitle, findButton, new ViewClickDispatcher(this, 10));
        fromStationView.getValue().setOnClickListener(v -> openPicker(true));
        toStationView.getValue().setOnClickListener(v -> openPicker(false));
        ((android.view.View) swapView.getValue()).setOnClickListener(v -> swapStations());
        dateLabel.getValue().setOnClickListener(v -> StationForm.pickDate(this, new DateSelectionListener(this, 3)));
        findButton.getValue().setOnClickListener(v -> find());
    }

    public final void openPicker(boolean from) {
        pickingFrom = from;
        new StationSearchDialog(this).show(getSupportFragmentManager(), "station_search");
    }

    @Override
    public void onItemSelected(StationSearchInfo station) {
        StationForm.closePicker(this);
        if (pickingFrom) {
            fromCode = station.code;
            fromStationView.getValue().setText(station.name);
        } else {
            toCode = station.code;
            toStationView.getValue().setText(station.name);
        }
    }

    public final void swapStations() {
        String code = fromCode;
        fromCode = toCode;
        toCode = code;
        CharSequence name = fromStationView.getValue().getText();
        fromStationView.getValue().setText(toStationView.getValue().getText());
        toStationView.getValue().setText(name);
    }

    /** Checks the form in the order of the main screen's search and opens the result list. */
    public final void find() {
        String error = StationForm.check(this, fromCode, toCode, journeyDate);
        if (error != null) {
            LocaleHelper.showMessage(this, error, (RelativeLayout) relativeMain.getValue());
            return;
        }
        startActivity(StationForm.resultIntent(this, fromCode, toCode, journeyDate,
                fromStationView.getValue().getText(), toStationView.getValue().getText()));
    }
}
