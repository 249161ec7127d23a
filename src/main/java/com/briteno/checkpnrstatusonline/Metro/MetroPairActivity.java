package com.briteno.checkpnrstatusonline.Metro;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.briteno.checkpnrstatusonline.R;

import connectivity.ActivityRef;

/**
 * A metro screen about a pair of stations, sent as "src_id"/"src_name" and "dst_id"/"dst_name"
 * (the Bangalore route and fare, the Hyderabad route).
 */
public abstract class MetroPairActivity extends ActivityRef {
    public String sourceId;
    public String sourceName;
    public String destinationId;
    public String destinationName;
    public Toolbar toolbar;

    /** Shows layout, reads the pair from the intent and sets up the toolbar (mToolbar). */
    protected final void showPair(int layout) {
        // The layout has to be in place before findViewById below, or no mToolbar is found.
        setContentView(layout);
        Intent intent = getIntent();
        // An absent extra leaves its field null. Nothing in this method checks for that.
        sourceId = intent.getStringExtra("src_id");
        sourceName = intent.getStringExtra("src_name");
        destinationId = intent.getStringExtra("dst_id");
        destinationName = intent.getStringExtra("dst_name");
        toolbar = findViewById(R.id.mToolbar);
        setupToolbar(toolbar);
    }
}
