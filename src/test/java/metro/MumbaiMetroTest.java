/*
 * Drives the Mumbai metro search screen and its route screen under Robolectric against the local
 * RailwayServer. Before each test the server is started and AsyncTask work is made to run inline,
 * so results arrive once the main looper is idled. The first test walks the whole path: the
 * MetroScreens helpers fill source and destination, the search button starts an intent, and that
 * intent builds the route screen whose list is checked. The other two tests build the route screen
 * straight from extras through route.
 */
package metro;

import static metro.MetroScreens.click;
import static metro.MetroScreens.idle;
import static metro.MetroScreens.openList;
import static metro.MetroScreens.pick;
import static metro.MetroScreens.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.briteno.checkpnrstatusonline.Metro.Mumbai.MumbaiMetroActivity;
import com.briteno.checkpnrstatusonline.Metro.Mumbai.MumbaiMetroRouteActivity;
import com.briteno.checkpnrstatusonline.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.RailwayServer;

/** Mumbai metro: the timetable page of the stand-in server (stubs/server/railway-data.json). */
@RunWith(RobolectricTestRunner.class)
public class MumbaiMetroTest {
    /**
     * Runs before each test, so the server is up and the executor replaced before any activity is
     * built in a test body.
     */
    @Before
    public void serverAndInlineTasks() throws Exception {
        RailwayServer.start();
        // With Runnable::run as the executor, each AsyncTask body runs on the calling thread, so a
        // single idle() then delivers its result to the views.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Builds the route screen from source, destination and time extras, bypassing the search
     * screen, then idles so posted results reach the views.
     */
    private static MumbaiMetroRouteActivity route(String source, String destination, String time) {
        Intent intent = new Intent().putExtra("source", source).putExtra("destination", destination).putExtra("time", time);
        MumbaiMetroRouteActivity activity = Robolectric.buildActivity(MumbaiMetroRouteActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void twoStationsAndATimeListTheTrains() throws Exception {
        MumbaiMetroActivity screen = Robolectric.buildActivity(MumbaiMetroActivity.class).setup().get();
        // pick finds the station by its adapter position, so the name must match an adapter item
        // exactly.
        pick(screen, screen.sourceInput, "D N Nagar");
        // the destination list runs the other way; the search box narrows it
        ListView list = openList(screen, screen.destinationInput);
        assertEquals("Ghatkopar", list.getAdapter().getItem(0));
        // search polls up to 200 times, 10 ms apart, until the filter leaves one row; that row is
        // then clicked at position 0.
        search(screen, list, "Mar", 1);
        click(list, 0);
        assertEquals("Marol Naka", screen.destinationInput.getText().toString());
        // Spinner position 1 is the entry that puts "08:00" into the intent, as the assertion
        // below checks.
        screen.timeSpinner.setSelection(1);
        screen.findViewById(R.id.metro_search).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals("08:00", intent.getStringExtra("time"));

        // Replays the started intent into a real route activity, so the checks below see exactly
        // what the search screen passed on.
        MumbaiMetroRouteActivity route = Robolectric.buildActivity(MumbaiMetroRouteActivity.class, intent).setup().get();
        idle();
        assertEquals("D N Nagar to Marol Naka", route.toolbar.getTitle().toString());
        assertEquals("Rs. 20", route.fourthRowText.getText().toString());
        assertTrue(route.routeList.getAdapter().getCount() > 1);
        View first = route.routeList.getAdapter().getView(0, null, route.routeList);
        // For the 08:00 request the first row departs at 08:04 and arrives at 08:16.
        assertEquals("08:04", text(first, R.id.list_item_from_time));
        assertEquals("08:16", text(first, R.id.list_item_to_time));
        assertEquals("D N Nagar", text(first, R.id.list_item_from));
    }

    @Test
    public void noTrainAfterTheLastOne() {
        // At 23:59 no later train is found; the list then holds a single NO TRAIN row rather than
        // being empty.
        MumbaiMetroRouteActivity route = route("Versova", "Andheri", "23:59");
        assertEquals(1, route.routeList.getAdapter().getCount());
        assertEquals("NO TRAIN", text(route.routeList.getAdapter().getView(0, null, route.routeList), R.id.list_item_from));
    }

    @Test
    public void aPairWithoutTrainsOffersRetryOrClose() {
        // Identical source and destination give no trains, which raises an alert dialog instead of
        // a list.
        MumbaiMetroRouteActivity route = route("Andheri", "Andheri", "08:00");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button retries; since the pair still has no trains, a new dialog is shown
        // rather than the first one reused.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        // The negative button closes the route screen, seen through isFinishing.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(route.isFinishing());
    }
}
