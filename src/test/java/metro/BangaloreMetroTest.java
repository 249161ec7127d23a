package metro;

import static metro.MetroScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Metro.Bangalor.FareDetailsActivity;
import com.briteno.checkpnrstatusonline.Metro.Bangalor.MetroRouteActivity;
import com.briteno.checkpnrstatusonline.R;

import app.metro.MetroStationLookup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Bangalore metro: the route over the Purple and Green lines with the interchange, and its fare. */
@RunWith(RobolectricTestRunner.class)
public class BangaloreMetroTest {
    /** What Find Route (MultiClickListener kind 8) sends for two station names. */
    private static Intent routeIntent(String source, String destination) {
        Context context = RuntimeEnvironment.getApplication();
        MetroStationLookup lookup = new MetroStationLookup(context.getResources(), R.array.bangalore_metro_lines,
                R.array.bangalore_purple_line, R.array.bangalore_green_line);
        return new Intent(context, MetroRouteActivity.class)
                .putExtra("src_id", lookup.findStationId(source)).putExtra("src_name", source)
                .putExtra("dst_id", lookup.findStationId(destination)).putExtra("dst_name", destination);
    }

    private static String line(MetroRouteActivity route, int row, int id) {
        View view = route.routeList.getAdapter().getView(row, null, route.routeList);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void routeWithTheInterchangeThenTheFare() {
        MetroRouteActivity route = Robolectric.buildActivity(MetroRouteActivity.class, routeIntent("Indiranagar", "Lalbagh")).setup().get();
        assertEquals(6, route.routeList.getAdapter().getCount());
        assertEquals("Purple Line", line(route, 0, R.id.route_station_line));
        assertEquals("Kempegowda", line(route, 3, R.id.route_station_name));
        assertEquals("Interchange from Purple to Green Line", line(route, 3, R.id.route_station_line));
        assertEquals("Green Line", line(route, 5, R.id.route_station_line));

        route.findViewById(R.id.metro_fare_button).performClick();
        Intent fareIntent = shadowOf(route).getNextStartedActivity();
        assertEquals("Lalbagh", fareIntent.getStringExtra("dst_name"));
        FareDetailsActivity fare = Robolectric.buildActivity(FareDetailsActivity.class, fareIntent).setup().get();
        // five stations on from Indiranagar
        assertEquals("Rs 30", fare.fareText.getText().toString());
    }

    @Test
    public void sameStationIsRefused() {
        MetroRouteActivity route = Robolectric.buildActivity(MetroRouteActivity.class, routeIntent("MG Road", "MG Road")).setup().get();
        idle();
        assertEquals("source destination can't same", ShadowToast.getTextOfLatestToast());
        assertTrue(route.isFinishing());
    }
}
