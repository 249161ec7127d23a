package com.briteno.checkpnrstatusonline.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.Custom.OTP.OtpView;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

import app.adapters.MultiTypeAdapter;
import app.adapters.PnrBackClickListener;
import app.adapters.PnrViews;
import app.database.SearchDbHelper;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * PNR entry: the ten-box number input, the find button and the list of saved PNRs (table PNR_NO,
 * newest first). A row opens or deletes its PNR (ActionClickListener).
 */
public final class PNRActivity extends ActivityRef {
    public static final int SCREEN_ID = 0;

    public final PNRActivity context = this;
    /** What the ten boxes hold now; PnrBackClickListener checks it. */
    public String pnrNo = "";
    /** Saved PNR numbers, shown by MultiTypeAdapter type 1. */
    public final ArrayList pnrList = new ArrayList();
    public SearchDbHelper dbHelper;

    /**
     * Each view is looked up on first use, after setContentView; PnrViews picks the view by index
     * 0 to 4.
     */
    public final Lazy findButton = LazyKt.lazy(new PnrViews(this, 0));
    public final Lazy otpView = LazyKt.lazy(new PnrViews(this, 1));
    public final Lazy recyclerView = LazyKt.lazy(new PnrViews(this, 2));
    public final Lazy toolbar = LazyKt.lazy(new PnrViews(this, 3));
    public final Lazy mainLayout = LazyKt.lazy(new PnrViews(this, 4));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pnr);
        // Created here because onStart, which always follows onCreate, reads the saved numbers
        // through it.
        dbHelper = new SearchDbHelper(this);

        MaterialToolbar bar = (MaterialToolbar) toolbar.getValue();
        bar.setTitle(getLocalizedContext().getString(R.string.PNR_Status));
        setupToolbar(bar);
        bar.setNavigationOnClickListener(new PnrBackClickListener(this, 0));

        ((OtpView) otpView.getValue()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Holds the full text after every edit, so it may have fewer than ten digits;
                // PnrBackClickListener decides what is enough.
                pnrNo = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ((TextView) findButton.getValue()).setOnClickListener(new PnrBackClickListener(this, 1));
        ((RecyclerView) recyclerView.getValue()).setLayoutManager(new LinearLayoutManager(this));
    }

    /** Reloads the saved PNRs; public because ActionClickListener calls it after a delete. */
    @Override
    public final void onStart() {
        // Runs each time the screen becomes visible, so a PNR saved on the status screen shows up
        // on return.
        super.onStart();
        // Cleared first so a reload doesn't add the same rows twice.
        pnrList.clear();
        try {
            // If the query throws, the list keeps what was read so far and the adapter below is
            // still set, possibly over an empty list.
            Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT PNR_No FROM PNR_NO", null);
            while (cursor.moveToNext()) {
                // Newest first: a repeated lookup is deleted and inserted again, so it moves up.
                pnrList.add(0, cursor.getString(0));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((RecyclerView) recyclerView.getValue()).setAdapter(new MultiTypeAdapter(this, 1));
    }
}
