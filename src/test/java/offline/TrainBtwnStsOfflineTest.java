package offline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Offline.TrainBtwnStsActivity_offline;
import com.briteno.checkpnrstatusonline.R;

import model.AvailabilityQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Offline trains between two stations, as the main screen's offline tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class TrainBtwnStsOfflineTest {

    private TrainBtwnStsActivity_offline launch(String from, String to) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainBtwnStsActivity_offline.class)
                .putExtra("bet_sts", true)
                .putExtra("from_station", from + " station").putExtra("from_code", from)
                .putExtra("to_station", to + " station").putExtra("to_code", to);
        return Robolectric.buildActivity(TrainBtwnStsActivity_offline.class, intent).setup().get();
    }

    @Test
    public void listsTheTrainsCallingAtBothStationsInOrder() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        TrainBtwnStsActivity_offline activity = launch("NDLS", "GWL");
        assertEquals(2, activity.model_trains.size());
        AvailabilityQuery first = (AvailabilityQuery) activity.model_trains.get(0);
        assertEquals("12002", first.trainNumber);
        assertEquals("YYYYYNY", first.runningDays);
        assertEquals("Dep 06:00", first.departureTime);
        assertEquals("Arr 09:23", first.arrivalTime);
        assertEquals("12280", ((AvailabilityQuery) activity.model_trains.get(1)).trainNumber);
        assertEquals("NDLS station - GWL station", ((TextView) activity.findViewById(R.id.txt_Date)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.relative_no_data).getVisibility());
    }

    @Test
    public void showsNoDataWhenNoTrainRunsThatWay() {
        TrainBtwnStsActivity_offline activity = launch("GWL", "NDLS");
        assertEquals(0, activity.model_trains.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mRecyclerView).getVisibility());
    }
}
