package offline;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Offline.TrainOnStationActivity_offline;
import com.briteno.checkpnrstatusonline.Offline.TrainOnStationViewActivity_offline;
import com.briteno.checkpnrstatusonline.R;

import model.AvailabilityQuery;
import model.StationSearchInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Offline trains at a station: the station search, then the station's trains. */
@RunWith(RobolectricTestRunner.class)
public class TrainOnStationOfflineTest {

    @Test
    public void searchFindsStationsOrShowsNoData() {
        TrainOnStationActivity_offline activity = Robolectric.buildActivity(TrainOnStationActivity_offline.class).setup().get();
        assertEquals(9, activity.model_station_searches.size());
        activity.getSearchInput().setText("agra");
        activity.search(activity.getSearchInput().getText().toString());
        assertEquals("AGC", ((StationSearchInfo) activity.model_station_searches.get(0)).code);
        activity.search("zzz");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mRecyclerView).getVisibility());
    }

    @Test
    public void stationShowsItsTrainsWithTimes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainOnStationViewActivity_offline.class)
                .putExtra("selected_station_model", new StationSearchInfo("Agra Cantt", "AGC"));
        TrainOnStationViewActivity_offline activity = Robolectric.buildActivity(TrainOnStationViewActivity_offline.class, intent).setup().get();
        assertEquals(2, activity.model_train.size());
        AvailabilityQuery first = (AvailabilityQuery) activity.model_train.get(0);
        assertEquals("12002", first.trainNo);
        assertEquals("Arr 07:50", first.arrivalTime);
        assertEquals("Dep 07:55", first.departureTime);
        assertEquals("Agra Cantt (AGC)", ((TextView) activity.findViewById(R.id.txt_Delay)).getText().toString());
    }
}
