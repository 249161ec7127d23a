package metro;

import static metro.MetroScreens.idle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Metro.Hyderabad.MetroRoutesActivity;
import com.briteno.checkpnrstatusonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Hyderabad metro: the route from hyderabadmetro.db with its interchange. */
@RunWith(RobolectricTestRunner.class)
public class HyderabadMetroTest {
    @Test
    public void routeBetweenTwoLinesShowsTheInterchange() {
        // what Search (app.metro.RouteClickListener kind 2) sends for Miyapur and Hitec City
        Intent intent = new Intent().putExtra("src_id", "HM01").putExtra("src_name", "Miyapur")
                .putExtra("dst_id", "HM08").putExtra("dst_name", "Hitec City");
        MetroRoutesActivity route = Robolectric.buildActivity(MetroRoutesActivity.class, intent).setup().get();
        idle();
        assertEquals(1, route.interchangeList.getAdapter().getCount());
        View interchange = route.interchangeList.getAdapter().getView(0, null, route.interchangeList);
        assertEquals("Interchange at Ameerpet station",
                ((TextView) interchange.findViewById(R.id.interchange_station)).getText().toString());
        // Miyapur, Kukatpally, Ameerpet on the Red line, then back along the Blue line: Madhapur, Hitec City
        assertEquals(5, route.routeList.getAdapter().getCount());
        View last = route.routeList.getAdapter().getView(4, null, route.routeList);
        assertEquals("Hitec City", ((TextView) last.findViewById(R.id.bus_no)).getText().toString());
    }
}
