package com.briteno.checkpnrstatusonline.Metro.Mumbai;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.click.ViewClickDispatcher;

import com.briteno.checkpnrstatusonline.R;

import connectivity.ActivityRef;

import java.util.ArrayList;

import metro.RouteDialogClickListener;
import metro.RouteFetchTask;

/**
 * The Mumbai metro trains from source to destination after a time, read from the timetable page
 * by RouteFetchTask; when the page gives no result a dialog offers to retry or close.
 */
public class MumbaiMetroRouteActivity extends ActivityRef {
    public String source;
    public String destination;
    /** "HH:mm". */
    public String time;
    public ArrayList trainList = new ArrayList();
    public String routeTitle;
    public String fromStation;
    public String toStation;
    public String secondRowValue;
    public String thirdRowValue;
    public String fourthRowValue;
    public Toolbar toolbar;
    public TextView secondRowText;
    public TextView thirdRowText;
    public TextView fourthRowText;
    public ListView routeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mumbai_metro_route);
        Intent intent = getIntent();
        source = intent.getStringExtra("source");
        destination = intent.getStringExtra("destination");
        time = intent.getStringExtra("time");
        toolbar = findViewById(R.id.mToolbar);
        setupToolbar(toolbar);
        // An absent extra shows as "null" in the title, because Java string concatenation prints
        // null that way.
        toolbar.setTitle(source + " to " + destination);
        toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 26));
        secondRowText = findViewById(R.id.metro_second_row);
        thirdRowText = findViewById(R.id.metro_third_row);
        fourthRowText = findViewById(R.id.metro_fourth_row);
        routeList = findViewById(R.id.metro_route_list);
        // The first load takes the same path as the dialog's Retry button.
        retrySearch();
    }

    /** Loads the timetable page again. */
    public void retrySearch() {
        // An AsyncTask instance can run only once, so each retry builds a new task. It takes no
        // arguments and is given the activity itself.
        new RouteFetchTask(this).execute(new String[0]);
    }

    /** Shown when the page could not be read or held no route: Retry or Close. */
    public void showRetryDialog() {
        // The dialog cannot be cancelled, so back and outside taps do nothing. The user has to
        // choose Retry (listener kind 0) or Close (kind 1).
        new AlertDialog.Builder(this)
                .setMessage(R.string.Metro_Route_Failed)
                .setCancelable(false)
                .setPositiveButton(R.string.Metro_Retry, new RouteDialogClickListener(this, 0))
                .setNegativeButton(R.string.Metro_Close, new RouteDialogClickListener(this, 1))
                .show();
    }
}
