package com.briteno.checkpnrstatusonline.Activity;

import com.briteno.checkpnrstatusonline.R;

import app.adapters.FairEnquiryViews;
import kotlin.jvm.functions.Function0;

/**
 * Fare enquiry form, the same form as seat availability (StationForm): from and to stations, the
 * journey date, and Find, which opens the class list (SeatAvailabilityViewActivity) whose rows show
 * the fares. Its back arrow is ViewClickDispatcher kind 5, its date DateSelectionListener kind 0.
 */
public final class FairEnquiryActivity extends StationForm {
    public FairEnquiryActivity() {
        super(R.layout.activity_fair_enquiry, R.string.Fare_Enquiry, 5, 0);
    }

    @Override
    final Function0 views(int index) {
        // Each call builds a new FairEnquiryViews, so StationForm gets a fresh lookup for every
        // index it asks for.
        return new FairEnquiryViews(this, index);
    }
}
