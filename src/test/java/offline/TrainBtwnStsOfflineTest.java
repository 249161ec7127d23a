/*
 * Exercises the offline screens reached from the main screen's offline tab: trains between two
 * stations, the station picker dialog, and the schedule screen a train row opens. launch saves
 * source and destination through LocaleHelper before the main screen is built, clicks the offline
 * search button and replays the started intent into the offline trains activity. The static
 * helpers fromOfflineTab, row, text and tapBack are also used by the other offline tests in this
 * package.
 */
package offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.Activity.MainActivity;
import com.briteno.checkpnrstatusonline.Offline.TrainBtwnStsActivity_offline;
import com.briteno.checkpnrstatusonline.Offline.TrainScheduleViewActivity_offline;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

import app.offline.TrainScheduleDialog;
import model.AvailabilityQuery;
import model.StationSearchInfo;
import util.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Offline trains between two stations, opened from the main screen's offline tab. */
@RunWith(RobolectricTestRunner.class)
public class TrainBtwnStsOfflineTest {

    /** Clicks view id on the main screen's offline tab and returns the intent it starts. */
    static Intent fromOfflineTab(MainActivity main, int id) {
        // Switches to the offline tab before clicking the button inside it.
        main.findViewById(R.id.item_offline).performClick();
        main.findViewById(id).performClick();
        // Gives null if the click started nothing, so callers then fail on getComponent.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Lays the list out and returns its row i. */
    static View row(RecyclerView list, int i) {
        // An off-screen RecyclerView has no children until it is measured and laid out; exact 720
        // by 1280 specs give it room for the rows the tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // getChildAt counts laid-out children, which line up with adapter positions only while the
        // list is unscrolled.
        return list.getChildAt(i);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the toolbar's back arrow. */
    static void tapBack(ViewGroup toolbar) {
        // The back arrow is found as an ImageButton child of the toolbar; every ImageButton child
        // is clicked, so any other one would be clicked too.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    private TrainBtwnStsActivity_offline launch(String from, String to) {
        Context app = RuntimeEnvironment.getApplication();
        // Each name is the code plus " station", which is how the header text below can be
        // predicted as "NDLS station - GWL station".
        LocaleHelper.saveSource(app, new StationSearchInfo(from + " station", from));
        LocaleHelper.saveDestination(app, new StationSearchInfo(to + " station", to));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = fromOfflineTab(main, R.id.btn_Search_offline);
        // Confirms the offline search button leads to this activity before building it from the
        // intent.
        assertEquals(TrainBtwnStsActivity_offline.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TrainBtwnStsActivity_offline.class, intent).setup().get();
    }

    @Test
    public void listsTheTrainsCallingAtBothStationsAndATapOpensTheSchedule() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline for this test.
        shadowOf(cm).setActiveNetworkInfo(null);
        TrainBtwnStsActivity_offline activity = launch("NDLS", "GWL");
        assertEquals(2, activity.model_trains.size());
        AvailabilityQuery first = (AvailabilityQuery) activity.model_trains.get(0);
        // Read from Sunday, the sixth letter N marks Friday, matching the day colours checked
        // below.
        assertEquals("YYYYYNY", first.runningDays);
        assertEquals("NDLS station - GWL station", ((TextView) activity.findViewById(R.id.txt_Date)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.relative_no_data).getVisibility());

        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        View row = row(list, 0);
        // Two children means both trains got a row within the 1280-pixel layout.
        assertEquals(2, list.getChildCount());
        assertEquals("12002", text(row, R.id.txt_Train_No));
        assertEquals("NDLS", text(row, R.id.txt_From_Station));
        assertEquals("Dep 06:00", text(row, R.id.txt_From_Time));
        assertEquals("Arr 09:23", text(row, R.id.txt_To_Time));
        // runs every day but Friday: only Friday is left unmarked
        assertEquals(Color.WHITE, ((TextView) row.findViewById(R.id.txt_Thu)).getCurrentTextColor());
        // Running days are drawn white and the day off black.
        assertEquals(Color.BLACK, ((TextView) row.findViewById(R.id.txt_Fri)).getCurrentTextColor());
        assertEquals("12280", text(list.getChildAt(1), R.id.txt_Train_No));

        // The row's click starts the offline schedule for that train, and its four stops are then
        // checked.
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainScheduleViewActivity_offline.class.getName(), next.getComponent().getClassName());
        TrainScheduleViewActivity_offline schedule = Robolectric.buildActivity(TrainScheduleViewActivity_offline.class, next).setup().get();
        assertEquals("Stops: 4", ((TextView) schedule.findViewById(R.id.txt_Stops)).getText().toString());

        // The back arrow finishes the activity rather than starting another.
        tapBack(activity.findViewById(R.id.mToolbar));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsNoDataWhenNoTrainRunsThatWay() {
        // Reversed, no train runs from GWL to NDLS, so the empty layout shows and the list is
        // hidden.
        TrainBtwnStsActivity_offline activity = launch("GWL", "NDLS");
        assertEquals(0, activity.model_trains.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mRecyclerView).getVisibility());
    }

    @Test
    public void offlineStationPickerReportsTheTappedStation() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<StationSearchInfo> picked = new ArrayList<>();
        // The dialog hands each chosen station to its callback; picked::add collects them.
        TrainScheduleDialog dialog = new TrainScheduleDialog(picked::add);
        dialog.show(main.getSupportFragmentManager(), "offline");
        // Showing a dialog fragment commits asynchronously, so the looper must idle before
        // searchInput exists.
        ShadowLooper.idleMainLooper();
        dialog.searchInput.setText("gwal");
        // A second idle lets the filtered list settle before row 0 is read.
        ShadowLooper.idleMainLooper();
        row(dialog.recyclerView, 0).performClick();
        assertEquals("GWL", picked.get(0).code);
        dialog.searchInput.setText("zzz");
        // With no match the no-data layout shows right after the text change, without an idle.
        assertEquals(View.VISIBLE, dialog.noDataLayout.getVisibility());
    }
}
