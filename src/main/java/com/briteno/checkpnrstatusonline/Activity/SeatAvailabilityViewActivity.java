package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import app.adapters.SeatAvailabilityViewBinder;
import kotlin.jvm.functions.Function0;

/**
 * Trains between the form's stations with their classes; each class row asks fare and
 * availability for the journey date and the row's quota (SeatAvailabilityViewHolder).
 * MultiTypeAdapter type 3 shows the list, TrainResponseCallback id 4 fills it.
 */
public final class SeatAvailabilityViewActivity extends TrainListActivity {
    public final SeatAvailabilityViewActivity context = this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seat_availability_view);
        // String.valueOf turns a missing date into the text "null", not a null reference.
        journeyDate = String.valueOf(getIntent().getStringExtra("journey_date"));
        fromCode = getIntent().getStringExtra("from_code");
        toCode = getIntent().getStringExtra("to_code");
        MaterialToolbar bar = (MaterialToolbar) toolbar.getValue();
        String title = getIntent().getStringExtra("title");
        // A "title" extra, which StationForm sends, takes precedence over the default title.
        bar.setTitle(title != null ? title : localResource().getString(R.string.Seat_Availability));
        bar.setSubtitle(getIntent().getStringExtra("from_station") + " - " + getIntent().getStringExtra("to_station"));
        // 11 is the back arrow's ViewClickDispatcher kind and 4 the TrainResponseCallback id; the
        // date and codes must already be set because load sends them.
        load(bar, 11, 4);
    }

    @Override
    final Function0 views(int index) {
        return new SeatAvailabilityViewBinder(this, index);
    }
}
