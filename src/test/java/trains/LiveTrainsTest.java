/*
 * Tests the live status screen for a train held by RailwayServer, which is started before each
 * test. open builds the screen from a TrainInfo and a dd-MM-yyyy date. The tests wait with
 * TrainScreens.until for the station timeline or the error layout, then check the step views, the
 * map, the date picker's range and the reload it starts. One test feeds a hand-written reply
 * straight into TrainResponseCallback to check a stop with an empty distance. The last checks the
 * sliding panel without waiting for any reply.
 */
package trains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trains.TrainScreens.idle;
import static trains.TrainScreens.until;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Activity.LiveTrainsViewActivity;
import com.briteno.checkpnrstatusonline.R;
import com.briteno.checkpnrstatusonline.map.MapActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.adapters.TrainResponseCallback;
import app.resources2.StationStepView;
import model.TrainInfo;
import server.RailwayServer;

/** Live status: the timeline of stations, the date picker and its reload, the map and the sliding panel. */
@RunWith(RobolectricTestRunner.class)
public class LiveTrainsTest {
    /**
     * Same dd-MM-yyyy pattern as the selected_date extra; used both to build dates and to compare
     * dates by day, ignoring the time of day.
     */
    private final SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");

    @Before
    public void server() throws Exception {
        RailwayServer.start();
    }

    private static LiveTrainsViewActivity open(String number, String date) {
        // Only the train number varies between tests; every train opened carries the same name.
        Intent intent = new Intent().putExtra("selected_train_model", new TrainInfo(number, "Mumbai Rajdhani"))
                .putExtra("selected_date", date);
        return Robolectric.buildActivity(LiveTrainsViewActivity.class, intent).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void theTimelineListsTheStationsAndAPickedDateReloadsTheScreen() throws Exception {
        // Dates are taken from the current clock, so the expected range moves with the day the
        // test runs.
        Calendar today = Calendar.getInstance();
        Calendar twoBack = (Calendar) today.clone();
        twoBack.add(Calendar.DATE, -2);
        // started two days ago, so the run has ended and the last station is the active step
        LiveTrainsViewActivity screen = open("12952", day.format(twoBack.getTime()));
        // 12952 has three stops; the wait polls until the timeline holds all of them.
        until(() -> screen.sequenceLayout.getChildCount() == 3);
        assertEquals("New Delhi", text(screen.sequenceLayout.getChildAt(0).findViewById(R.id.anchor)));
        // The last step's subanchor shows its distance with a km suffix, 1386 km.
        assertEquals("1386 km", text(screen.sequenceLayout.getChildAt(2).findViewById(R.id.subanchor)));
        // departureSubtitle is lazy; getValue() gives the first step's departure label.
        assertEquals("16:55", text((View) ((StationStepView) screen.sequenceLayout.getChildAt(0)).departureSubtitle.getValue()));
        assertFalse(((StationStepView) screen.sequenceLayout.getChildAt(1)).isActive());
        assertTrue(((StationStepView) screen.sequenceLayout.getChildAt(2)).isActive());
        assertEquals(View.GONE, screen.errorLayout.getVisibility());

        // the map shows the train, and opening it does not change what a new date reloads
        screen.findViewById(R.id.map).performClick();
        // The map button starts MapActivity with the train; building that activity from the same
        // intent shows number 12952.
        Intent map = shadowOf(screen).getNextStartedActivity();
        MapActivity mapScreen = Robolectric.buildActivity(MapActivity.class, map).setup().get();
        assertEquals("12952", text(mapScreen.findViewById(R.id.txt_Train_No)));

        screen.findViewById(R.id.relative_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(picker.getDatePicker().getMinDate());
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(picker.getDatePicker().getMaxDate());
        Calendar oneAhead = (Calendar) today.clone();
        oneAhead.add(Calendar.DATE, 1);
        // The picker spans from two days back to one day ahead of today, compared by day because
        // the limits also carry a time.
        assertEquals(day.format(twoBack.getTime()), day.format(min.getTime()));
        assertEquals(day.format(oneAhead.getTime()), day.format(max.getTime()));

        // Picking today and confirming restarts the live screen with the new date instead of
        // reloading it in place.
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the click's posted work start the new activity before it is read.
        idle();
        Intent reload = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveTrainsViewActivity.class.getName(), reload.getComponent().getClassName());
        assertEquals(day.format(today.getTime()), reload.getStringExtra("selected_date"));
        assertEquals("12952", ((TrainInfo) reload.getSerializableExtra("selected_train_model")).trainNo);
        // The old screen finishes, so the reload replaces it rather than stacking on top of it.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aStationWithNoDistanceIsStillListed() throws Exception {
        // The server has no data for 99999, so the error layout appears; the screen is then fed a
        // reply by hand.
        LiveTrainsViewActivity screen = open("99999", day.format(Calendar.getInstance().getTime()));
        until(() -> screen.errorLayout.getVisibility() == View.VISIBLE);
        // Single-quoted JSON, which org.json's parser accepts; the two %s slots take the station
        // name and its distance.
        String stop = "{'Station':{'name':'%s'},'ArrivalDetails':{},'DepartureDetails':{},'Distance':'%s'}";
        new TrainResponseCallback(screen, 1).onResponse(new JSONObject("{'TrainDetails':{'Departed':true,'DistanceCovered':100},'Stations':["
                + String.format(stop, "New Delhi", "") + "," + String.format(stop, "Agra Cantt", "195") + "]}"));
        assertEquals(2, screen.sequenceLayout.getChildCount());
    }

    @Test
    public void anUnknownTrainShowsTheNoDataView() throws Exception {
        LiveTrainsViewActivity screen = open("99999", day.format(Calendar.getInstance().getTime()));
        until(() -> screen.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.errorLayout.getVisibility());
        // No step is added for an unknown train.
        assertEquals(0, screen.sequenceLayout.getChildCount());
    }

    @Test
    public void thePanelSlidesOpenAndShut() {
        // No wait is needed: the date label and panel are set during setup(), before any reply,
        // and 05-03-2024 shows as Mar 05, 2024.
        LiveTrainsViewActivity screen = open("12952", "05-03-2024");
        assertEquals("Mar 05, 2024", text(screen.findViewById(R.id.txt_Date)));
        View panel = screen.findViewById(R.id.bottm_in);
        // The panel starts gone; a click on dragView opens it and a click on slideArrow closes it,
        // each taking effect at once.
        assertEquals(View.GONE, panel.getVisibility());
        screen.findViewById(R.id.dragView).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        screen.findViewById(R.id.slideArrow).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }
}
