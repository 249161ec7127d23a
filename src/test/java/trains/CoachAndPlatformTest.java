/*
 * Checks the coach locator and platform locator screens for trains held by RailwayServer, which
 * the @Before method starts before each test. Each screen is built from an intent carrying a
 * TrainInfo. TrainScreens.until then waits until the screen's adapter is set, which is taken as
 * the reply having been handled. row forces a measure and layout of the list, so the requested
 * position has a view holder before its text is read.
 */
package trains;

import static org.junit.Assert.assertEquals;
import static trains.TrainScreens.until;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.Activity.CoachLocatorActivity;
import com.briteno.checkpnrstatusonline.Activity.PlatformLocatorActivity;
import com.briteno.checkpnrstatusonline.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import model.PlatformInfo;
import model.TrainInfo;
import server.RailwayServer;

/** Coach position and platform locator of a train the stand-in server holds. */
@RunWith(RobolectricTestRunner.class)
public class CoachAndPlatformTest {
    /**
     * Used by the first two tests; JUnit rebuilds the field for each test.
     */
    private final Intent train = new Intent().putExtra("selected_train_model", new TrainInfo("12002", "Bhopal Shatabdi"));

    @Before
    public void server() throws Exception {
        RailwayServer.start();
    }

    private static View row(RecyclerView list, int position) {
        // measure(0, 0) passes an unspecified spec both ways, and the tall 720x2560 layout lets
        // rows such as position 2 get view holders; a position without a holder would make the
        // itemView read below throw.
        list.measure(0, 0);
        list.layout(0, 0, 720, 2560);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theCoachesAreListedFromTheEngine() throws Exception {
        CoachLocatorActivity screen = Robolectric.buildActivity(CoachLocatorActivity.class, train).setup().get();
        until(() -> screen.coachRecyclerView.getAdapter() != null);
        assertEquals(View.VISIBLE, screen.coachCardView.getVisibility());
        // 13 coaches for 12002, numbered from 1 starting at the engine, whose symbol is L.
        assertEquals(13, screen.coachRecyclerView.getAdapter().getItemCount());
        assertEquals("L", text(row(screen.coachRecyclerView, 0), R.id.txt_coach_symbol));
        assertEquals("1. Engine", text(row(screen.coachRecyclerView, 0), R.id.txt_coach_name));
        // The row at index 2 is numbered 3.
        assertEquals("3. Executive Chair Car", text(row(screen.coachRecyclerView, 2), R.id.txt_coach_name));
    }

    @Test
    public void eachHaltShowsItsPlatform() throws Exception {
        PlatformLocatorActivity screen = Robolectric.buildActivity(PlatformLocatorActivity.class, train).setup().get();
        until(() -> screen.recyclerView.getAdapter() != null);
        // Four halts; index 2 is Gwalior, with code GWL, arrival 09:23 and platform 2.
        assertEquals(4, screen.recyclerView.getAdapter().getItemCount());
        View gwalior = row(screen.recyclerView, 2);
        assertEquals("GWL", text(gwalior, R.id.txt_Station_Code));
        assertEquals("09:23", text(gwalior, R.id.txt_Arrival));
        assertEquals("2", text(gwalior, R.id.txt_Platform));

        // a halt named without "(CODE)" shows the whole name and no code
        screen.model_platform.set(2, new PlatformInfo("Gwalior", "09:23", "09:28", "2"));
        // The list entry is replaced in place and only row 2 is notified; row() then lays out
        // again, so the rebound holder is what gets read.
        screen.recyclerView.getAdapter().notifyItemChanged(2);
        gwalior = row(screen.recyclerView, 2);
        assertEquals("Gwalior", text(gwalior, R.id.txt_Station_Name));
        // With no code in the name, the code label holds an empty string.
        assertEquals("", text(gwalior, R.id.txt_Station_Code));
    }

    @Test
    public void generalSittingCoachesAreNamedAsSuch() throws Exception {
        Intent taj = new Intent().putExtra("selected_train_model", new TrainInfo("12280", "Taj Express"));
        CoachLocatorActivity screen = Robolectric.buildActivity(CoachLocatorActivity.class, taj).setup().get();
        until(() -> screen.coachRecyclerView.getAdapter() != null);
        // Taj Express, 12280, has a general sitting coach third, and its name adds "(unreserved)".
        assertEquals("3. General Sitting (unreserved)", text(row(screen.coachRecyclerView, 2), R.id.txt_coach_name));
    }
}
