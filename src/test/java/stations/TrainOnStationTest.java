/*
 * Tests the trains-at-a-station flow. The search activity finds a typed station, and a tap starts
 * the view activity, which loads that station's trains from RailwayServer. A new search activity
 * then lists the station among the recent ones. search() builds the search activity and idles 100
 * ms of looper time so its first list is in place. The second test builds the view activity
 * directly with a station the server does not know and waits for the no-data layout.
 */
package stations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.Activity.TrainOnStationActivity;
import com.briteno.checkpnrstatusonline.Activity.TrainOnStationViewActivity;
import com.briteno.checkpnrstatusonline.R;

import java.time.Duration;

import model.StationSearchInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RailwayServer;

/** Trains at a station: the typed station, its trains, the recent stations and the no-data view. */
@RunWith(RobolectricTestRunner.class)
public class TrainOnStationTest {

    private static String row(RecyclerView list, int i, int id) {
        // Reads a TextView from child row i; recent-station rows reuse the train row ids, so
        // txt_Train_No holds the station name and txt_Train_Name its code.
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    private static TrainOnStationActivity search() {
        TrainOnStationActivity search = Robolectric.buildActivity(TrainOnStationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return search;
    }

    @Test
    public void aTypedStationShowsItsTrainsAndIsKeptInTheRecentStations() throws Exception {
        RailwayServer.start();
        TrainOnStationActivity search = search();
        search.searchView().setText("agra c");
        // Sending IME_ACTION_SEARCH runs the search as the keyboard's search key would; "agra c"
        // matches a single station.
        search.searchView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView stations = (RecyclerView) search.recyclerView.getValue();
        assertEquals(1, stations.getChildCount());
        stations.getChildAt(0).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(TrainOnStationViewActivity.class.getName(), intent.getComponent().getClassName());

        // The intent the search screen started is reused as is, so its selected station reaches
        // the view screen.
        TrainOnStationViewActivity view = Robolectric.buildActivity(TrainOnStationViewActivity.class, intent).setup().get();
        RecyclerView trains = view.getRecyclerView();
        // Trains arrive from the server asynchronously, so Wait.until polls the looper until both
        // rows exist.
        Wait.until(() -> trains.getChildCount() == 2);
        assertEquals("12002", row(trains, 0, R.id.txt_Train_No));
        assertEquals("Taj Express", row(trains, 1, R.id.txt_Train_Name));

        // A second search activity in the same test reads back the recent stations; the station
        // opened above is the only entry.
        RecyclerView recent = (RecyclerView) search().recyclerView.getValue();
        assertEquals(1, recent.getChildCount());
        assertEquals("Agra Cantt", row(recent, 0, R.id.txt_Train_No));
        assertEquals("AGC", row(recent, 0, R.id.txt_Train_Name));
    }

    @Test
    public void aStationTheServiceDoesNotKnowShowsTheNoDataView() throws Exception {
        RailwayServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainOnStationViewActivity.class)
                .putExtra("selected_station_model", new StationSearchInfo("Nowhere", "XYZ"));
        TrainOnStationViewActivity view = Robolectric.buildActivity(TrainOnStationViewActivity.class, intent).setup().get();
        Wait.until(() -> view.getNoDataLayout().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view.getNoDataLayout().getVisibility());
        // Both views are checked: the no-data layout shows, and the list is gone rather than just
        // empty.
        assertEquals(View.GONE, view.getRecyclerView().getVisibility());
    }
}
