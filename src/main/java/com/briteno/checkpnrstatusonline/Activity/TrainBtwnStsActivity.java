package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import app.adapters.TrainBtwnStsViewFinder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Trains between the main screen's stations on its date ("Home_Date"), each with its classes,
 * fares and availability for the row's quota (TrainBtwnStsViewHolder).
 * MultiTypeAdapter type 4 shows the list, TrainResponseCallback id 5 fills it.
 */
public final class TrainBtwnStsActivity extends TrainListActivity {
    /**
     * Index 3 is the date label, beyond the indices 0 to 2 that TrainListActivity looks up.
     */
    public final Lazy dateLazy = LazyKt.lazy(new TrainBtwnStsViewFinder(this, 3));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_btwn_sts);
        // The main screen's date; empty if it was never saved, and then sent empty.
        journeyDate = PreferenceManager.getDefaultSharedPreferences(this).getString("Home_Date", "");
        fromCode = getIntent().getStringExtra("from_code");
        toCode = getIntent().getStringExtra("to_code");
        MaterialToolbar bar = (MaterialToolbar) toolbar.getValue();
        bar.setTitle(getIntent().getStringExtra("from_station") + " - " + getIntent().getStringExtra("to_station"));
        // 14 is the back arrow's ViewClickDispatcher kind and 5 the TrainResponseCallback id.
        load(bar, 14, 5);
    }

    @Override
    final Function0 views(int index) {
        return new TrainBtwnStsViewFinder(this, index);
    }

    public final TextView getTxtDate() {
        return (TextView) dateLazy.getValue();
    }
}
