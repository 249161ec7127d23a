/*
 * Shows the seat-layout image for one coach class, chosen through the launching intent. onCreate
 * reads two extras: "selected_coach" becomes the toolbar title and "selected_position" picks the
 * drawable. It then wires the toolbar's navigation icon to a ViewClickDispatcher and shows a
 * banner ad in the banner_ad frame.
 */
package com.briteno.checkpnrstatusonline.Activity;

import ads.AdManager;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.adapters.SeatMapViewImageFinder;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import connectivity.ActivityRef;

import app.click.ViewClickDispatcher;

import lazy.LazyView;

public final class SeatMapViewActivity extends ActivityRef {
    public static final int DEFAULT_CODE = 0;

    public final LazyView toolbar = new LazyView(
            new SeatMapViewImageFinder(this, 1)
    );

    public final LazyView seatImage = new LazyView(
            new SeatMapViewImageFinder(this, 0)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seat_map_view);

        ((MaterialToolbar) toolbar.get()).setTitle(getIntent().getStringExtra("selected_coach"));
        // The title comes from the selected_coach extra; if the launching intent omits it,
        // getStringExtra returns null and the toolbar gets no title text.
        setupToolbar((MaterialToolbar) toolbar.get());

        int imageResId;
        // The position indexes the coach class list in SeatMapActivity, so the cases must follow
        // that list's order. A missing extra defaults to 0 and shows seat_sl. Any value above 14
        // or below 0 falls to default and shows seat_dd.
        switch (getIntent().getIntExtra("selected_position", 0)) {
            case 0:
                imageResId = R.drawable.seat_sl;
                break;
            case 1:
                imageResId = R.drawable.seat_3a;
                break;
            case 2:
                imageResId = R.drawable.seat_2a;
                break;
            case 3:
                imageResId = R.drawable.seat_1a;
                break;
            case 4:
                imageResId = R.drawable.seat_gb;
                break;
            case 5:
                imageResId = R.drawable.seat_3e;
                break;
            case 6:
                imageResId = R.drawable.seat_fc;
                break;
            case 7:
                imageResId = R.drawable.seat_ha;
                break;
            case 8:
                imageResId = R.drawable.seat_hb;
                break;
            case 9:
                imageResId = R.drawable.seat_ab;
                break;
            case 10:
                imageResId = R.drawable.seat_cc_icf;
                break;
            case 11:
                imageResId = R.drawable.seat_cc_icf_sd;
                break;
            // Positions 12 and 13 both carry the 2S code in SeatMapActivity but get different
            // drawables here, just as 10 and 11 share CC and map to two different seat_cc images.
            case 12:
                imageResId = R.drawable.seat_s2_icf;
                break;
            case 13:
                imageResId = R.drawable.seat_s2_icf_js;
                break;
            case 14:
                imageResId = R.drawable.seat_ec;
                break;
            default:
                imageResId = R.drawable.seat_dd;
                break;
        }

        ((ImageView) seatImage.get()).setImageResource(imageResId);

        ((MaterialToolbar) toolbar.get()).setNavigationOnClickListener(
                new ViewClickDispatcher(this, 13)
        );

        AdManager.showBanner(
                this,
                (FrameLayout) this.findViewById(R.id.banner_ad),
                this.getString(R.string.bannerId),
                AdManager.defaultScenario
        );
    }
}
