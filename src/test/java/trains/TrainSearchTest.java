/*
 * Drives the train search screen the way a user does: search sets the field's text, fires the
 * keyboard's search action and waits for the result rows, and row lays out the list so one row can
 * be read or clicked. The first test repeats a search for each search_type and checks which
 * activity a tapped row starts, which extras it carries, and that the train is then stored once as
 * a recent search. Other tests cover a name matching several trains, an unknown number replacing
 * earlier results with the no-data view, and the back button's two steps. RailwayServer is started
 * before each test.
 */
package trains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trains.TrainScreens.until;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.Activity.CoachLocatorActivity;
import com.briteno.checkpnrstatusonline.Activity.LiveTrainsViewActivity;
import com.briteno.checkpnrstatusonline.Activity.PlatformLocatorActivity;
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleActivity;
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleViewActivity;
import com.briteno.checkpnrstatusonline.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.database.SearchDbHelper;
import model.TrainInfo;
import server.RailwayServer;

/** Train search: by number or name, recent searches (Data_DB.db), and a picked train opening by mode. */
@RunWith(RobolectricTestRunner.class)
public class TrainSearchTest {
    @Before
    public void server() throws Exception {
        RailwayServer.start();
    }

    private static TrainScheduleActivity open(String mode) {
        Intent intent = new Intent().putExtra("search_type", mode);
        return Robolectric.buildActivity(TrainScheduleActivity.class, intent).setup().get();
    }

    /** Types the text and presses the keyboard's search key; waits for the reply. */
    private static void search(TrainScheduleActivity screen, String text) throws InterruptedException {
        screen.searchField.setText(text);
        screen.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A fresh screen can already list recent searches (see the end of the first test), so a
        // non-empty list alone does not show the reply has come; the recent-searches heading
        // turning GONE is checked as well.
        until(() -> !screen.schedules.isEmpty() && screen.findViewById(R.id.txt_Recent_Train_Searches).getVisibility() == View.GONE);
    }

    private static View row(TrainScheduleActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        list.measure(0, 0);
        // Without a measure and layout pass no view holders are bound and
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aFoundTrainOpensByModeAndIsRemembered() throws Exception {
        // Today's date in the dd-MM-yyyy form that the live mode is expected to pass as
        // selected_date.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        // Each search_type value paired with the activity that a tapped row must start.
        Object[][] modes = {{"schedule", TrainScheduleViewActivity.class}, {"live", LiveTrainsViewActivity.class},
                {"coach", CoachLocatorActivity.class}, {"platform", PlatformLocatorActivity.class}};
        for (Object[] mode : modes) {
            TrainScheduleActivity screen = open((String) mode[0]);
            search(screen, "12952");
            View row = row(screen, 0);
            assertEquals("12952", ((TextView) row.findViewById(R.id.txt_Train_No)).getText().toString());
            assertEquals("Mumbai Rajdhani", ((TextView) row.findViewById(R.id.txt_Train_Name)).getText().toString());
            row.performClick();
            // Robolectric records started activities instead of launching them;
            // getNextStartedActivity returns the intent the row click sent.
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(((Class<?>) mode[1]).getName(), next.getComponent().getClassName());
            assertEquals("12952", ((TrainInfo) next.getSerializableExtra("selected_train_model")).trainNo);
            // Only the live screen gets selected_date, set to today; for schedule, coach and
            // platform the extra is absent and reads null.
            assertEquals(mode[0].equals("live") ? today : null, next.getStringExtra("selected_date"));
        }
        // picked four times, remembered once
        assertEquals(1, new SearchDbHelper(RuntimeEnvironment.getApplication()).getTrains().size());
        TrainScheduleActivity again = open("schedule");
        // A new screen with nothing typed lists the stored train as its first row.
        assertEquals("12952", ((TextView) row(again, 0).findViewById(R.id.txt_Train_No)).getText().toString());
    }

    @Test
    public void aNameFindsEveryTrainCarryingIt() throws Exception {
        TrainScheduleActivity screen = open("schedule");
        search(screen, "rajdhani");
        // The lower-case query matches both trains even though names are shown with a capital R,
        // as in Mumbai Rajdhani.
        assertEquals(2, screen.schedules.size());
        assertEquals(View.GONE, screen.findViewById(R.id.relative_no_data).getVisibility());
    }

    @Test
    public void anUnknownTrainShowsTheRecentSearchesOrTheNoDataView() throws Exception {
        TrainScheduleActivity screen = open("coach");
        // A successful search first fills the list, so the unknown number that follows must empty
        // it.
        search(screen, "12952");
        screen.searchField.setText("99999");
        screen.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> screen.schedules.isEmpty());
        // No row was tapped in this test, so there is no recent search to fall back on; the
        // no-data layout is shown and the main layout hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.relative_no_data).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.relative_main).getVisibility());
    }

    @Test
    public void backClearsTheTextFirstAndLeavesOnAnEmptyField() {
        TrainScheduleActivity screen = open("live");
        screen.searchField.setText("Rajdhani");
        // The first press only clears the non-empty field and keeps the screen open.
        screen.findViewById(R.id.img_back).performClick();
        assertEquals("", screen.searchField.getText().toString());
        assertFalse(screen.isFinishing());
        // With the field now empty, the same button finishes the activity.
        screen.findViewById(R.id.img_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
