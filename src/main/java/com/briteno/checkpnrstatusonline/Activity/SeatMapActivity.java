package com.briteno.checkpnrstatusonline.Activity;

import ads.AdManager;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SeatCoachAdapter;
import app.adapters.SeatMapViewFinder;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import connectivity.ActivityRef;

import app.click.ViewClickDispatcher;

import lazy.LazyView;

/**
 * Lists the coach classes; each row pairs a display name with a class code taken from the same
 * position in two parallel arrays.
 */
public final class SeatMapActivity extends ActivityRef {
    public static final int DEFAULT_CODE = 0;

    public SeatMapActivity activity;

    public final LazyView toolbar = new LazyView(
            new SeatMapViewFinder(this, 1)
    );

    public final LazyView seatRecyclerView = new LazyView(
            new SeatMapViewFinder(this, 0)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seat_map);

        // Keeps a reference to this activity in a public field.
        activity = this;

        ((MaterialToolbar) toolbar.get()).setTitle(getLocalizedContext().getString(R.string.Seat_Map));
        setupToolbar((MaterialToolbar) toolbar.get());

        // The position in this array is the value SeatMapViewActivity receives as
        // "selected_position", so reordering it changes which seat image opens; Second_Sitting
        // appears twice, at positions 12 and 13.
        String[] classNames = new String[]{
                getResources().getString(R.string.Sleeper),
                getResources().getString(R.string.Third_Ac),
                getResources().getString(R.string.Second_Ac),
                getResources().getString(R.string.First_Ac),
                getResources().getString(R.string.Garib_Rath),
                getResources().getString(R.string.Three_Ac_Economy),
                getResources().getString(R.string.First_Class_Non_Ac),
                getResources().getString(R.string.First_Ac_Second_Ac),
                getResources().getString(R.string.First_Ac_Third_Ac),
                getResources().getString(R.string.Second_Ac_Third_Ac),
                getResources().getString(R.string.Ac_Chair_Car_Normal_Trains),
                getResources().getString(R.string.Ac_Chair_Car_Normal_Shatabdi),
                getResources().getString(R.string.Second_Sitting),
                getResources().getString(R.string.Second_Sitting),
                getResources().getString(R.string.Executive_Class),
                getResources().getString(R.string.Double_Decker)
        };

        // Must have the same length and order as classNames; codes repeat ("CC" at 10 and 11, "2S"
        // at 12 and 13) because the seat layouts differ while the code stays the same.
        String[] classCodes = new String[]{
                "SL",
                "3A",
                "2A",
                "1A",
                "GB",
                "3E",
                "FC",
                "HA",
                "HB",
                "AB",
                "CC",
                "CC",
                "2S",
                "2S",
                "EC",
                "DD"
        };

        ((RecyclerView) seatRecyclerView.get()).setAdapter(
                new SeatCoachAdapter(this, classNames, classCodes)
        );

        ((MaterialToolbar) toolbar.get()).setNavigationOnClickListener(
                new ViewClickDispatcher(this, 12)
        );

        // The banner goes into the banner_ad frame and uses the bannerId string resource with the
        // shared AdManager scenario.
        AdManager.showBanner(
                this,
                (FrameLayout) this.findViewById(R.id.banner_ad),
                this.getString(R.string.bannerId),
                AdManager.defaultScenario
        );
    }
}
