/*
 * Runs the Bangalore metro flow: picking two stations on BangaloreMetroActivity, the route
 * MetroRouteActivity lists from the intent it gets, and the fare FareDetailsActivity shows. Each
 * next screen is built from the intent the previous one started, and its list rows are read by
 * asking the adapter for a view.
 */
package metro;

import static metro.MetroScreens.idle;
import static metro.MetroScreens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Metro.Bangalor.BangaloreMetroActivity;
import com.briteno.checkpnrstatusonline.Metro.Bangalor.FareDetailsActivity;
import com.briteno.checkpnrstatusonline.Metro.Bangalor.MetroRouteActivity;
import com.briteno.checkpnrstatusonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Bangalore metro: the route over the Purple and Green lines with the interchange, and its fare. */
@RunWith(RobolectricTestRunner.class)
public class BangaloreMetroTest {
    /** Picks the two stations and clicks Find Route; returns the screen. */
    private static BangaloreMetroActivity findRoute(String source, String destination) {
        // The started route intent is left queued for the caller to pop.
        BangaloreMetroActivity search = Robolectric.buildActivity(BangaloreMetroActivity.class).setup().get();
        pick(search, search.sourceText, source);
        pick(search, search.destText, destination);
        // Once both stations are picked, the suggestion list is hidden again.
        assertEquals(View.GONE, search.stationListContainer.getVisibility());
        search.findViewById(R.id.metro_search).performClick();
        return search;
    }

    private static String line(MetroRouteActivity route, int row, int id) {
        // A null convertView makes the adapter inflate a fresh row, so rows can be read without
        // the list being laid out.
        View view = route.routeList.getAdapter().getView(row, null, route.routeList);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void routeWithTheInterchangeThenTheFare() {
        Intent intent = shadowOf(findRoute("Indiranagar", "Lalbagh")).getNextStartedActivity();
        MetroRouteActivity route = Robolectric.buildActivity(MetroRouteActivity.class, intent).setup().get();
        // There are six rows, and the interchange row, Kempegowda, names the change of line in
        // place of a single line.
        assertEquals(6, route.routeList.getAdapter().getCount());
        assertEquals("Purple Line", line(route, 0, R.id.route_station_line));
        assertEquals("Kempegowda", line(route, 3, R.id.route_station_name));
        assertEquals("Interchange from Purple to Green Line", line(route, 3, R.id.route_station_line));
        assertEquals("Green Line", line(route, 5, R.id.route_station_line));

        route.findViewById(R.id.metro_fare_button).performClick();
        Intent fareIntent = shadowOf(route).getNextStartedActivity();
        // The destination name travels to the fare screen as dst_name.
        assertEquals("Lalbagh", fareIntent.getStringExtra("dst_name"));
        FareDetailsActivity fare = Robolectric.buildActivity(FareDetailsActivity.class, fareIntent).setup().get();
        // five stations on from Indiranagar
        assertEquals("Rs 30", fare.fareText.getText().toString());
    }

    @Test
    public void emptyOrSameStationsAreRefused() {
        BangaloreMetroActivity search = Robolectric.buildActivity(BangaloreMetroActivity.class).setup().get();
        // With no stations picked, the search stops at a toast.
        search.findViewById(R.id.metro_search).performClick();
        assertEquals("Enter Source", ShadowToast.getTextOfLatestToast());

        // The same station twice still starts the route screen, and the check happens there.
        Intent intent = shadowOf(findRoute("MG Road", "MG Road")).getNextStartedActivity();
        MetroRouteActivity route = Robolectric.buildActivity(MetroRouteActivity.class, intent).setup().get();
        // Idle so the route screen's posted check runs.
        idle();
        assertEquals("source destination can't same", ShadowToast.getTextOfLatestToast());
        // The route screen closes itself after the toast.
        assertTrue(route.isFinishing());
    }
}
