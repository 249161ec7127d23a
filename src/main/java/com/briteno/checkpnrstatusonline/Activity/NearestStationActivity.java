/*
 * Sets a 10-step starting radius on the seek bar, routes the toolbar's back tap and the search
 * row's tap to NearestStationClickListener kinds 0 and 1, and asks for location access as soon as
 * the screen is created. The permission request and its result are linked only by
 * LOCATION_REQUEST. When that result grants nothing, a dialog that cannot be dismissed offers two
 * PermissionDialogListener actions, kinds 0 and 1.
 */
package com.briteno.checkpnrstatusonline.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.adapters.NearestStationClickListener;
import app.adapters.NearestStationViewFinder;
import app.adapters.PermissionDialogListener;
import app.adapters.RadiusChangeListener;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Nearest station: a radius in km on the seek bar, the location permission (with a dialog when it
 * is denied), and the search button, which reads the location (GpsLocator) and opens
 * NearestStationViewActivity.
 */
public final class NearestStationActivity extends ActivityRef {
    public static final int STABILITY = 0;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    public static final int LOCATION_REQUEST = 101;

    public final Lazy searchLayout = LazyKt.lazy(new NearestStationViewFinder(this, 0));
    public final Lazy kmsSeekBar = LazyKt.lazy(new NearestStationViewFinder(this, 1));
    public final Lazy toolbar = LazyKt.lazy(new NearestStationViewFinder(this, 2));
    public final Lazy relativeMain = LazyKt.lazy(new NearestStationViewFinder(this, 3));
    public final Lazy radiusText = LazyKt.lazy(new NearestStationViewFinder(this, 4));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearest_station);
        MaterialToolbar bar = (MaterialToolbar) toolbar.getValue();
        bar.setTitle(localResource().getString(R.string.Stations_Nearest_Station));
        setupToolbar(bar);
        bar.setNavigationOnClickListener(new NearestStationClickListener(this, 0));
        DiscreteSeekBar seekBar = (DiscreteSeekBar) kmsSeekBar.getValue();
        // Starting radius before the user moves the seek bar; RadiusChangeListener is installed as
        // the bar's numeric transformer, so it sees each value the bar shows.
        seekBar.setProgress(10);
        seekBar.setNumericTransformer(new RadiusChangeListener(this));
        ((LinearLayout) searchLayout.getValue()).setOnClickListener(new NearestStationClickListener(this, 1));
        requestPermission();
    }

    /** Asks for the location permission unless it is held already. */
    public final void requestPermission() {
        // Both checks must fail before the prompt appears, so holding either permission is enough.
        // For example, coarse granted and fine denied means no request is made.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
        }
    }

    /** A refusal shows the dialog: the app's settings page, or ask again. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes leave the super call as the only handling.
        if (requestCode != LOCATION_REQUEST) return;
        // A single granted entry ends handling, so granting only coarse location counts as
        // success. An empty grantResults array skips the loop and reaches the dialog.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) return;
        }
        // setCancelable(false) means the user can leave the dialog only through one of its two
        // buttons.
        new AlertDialog.Builder(this)
                .setTitle(localResource().getString(R.string.Stations_Permission_Title))
                .setMessage(localResource().getString(R.string.Stations_Permission_Msg))
                .setPositiveButton(localResource().getString(R.string.Stations_Open_Settings), new PermissionDialogListener(this, 0))
                .setNegativeButton(localResource().getString(R.string.Stations_Retry), new PermissionDialogListener(this, 1))
                .setCancelable(false)
                .show();
    }
}
