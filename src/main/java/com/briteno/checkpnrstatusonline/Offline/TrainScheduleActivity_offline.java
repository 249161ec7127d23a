package com.briteno.checkpnrstatusonline.Offline;

import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;
import java.util.List;

import app.offline.ScheduleViewFinder;
import kotlin.jvm.functions.Function0;

/**
 * Offline train search: lists the bundled trains whose number or name contains the search text
 * (MultiTypeAdapter default type); a picked train opens TrainScheduleViewActivity_offline.
 */
public class TrainScheduleActivity_offline extends OfflineSearchActivity {
    public ArrayList trains = new ArrayList();

    public TrainScheduleActivity_offline() {
        super(R.string.Offline_Enter_Train, 5, 14);
    }

    @Override
    final Function0 views(int index) {
        return new ScheduleViewFinder(this, index);
    }

    @Override
    final ArrayList rows() {
        return trains;
    }

    @Override
    final List find(String text) {
        return stationStore.searchTrains(text);
    }
}
