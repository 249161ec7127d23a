/*
 * Runs the Hyderabad metro search: picked or typed station names become the src_id and dst_id
 * extras, and MetroRoutesActivity lists the route and its interchanges for them. The checks on
 * empty and equal fields happen on the search screen itself.
 */
package metro;

import static metro.MetroScreens.idle;
import static metro.MetroScreens.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Metro.Hyderabad.HyderabadMetroActivity;
import com.briteno.checkpnrstatusonline.Metro.Hyderabad.MetroRoutesActivity;
import com.briteno.checkpnrstatusonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Hyderabad metro: stations from hyderabadmetro.db, and the route with its interchange. */
@RunWith(RobolectricTestRunner.class)
public class HyderabadMetroTest {
    @Test
    public void routeBetweenTwoLinesShowsTheInterchange() {
        HyderabadMetroActivity search = Robolectric.buildActivity(HyderabadMetroActivity.class).setup().get();
        pick(search, search.sourceInput, "Miyapur");
        // Picking the source shows the content layout.
        assertEquals(View.VISIBLE, search.contentLayout.getVisibility());
        pick(search, search.destinationInput, "Hitec City");
        search.findViewById(R.id.metro_search).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        // The extras carry station ids, not names.
        assertEquals("HM01", intent.getStringExtra("src_id"));
        assertEquals("HM08", intent.getStringExtra("dst_id"));

        MetroRoutesActivity route = Robolectric.buildActivity(MetroRoutesActivity.class, intent).setup().get();
        // Idle so the route, which loads after creation, is in the adapters.
        idle();
        // The interchange list is separate from the route list.
        assertEquals(1, route.interchangeList.getAdapter().getCount());
        View interchange = route.interchangeList.getAdapter().getView(0, null, route.interchangeList);
        assertEquals("Interchange at Ameerpet station",
                ((TextView) interchange.findViewById(R.id.interchange_station)).getText().toString());
        // Miyapur, Kukatpally, Ameerpet on the Red line, then back along the Blue line: Madhapur, Hitec City
        assertEquals(5, route.routeList.getAdapter().getCount());
        View last = route.routeList.getAdapter().getView(4, null, route.routeList);
        // The station name sits in the view with id bus_no.
        assertEquals("Hitec City", ((TextView) last.findViewById(R.id.bus_no)).getText().toString());
    }

    @Test
    public void searchChecksTheFields() {
        HyderabadMetroActivity search = Robolectric.buildActivity(HyderabadMetroActivity.class).setup().get();
        search.findViewById(R.id.metro_search).performClick();
        // With both fields empty, the source is reported.
        assertEquals("Enter source", ShadowToast.getTextOfLatestToast());
        // Text set straight into the fields, bypassing the picker, is still checked.
        search.sourceInput.setText("Ameerpet");
        search.destinationInput.setText("Ameerpet");
        search.findViewById(R.id.metro_search).performClick();
        // Equal names are refused here, unlike Bangalore, where the route screen refuses them.
        assertEquals("source destination can't same", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void namesWithSpacesAroundThemStillFindTheRoute() {
        HyderabadMetroActivity search = Robolectric.buildActivity(HyderabadMetroActivity.class).setup().get();
        // Leading and trailing spaces are trimmed before the names are looked up, giving the same
        // ids as the picked names.
        search.sourceInput.setText(" Miyapur");
        search.destinationInput.setText("Hitec City ");
        search.findViewById(R.id.metro_search).performClick();
        // No picker is used, so the ids come from the typed text alone.
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals("HM01", intent.getStringExtra("src_id"));
        assertEquals("HM08", intent.getStringExtra("dst_id"));
    }
}
