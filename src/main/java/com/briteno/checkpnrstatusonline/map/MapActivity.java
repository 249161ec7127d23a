/*
 * Opens the trains-map screen with the "trains_map" title and writes the train number from the
 * "traincode" extra into txt_Train_No.
 */
package com.briteno.checkpnrstatusonline.map;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import connectivity.ActivityRef;

/**
 * The map of the live-status screen: shows the train whose number comes in extra "traincode".
 */
public final class MapActivity extends ActivityRef {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        String trainCode = getIntent().getStringExtra("traincode");
        MaterialToolbar bar = (MaterialToolbar) findViewById(R.id.mToolbar);
        // The title comes from the localized resources, so it follows the saved language.
        bar.setTitle(getLocal_resource().getString(R.string.trains_map));
        setupToolbar(bar);
        // The navigation button behaves like Back.
        bar.setNavigationOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.txt_Train_No)).setText(trainCode);
    }
}
