package com.briteno.checkpnrstatusonline.Activity;

import com.briteno.checkpnrstatusonline.R;

import app.adapters.SeatAvailabilityViewSource;
import kotlin.jvm.functions.Function0;

/**
 * Seat availability form (StationForm): from and to stations (picked in StationSearchDialog), the
 * journey date, and Find, which opens SeatAvailabilityViewActivity with the trains between them.
 * Its back arrow is ViewClickDispatcher kind 10, its date DateSelectionListener's else-kind (3).
 */
public final class SeatAvailabilityActivity extends StationForm {
    public SeatAvailabilityActivity() {
        // 10 is the back arrow's ViewClickDispatcher kind and 3 the date picker's
        // DateSelectionListener kind.
        super(R.layout.activity_seat_availability, R.string.Seat_Availability, 10, 3);
    }

    @Override
    final Function0 views(int index) {
        // StationForm calls this while its fields are set, before this class is built, so it must
        // only keep this.
        return new SeatAvailabilityViewSource(this, index);
    }
}
