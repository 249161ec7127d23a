package com.briteno.checkpnrstatusonline.Offline;

import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;
import java.util.List;

import app.offline.TrainOnStationViewLookup;
import kotlin.jvm.functions.Function0;

/**
 * Offline station search: lists the bundled stations whose code or name contains the search text
 * (MultiTypeAdapter type 12); a picked station opens TrainOnStationViewActivity_offline.
 */
public class TrainOnStationActivity_offline extends OfflineSearchActivity {
    public ArrayList model_station_searches = new ArrayList();

    public TrainOnStationActivity_offline() {
        // The hint, EditorActionHandler kind 4 and MultiTypeAdapter type 12 select the station
        // search's handling in the shared classes.
        super(R.string.Enter_StationName_StationCode, 4, 12);
    }

    @Override
    final Function0 views(int index) {
        return new TrainOnStationViewLookup(this, index);
    }

    @Override
    final ArrayList rows() {
        // Always the same list, which search() clears and refills.
        return model_station_searches;
    }

    @Override
    final List find(String text) {
        return stationStore.searchStations(text);
    }
}
