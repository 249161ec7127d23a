/*
 * Follows the offline station path: the offline tab's station button opens a station search, the
 * search narrows the stations, a tapped station opens its train list, and a tapped train opens the
 * live train screen. Each step replays the intent the previous screen started, and it reuses row,
 * text, fromOfflineTab and tapBack from TrainBtwnStsOfflineTest.
 */
package offline;

import static offline.TrainBtwnStsOfflineTest.row;
import static offline.TrainBtwnStsOfflineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.Activity.LiveTrainsViewActivity;
import com.briteno.checkpnrstatusonline.Activity.MainActivity;
import com.briteno.checkpnrstatusonline.Offline.TrainOnStationActivity_offline;
import com.briteno.checkpnrstatusonline.Offline.TrainOnStationViewActivity_offline;
import com.briteno.checkpnrstatusonline.R;

import model.StationSearchInfo;
import model.TrainInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Offline trains at a station: the station search from the offline tab, then the station's trains. */
@RunWith(RobolectricTestRunner.class)
public class TrainOnStationOfflineTest {

    @Test
    public void stationSearchFromTheOfflineTabGivesTheStationsTrains() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = TrainBtwnStsOfflineTest.fromOfflineTab(main, R.id.linear_Live_Stations_offline);
        TrainOnStationActivity_offline search = Robolectric.buildActivity(TrainOnStationActivity_offline.class, intent).setup().get();
        // Before any query the list already holds nine stations.
        assertEquals(9, search.model_station_searches.size());
        search.getSearchInput().setText("agra");
        // The search is fired through the keyboard's search action after the text is set.
        search.getSearchInput().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View station = row(search.findViewById(R.id.mRecyclerView), 0);
        // In these rows the station name sits in txt_Train_No and the code in txt_Train_Name.
        assertEquals("Agra Cantt", text(station, R.id.txt_Train_No));
        assertEquals("AGC", text(station, R.id.txt_Train_Name));
        station.performClick();

        Intent next = shadowOf(search).getNextStartedActivity();
        // The tapped station reaches the next screen as a serializable extra under
        // selected_station_model.
        assertEquals("AGC", ((StationSearchInfo) next.getSerializableExtra("selected_station_model")).code);
        TrainOnStationViewActivity_offline activity = Robolectric.buildActivity(TrainOnStationViewActivity_offline.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        View first = row(list, 0);
        // Two trains call at AGC, so two rows are laid out.
        assertEquals(2, list.getChildCount());
        assertEquals("12002", text(first, R.id.txt_Train_No));
        assertEquals("Arr 07:50", text(first, R.id.txt_ActualArrival));
        assertEquals("Dep 07:55", text(first, R.id.txt_ActualDeparture));
        // The header view txt_Delay shows the station as its name followed by its code in
        // brackets.
        assertEquals("Agra Cantt (AGC)", ((TextView) activity.findViewById(R.id.txt_Delay)).getText().toString());

        first.performClick();
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveTrainsViewActivity.class.getName(), live.getComponent().getClassName());
        // The tapped train goes on under selected_train_model, carrying its number to the live
        // screen.
        assertEquals("12002", ((TrainInfo) live.getSerializableExtra("selected_train_model")).trainNo);
        TrainBtwnStsOfflineTest.tapBack(activity.findViewById(R.id.mToolbar));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchWithNoMatchShowsNoData() {
        // Built without the main screen's intent, the search screen still runs on its own.
        TrainOnStationActivity_offline activity = Robolectric.buildActivity(TrainOnStationActivity_offline.class).setup().get();
        activity.getSearchInput().setText("zzz");
        activity.getSearchInput().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No match shows the empty layout and hides the list.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mRecyclerView).getVisibility());
    }
}
