/*
 * Tests the seat availability form and its result list. pick feeds stations through openPicker and
 * onItemSelected rather than the search dialog. find clicks Find and polls the snackbar text in
 * the decor view. One test checks that swap exchanges the stations before the intent is built.
 * Another checks the order of error messages: from station, same station, then date. The list test
 * runs RailwayServer in a time zone behind UTC and follows the quota change, live status and
 * schedule buttons.
 */
package stations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Activity.LiveTrainsViewActivity;
import com.briteno.checkpnrstatusonline.Activity.SeatAvailabilityActivity;
import com.briteno.checkpnrstatusonline.Activity.SeatAvailabilityViewActivity;
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleViewActivity;
import com.briteno.checkpnrstatusonline.R;

import java.time.Duration;
import java.util.TimeZone;

import model.StationSearchInfo;
import model.TrainInfo;
import server.RailwayServer;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The seat availability form: stations, date, swap, and the checks before the search. */
@RunWith(RobolectricTestRunner.class)
public class SeatAvailabilityTest {
    /**
     * Built anew for each test method, since JUnit creates a new instance per test.
     */
    private final SeatAvailabilityActivity form = Robolectric.buildActivity(SeatAvailabilityActivity.class).setup().get();

    private void pick(boolean from, String name, String code) {
        // openPicker(from) is called first so that onItemSelected fills the field chosen by the
        // flag, from when true and to when false.
        form.openPicker(from);
        form.onItemSelected(new StationSearchInfo(name, code));
    }

    /**
     * Clicks Find; returns the snackbar message, or null when the search started. Snackbars queue
     * one at a time app-wide, and the queue holds a waiting one only weakly (a garbage collection
     * can drop it), so it first lets an earlier message go, then waits (up to 8 s of looper time)
     * for the expected one.
     */
    private String find(String expected) {
        // Waits up to 80 x 100 ms = 8 s of looper time for an earlier snackbar to go, so the click
        // below does not queue behind it.
        for (int i = 0; i < 80 && shownMessage() != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        form.findButton.getValue().performClick();
        String shown = null;
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = shownMessage();
            // Objects.equals handles a null expected value: the loop then stops at the first poll
            // with no snackbar, which is how a started search is told apart from a rejection.
            if (java.util.Objects.equals(expected, shown)) break;
        }
        return shown;
    }

    private String shownMessage() {
        // Looked up by the Material library's snackbar_text id in the decor view; null when no
        // snackbar is attached.
        TextView bar = form.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return bar == null ? null : bar.getText().toString();
    }

    @Test
    public void swappedStationsAndPickedDateGoToTheTrainList() {
        pick(true, "New Delhi", "NDLS");
        pick(false, "Bhopal Jn", "BPL");
        form.dateLabel.getValue().performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so this is 5 January 2030, sent as 20300105 and shown on the label
        // as Jan 05, 2030.
        picker.updateDate(2030, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) form.swapView.getValue()).performClick();

        // After the swap, from is Bhopal Jn (BPL) and to is New Delhi (NDLS); a null result means
        // no error snackbar appeared and the search started.
        assertNull(find(null));
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(SeatAvailabilityViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("BPL", intent.getStringExtra("from_code"));
        assertEquals("NDLS", intent.getStringExtra("to_code"));
        assertEquals("New Delhi", intent.getStringExtra("to_station"));
        assertEquals("20300105", intent.getStringExtra("journey_date"));
        assertEquals("Jan 05, 2030", form.dateLabel.getValue().getText().toString());
    }

    /** A class row's fare and availability, e.g. "CC|Rs 881|AVAILABLE-0040". */
    private static String classRow(RecyclerView list, int train, int cls) {
        ViewGroup classes = list.getChildAt(train).findViewById(R.id.linear_classes);
        View row = classes.getChildAt(cls);
        return text(row, R.id.txt_Class) + "|" + text(row, R.id.txt_Fare) + "|" + text(row, R.id.txt_Availablity);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theTrainListAsksEachClassAgainForAnotherQuotaWestOfUtcTooAndOpensLiveStatusAndSchedule() throws Exception {
        // The default zone is saved here and restored in finally, because TimeZone.setDefault
        // changes it for the whole JVM and would otherwise carry into later tests.
        TimeZone zone = TimeZone.getDefault();
        // In a zone west of UTC, the later checks on 07-01-2030 confirm that the journey date
        // 20300107 is not shifted by a day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            RailwayServer.start();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeatAvailabilityViewActivity.class)
                    .putExtra("from_code", "NDLS").putExtra("to_code", "GWL").putExtra("journey_date", "20300107");
            SeatAvailabilityViewActivity list = Robolectric.buildActivity(SeatAvailabilityViewActivity.class, intent).setup().get();
            RecyclerView trains = list.getRecyclerView();
            // Waits until both trains are shown and the second train's second class row has a
            // fare, since fares fill in after the rows appear.
            Wait.until(() -> trains.getChildCount() == 2 && !text(((ViewGroup) trains.getChildAt(1).findViewById(R.id.linear_classes)).getChildAt(1), R.id.txt_Fare).isEmpty());

            assertEquals("12002", text(trains.getChildAt(0), R.id.txt_Train_No));
            // 313 km at 1.2 and 2.4 a km, plus 40; Monday 07-01-2030 is found in the reply's days
            assertTrue(classRow(trains, 0, 0).matches("CC\\|Rs 416\\|(AVAILABLE|RAC|WL).*"));
            // Worked through: CC is 313 x 1.2 + 40 = 415.6, shown as 416; EC is 313 x 2.4 + 40 =
            // 791.2, shown as 791.
            assertTrue(classRow(trains, 0, 1).startsWith("EC|Rs 791|"));

            ((RadioButton) trains.getChildAt(0).findViewById(R.id.rb_TQ)).setChecked(true);
            // Checking the Tatkal quota radio button makes the row ask again; the CC fare changes
            // from 416 to 528.
            Wait.until(() -> classRow(trains, 0, 0).startsWith("CC|Rs 528|"));
            assertTrue(classRow(trains, 0, 0).startsWith("CC|Rs 528|"));

            trains.getChildAt(0).findViewById(R.id.btn_Live_Status).performClick();
            Intent live = shadowOf(list).getNextStartedActivity();
            assertEquals(LiveTrainsViewActivity.class.getName(), live.getComponent().getClassName());
            // The live status intent carries the date as dd-MM-yyyy, the same day as the yyyyMMdd
            // journey date 20300107.
            assertEquals("07-01-2030", live.getStringExtra("selected_date"));
            assertEquals("12002", ((TrainInfo) live.getSerializableExtra("selected_train_model")).trainNo);
            trains.getChildAt(0).findViewById(R.id.btn_Schedule).performClick();
            assertEquals(TrainScheduleViewActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void checksStationsBeforeTheDate() {
        // With nothing picked, the from station error comes first.
        assertEquals(form.getString(R.string.err_msg_from_station), find(form.getString(R.string.err_msg_from_station)));
        pick(true, "New Delhi", "NDLS");
        // The same station on both sides gives err_msg_station, checked before any date.
        pick(false, "New Delhi", "NDLS");
        assertEquals(form.getString(R.string.err_msg_station), find(form.getString(R.string.err_msg_station)));
        pick(false, "Agra Cantt", "AGC");
        // Distinct stations with no date reach the date check last.
        assertEquals(form.getString(R.string.err_msg_date), find(form.getString(R.string.err_msg_date)));
        // None of the three rejected clicks started an activity.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
