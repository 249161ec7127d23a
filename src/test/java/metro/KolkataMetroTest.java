/*
 * Exercises the Kolkata metro screens. KolkataMetroActivity turns two picked stations into extras
 * for MetroTrainDetailsActivity, which lists the day's trains with times and a fare by distance. A
 * tapped train opens KolkataMetroRouteActivity, with the source marked green and the destination
 * red. The helper trains builds the train list straight from extras, and the other tests use it
 * for fares both ways, for empty results and for the timetable under a German default locale.
 */
package metro;

import static metro.MetroScreens.idle;
import static metro.MetroScreens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Metro.Kolkata.KolkataMetroActivity;
import com.briteno.checkpnrstatusonline.Metro.Kolkata.KolkataMetroRouteActivity;
import com.briteno.checkpnrstatusonline.Metro.Kolkata.MetroTrainDetailsActivity;
import com.briteno.checkpnrstatusonline.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Kolkata metro: trains with times and fares between two stations, and the line with both ends marked. */
@RunWith(RobolectricTestRunner.class)
public class KolkataMetroTest {
    @Before
    public void runTasksAtOnce() {
        // AsyncTask background work runs at once on the calling thread, so loading completes
        // within the test rather than on a pool thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The trains of today's timetable from 06:00 on (before the first train of any day). */
    private static MetroTrainDetailsActivity trains(String source, String sourceValue, String destination, String destinationValue, String upDown) {
        // Mirrors the extras the search button sends, with a fixed time added.
        Intent intent = new Intent().putExtra("source", source).putExtra("source_value", sourceValue)
                .putExtra("destination", destination).putExtra("destination_value", destinationValue)
                .putExtra("updown", upDown).putExtra("time", "06:00");
        MetroTrainDetailsActivity activity = Robolectric.buildActivity(MetroTrainDetailsActivity.class, intent).setup().get();
        // Idle so results posted back to the main looper reach the list.
        idle();
        return activity;
    }

    private static String fare(MetroTrainDetailsActivity activity, int row) {
        // A null convertView inflates a fresh row for the given position.
        View view = activity.trainList.getAdapter().getView(row, null, activity.trainList);
        return ((TextView) view.findViewById(R.id.fare)).getText().toString();
    }

    @Test
    public void tripListThenRouteWithBothEndsMarked() {
        KolkataMetroActivity search = Robolectric.buildActivity(KolkataMetroActivity.class).setup().get();
        pick(search, search.sourceInput, "Noapara");
        pick(search, search.destinationInput, "Netaji");
        // After both picks, the suggestion fragment container is hidden again.
        assertEquals(View.GONE, search.fragmentContainer.getVisibility());
        search.findViewById(R.id.metro_search).performClick();
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(MetroTrainDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Station values are lower-case keys, separate from the names shown.
        assertEquals("netaji", details.getStringExtra("destination_value"));
        // Noapara to Netaji runs in the up direction.
        assertEquals("up", details.getStringExtra("updown"));

        // The list opens as the button starts it, and lists the whole day's trains at any hour.
        MetroTrainDetailsActivity trains = Robolectric.buildActivity(MetroTrainDetailsActivity.class, details).setup().get();
        idle();
        // The no-trains image stays hidden when trains are found.
        assertEquals(View.GONE, trains.findViewById(R.id.no_trains_img).getVisibility());
        assertTrue(trains.trainList.getAdapter().getCount() > 0);
        View first = trains.trainList.getAdapter().getView(0, null, trains.trainList);
        // The day's first train leaves Noapara at 07:00 on weekdays, 08:00 on Saturdays, 09:00 on Sundays.
        assertTrue(((TextView) first.findViewById(R.id.src_time)).getText().toString().matches("0[789]:00"));
        // 17.4 km apart: the 15-20 km band
        assertEquals("Rs 20", fare(trains, 0));

        // performItemClick with a null view taps the first train by position.
        trains.trainList.performItemClick(null, 0, 0);
        KolkataMetroRouteActivity route = Robolectric.buildActivity(KolkataMetroRouteActivity.class,
                shadowOf(trains).getNextStartedActivity()).setup().get();
        idle();
        ListAdapter stations = route.stationList.getAdapter();
        // Eleven stations are listed, one more than the ten from Noapara to Netaji, so the list
        // runs past the destination.
        assertEquals(11, stations.getCount());
        assertMark(route, 0, "Noapara", Color.GREEN);
        assertMark(route, 9, "Netaji", Color.RED);
        View middle = stations.getView(5, null, route.stationList);
        // Stations between the ends have their mark hidden but still laid out (INVISIBLE, not
        // GONE).
        assertEquals(View.INVISIBLE, middle.findViewById(R.id.mark).getVisibility());
    }

    private static void assertMark(KolkataMetroRouteActivity route, int row, String station, int colour) {
        // Reads a fresh row and checks its name, a visible mark and the mark's background colour.
        View view = route.stationList.getAdapter().getView(row, null, route.stationList);
        assertEquals(station, ((TextView) view.findViewById(R.id.route_station_name)).getText().toString());
        View mark = view.findViewById(R.id.mark);
        assertEquals(View.VISIBLE, mark.getVisibility());
        // The cast holds only while the mark's background is a plain ColorDrawable.
        assertEquals(colour, ((ColorDrawable) mark.getBackground()).getColor());
    }

    @Test
    public void downTheLineTheRouteRunsBackwards() {
        MetroTrainDetailsActivity trains = trains("Kalighat", "kalighat", "Dum Dum", "dum_dum", "down");
        trains.trainList.performItemClick(null, 0, 0);
        KolkataMetroRouteActivity route = Robolectric.buildActivity(KolkataMetroRouteActivity.class,
                shadowOf(trains).getNextStartedActivity()).setup().get();
        idle();
        // Going down, the source Kalighat (row 2) still comes before the destination Dum Dum (row
        // 9), so the list order follows the direction of travel.
        assertMark(route, 2, "Kalighat", Color.GREEN);
        assertMark(route, 9, "Dum Dum", Color.RED);
    }

    @Test
    public void faresByDistanceBandBothWays() {
        // 24.9 km, up the line
        assertEquals("Rs 25", fare(trains("Noapara", "noapara", "Kavi Subhash", "kavi_subhash", "up"), 0));
        // 11.5 km, down the line
        assertEquals("Rs 15", fare(trains("Kalighat", "kalighat", "Dum Dum", "dum_dum", "down"), 0));
        // 4.1 km
        assertEquals("Rs 5", fare(trains("Noapara", "noapara", "Belgachia", "belgachia", "up"), 0));
    }

    @Test
    public void sameStationOrNoTimetableShowsNoTrains() {
        MetroTrainDetailsActivity same = trains("Esplanade", "esplanade", "Esplanade", "esplanade", "up");
        // The same station twice lists no trains.
        assertEquals(View.VISIBLE, same.findViewById(R.id.no_trains_img).getVisibility());
        // An updown value with no timetable also lists none, without failing.
        MetroTrainDetailsActivity none = trains("Noapara", "noapara", "Netaji", "netaji", "sideways");
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_trains_img).getVisibility());
    }

    @Test
    public void theDaysTimetableUnderAnotherLanguage() {
        Locale before = Locale.getDefault();
        // Switched so the timetable must still be found by day under a non-English default locale;
        // it is restored in finally so later tests keep the original.
        Locale.setDefault(Locale.GERMAN);
        try {
            // Today's day, which the test can't set: it tells the weekend apart only on a Saturday or Sunday.
            String day = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
            // The expected time is worked out from the English day name, so it holds whatever the
            // default locale is.
            MetroTrainDetailsActivity trains = trains("Noapara", "noapara", "Netaji", "netaji", "up");
            View first = trains.trainList.getAdapter().getView(0, null, trains.trainList);
            assertEquals(day.equals("Saturday") ? "08:00" : day.equals("Sunday") ? "09:00" : "07:00",
                    ((TextView) first.findViewById(R.id.src_time)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void searchChecksTheFields() {
        KolkataMetroActivity search = Robolectric.buildActivity(KolkataMetroActivity.class).setup().get();
        // With nothing entered, the source is reported.
        search.findViewById(R.id.metro_search).performClick();
        assertEquals("Enter Source", ShadowToast.getTextOfLatestToast());
        // Typed text is checked against the known stations, and Howrah is not one of them.
        search.sourceInput.setText("Howrah");
        search.destinationInput.setText("Esplanade");
        search.findViewById(R.id.metro_search).performClick();
        assertEquals("Invalid source", ShadowToast.getTextOfLatestToast());
        // A refused search starts no screen.
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }
}
