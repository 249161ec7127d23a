/*
 * Lists offline trains between two station codes from the intent. After the toolbar and a heading
 * of the two station names, loadTrains queries the bundled timetable into model_trains, then
 * showRows shows the list or the no-data view. views supplies the lookups behind the base class's
 * lazy views.
 */
package com.briteno.checkpnrstatusonline.Offline;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.briteno.checkpnrstatusonline.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.database.StationStore;
import app.offline.ActivityRecyclerLookup;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import model.AvailabilityQuery;

/**
 * Offline trains between two stations: the main screen's offline tab sends "from_code"/"to_code"
 * (and the names under "from_station"/"to_station"); every train that stops at the first before the
 * second is listed with its times and running days (MultiTypeAdapter type 11).
 */
public class TrainBtwnStsActivity_offline extends OfflineListActivity {
    public ArrayList model_trains = new ArrayList();
    /**
     * Index 3 follows the base class's views 0 to 2, which are the list, the toolbar and the
     * no-data view.
     */
    public final Lazy dateView = LazyKt.lazy(new ActivityRecyclerLookup(this, 3));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first because each lazy resolves its view on its first getValue, which
        // showToolbar and the heading line trigger.
        setContentView(R.layout.activity_train_btwn_sts_offline);
        showToolbar(27, R.string.Offline_Trains_Between);
        String fromCode = getIntent().getStringExtra("from_code");
        String toCode = getIntent().getStringExtra("to_code");
        ((MaterialTextView) dateView.getValue()).setText(getIntent().getStringExtra("from_station") + " - " + getIntent().getStringExtra("to_station"));
        loadTrains(fromCode, toCode);
        // showRows tests model_trains for emptiness, so it has to follow loadTrains.
        showRows(11, model_trains);
    }

    @Override
    final Function0 views(int index) {
        return new ActivityRecyclerLookup(this, index);
    }

    /** Fills model_trains with the trains that call at fromCode and later at toCode, by departure. */
    public final void loadTrains(String fromCode, String toCode) {
        StationStore store = new StationStore(this);
        store.openDatabase();
        SQLiteDatabase db = store.getReadableDatabase();
        // Joining schedule twice pairs each train's stop at fromCode (a) with its stop at toCode
        // (b). a.stopno < b.stopno keeps only trains that reach the first station before the
        // second: stops 3 then 7 match, 7 then 3 don't. Rows are ordered by departure from
        // fromCode, and String.valueOf turns a missing code into the text "null".
        Cursor cursor = db.rawQuery("SELECT t.tid, t.tno, t.tname, t.rundays, b.arrive FROM trains t"
                + " JOIN schedule a ON a.tid = t.tid AND a.scode = ? JOIN schedule b ON b.tid = t.tid AND b.scode = ?"
                + " WHERE a.stopno < b.stopno ORDER BY a.depart", new String[]{String.valueOf(fromCode), String.valueOf(toCode)});
        while (cursor.moveToNext()) {
            AvailabilityQuery train = new AvailabilityQuery();
            train.trainId = cursor.getString(0);
            train.trainNo = cursor.getString(1);
            train.trainNumber = train.trainNo;
            train.trainName = cursor.getString(2);
            train.runningDays = cursor.getString(3);
            train.fromStationCode = fromCode;
            train.toStationCode = toCode;
            // Departure comes from a separate store lookup for each train, while arrival comes
            // from b.arrive in column 4. Both are formatted through string resources.
            train.departureTime = localResource().getString(R.string.Offline_Departure, store.getDepartureTime(train.trainId, fromCode));
            train.arrivalTime = localResource().getString(R.string.Offline_Arrival, cursor.getString(4));
            model_trains.add(train);
        }
        cursor.close();
    }
}
