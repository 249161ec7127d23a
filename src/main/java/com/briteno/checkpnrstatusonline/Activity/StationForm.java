package com.briteno.checkpnrstatusonline.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import java.util.Calendar;

import connectivity.ActivityRef;
import kotlin.Lazy;

/** The parts the seat availability and fare enquiry forms share. */
final class StationForm {
    private StationForm() {
    }

    /** Toolbar (title from the "title" extra, else titleRes) and the localized labels. */
    static void setUp(ActivityRef activity, int titleRes, Lazy toolbar, Lazy<TextView> fromTitle, Lazy<TextView> toTitle, Lazy<TextView> find, View.OnClickListener back) {
        Resources res = activity.localResource();
        String title = activity.getIntent().getStringExtra("title");
        MaterialToolbar bar = (MaterialToolbar) toolbar.getValue();
        bar.setTitle(title != null ? title : res.getString(titleRes));
        activity.setupToolbar(bar);
        bar.setNavigationOnClickListener(back);
        fromTitle.getValue().setText(res.getString(R.string.Stations_From));
        toTitle.getValue().setText(res.getString(R.string.Stations_To));
        find.getValue().setText(res.getString(R.string.Stations_Find));
    }

    /** Closes the station picker opened under the tag "station_search" once a station is picked. */
    static void closePicker(ActivityRef activity) {
        Fragment picker = activity.getSupportFragmentManager().findFragmentByTag("station_search");
        if (picker instanceof DialogFragment) ((DialogFragment) picker).dismiss();
    }

    /** A date picker starting today; past days can't be picked. */
    static void pickDate(ActivityRef activity, DatePickerDialog.OnDateSetListener listener) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, listener, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(today.getTimeInMillis() - 1000);
        dialog.show();
    }

    /** The first failing check as a message (the main screen's order), or null. */
    static String check(ActivityRef activity, String fromCode, String toCode, String journeyDate) {
        Resources res = activity.localResource();
        if (TextUtils.isEmpty(fromCode)) return res.getString(R.string.err_msg_from_station);
        if (TextUtils.isEmpty(toCode)) return res.getString(R.string.err_msg_to_station);
        if (TextUtils.equals(fromCode, toCode)) return res.getString(R.string.err_msg_station);
        if (TextUtils.isEmpty(journeyDate)) return res.getString(R.string.err_msg_date);
        return null;
    }

    /** The result list for the form, titled like the form. */
    static Intent resultIntent(ActivityRef activity, String fromCode, String toCode, String journeyDate, CharSequence fromName, CharSequence toName) {
        Intent intent = new Intent(activity.context, SeatAvailabilityViewActivity.class);
        intent.putExtra("title", String.valueOf(activity.getSupportActionBar() != null ? activity.getSupportActionBar().getTitle() : ""));
        intent.putExtra("from_code", fromCode);
        intent.putExtra("to_code", toCode);
        intent.putExtra("from_station", fromName.toString());
        intent.putExtra("to_station", toName.toString());
        intent.putExtra("journey_date", journeyDate);
        return intent;
    }
}
