/*
 * Opens the schedule screen with a TrainInfo in its selected_train_model extra, runs the main
 * looper through until so the RailwayServer reply can be handled, then reads the header texts and
 * the per-stop list. A known train fills every header field and gives four rows. An unknown number
 * leaves model_trains empty and shows noDataLayout.
 */
package trains;

import static org.junit.Assert.assertEquals;
import static trains.TrainScreens.until;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.Activity.TrainScheduleViewActivity;
import com.briteno.checkpnrstatusonline.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import model.TrainInfo;
import server.RailwayServer;

/** Train schedule: days of run, classes, stops and one row per stop, or the no-data view. */
@RunWith(RobolectricTestRunner.class)
public class TrainScheduleViewTest {
    @Before
    public void server() throws Exception {
        // Started before each test, ahead of open, so the server is there to answer the request
        // the screen makes after setup.
        RailwayServer.start();
    }

    private static TrainScheduleViewActivity open(String number, String name) {
        // selected_train_model is also the key the search screen sends when a row is picked (see
        // TrainSearchTest), so this imitates arriving from there.
        Intent intent = new Intent().putExtra("selected_train_model", new TrainInfo(number, name));
        // setup takes the activity through create, start, resume and visible, so its views can be
        // found as soon as get returns.
        return Robolectric.buildActivity(TrainScheduleViewActivity.class, intent).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theScheduleShowsDaysClassesAndStops() throws Exception {
        TrainScheduleViewActivity screen = open("12002", "Bhopal Shatabdi");
        // A non-null adapter is taken as the sign that the schedule reply has been handled.
        until(() -> screen.recyclerView.getAdapter() != null);
        // runs every day but Friday; the letters come in the order the reply's keys are read
        assertEquals("  M  S  S  T  T  W", text(screen.getWindow().getDecorView(), R.id.run_day));
        assertEquals("  CC  EC", text(screen.getWindow().getDecorView(), R.id.tx_class));
        assertEquals("4", text(screen.getWindow().getDecorView(), R.id.txt_Stops));
        assertEquals("NDLS", text(screen.getWindow().getDecorView(), R.id.s_code));
        assertEquals("BPL", text(screen.getWindow().getDecorView(), R.id.s_des_code));
        assertEquals(View.GONE, screen.noDataLayout.getVisibility());
        RecyclerView list = screen.recyclerView;
        // RecyclerView binds no rows until it is measured and laid out; without this
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals(4, list.getAdapter().getItemCount());
        // Position 1 is the second stop; its row shows the station code and "arrival - departure".
        View agra = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("AGC", text(agra, R.id.txt_Platform_Halt));
        assertEquals("07:50 - 07:55", text(agra, R.id.txt_Arr_Dep));
    }

    @Test
    public void anUnknownTrainShowsTheNoDataView() throws Exception {
        TrainScheduleViewActivity screen = open("99999", "Nowhere Express");
        // until gives up after about two seconds without failing, so the assertion below is what
        // fails if the view never appears.
        until(() -> screen.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.noDataLayout.getVisibility());
        assertEquals(0, screen.model_trains.size());
    }
}
