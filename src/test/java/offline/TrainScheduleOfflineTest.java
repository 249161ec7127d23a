/*
 * Tests the offline train schedule: a search from the offline tab finds a train by name, its row
 * opens the schedule screen, and that screen lists the stops with a day label shown where the day
 * changes. The tall w400dp-h1200dp configuration gives the list room to lay out all four stop rows
 * at once, so getChildAt reaches each by position. The second test rebinds rows out of order to
 * check that a row's day label depends on the stop before it rather than on binding order.
 */
package offline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.Activity.MainActivity;
import com.briteno.checkpnrstatusonline.Offline.TrainScheduleActivity_offline;
import com.briteno.checkpnrstatusonline.Offline.TrainScheduleViewActivity_offline;
import com.briteno.checkpnrstatusonline.R;

import model.AvailabilityQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Offline train schedule: the train search from the offline tab, then the train's stops by day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class TrainScheduleOfflineTest {

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void trainSearchFromTheOfflineTabGivesItsStopsByDay() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = TrainBtwnStsOfflineTest.fromOfflineTab(main, R.id.linear_Train_Schedule_offline);
        TrainScheduleActivity_offline search = Robolectric.buildActivity(TrainScheduleActivity_offline.class, intent).setup().get();
        search.getSearchInput().setText("howrah");
        search.getSearchInput().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View train = TrainBtwnStsOfflineTest.row(search.findViewById(R.id.mRecyclerView), 0);
        // trains holds the search results; only one train matches "howrah".
        assertEquals(1, search.trains.size());
        assertEquals("12302", text(train, R.id.txt_Train_No));
        assertEquals("Howrah Rajdhani", text(train, R.id.txt_Train_Name));
        train.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        TrainScheduleViewActivity_offline activity = Robolectric.buildActivity(TrainScheduleViewActivity_offline.class, next).setup().get();
        // Running days are listed from Sunday onward; here Mon and Thu are missing.
        assertEquals("Runs on: Sun Tue Wed Fri Sat", ((TextView) activity.findViewById(R.id.txt_Runs_On)).getText().toString());
        assertEquals("Stops: 4", ((TextView) activity.findViewById(R.id.txt_Stops)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // All four stops are children at once because the configured screen height fits them.
        assertEquals(4, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Day 1", text(first, R.id.txt_day));
        // The first stop shows only its departure; a middle stop shows ARR and DEP separated by
        // two spaces.
        assertEquals("DEP 16:50", text(first, R.id.txt_Arr_Dep));
        // A stop on the same day as the one before keeps its label hidden as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.txt_day).getVisibility());
        assertEquals("ARR 21:35  DEP 21:40", text(list.getChildAt(1), R.id.txt_Arr_Dep));
        View last = list.getChildAt(3);
        assertEquals("Day 2", text(last, R.id.txt_day));
        assertEquals("Howrah Jn", text(last, R.id.txt_Station_Name));
        // The last stop carries the full distance, 1451 km at Howrah Jn.
        assertEquals("1451 km", text(last, R.id.txt_Distance));
    }

    @Test
    public void dayLabelFollowsThePreviousStopWhenRowsRebindOutOfOrder() {
        // Only trainId is set; train 3 must have at least four stops with a day change at the last
        // one, as the rebinding below relies on.
        AvailabilityQuery train = new AvailabilityQuery();
        train.trainId = "3";
        Intent intent = new Intent().putExtra("selected_train_model", train);
        RecyclerView list = Robolectric.buildActivity(TrainScheduleViewActivity_offline.class, intent).setup().get().findViewById(R.id.mRecyclerView);
        // scrolling back up binds a day-1 row after the last (day 2) row
        list.getAdapter().bindViewHolder(list.getChildViewHolder(list.getChildAt(3)), 3);
        // Binding row 1 right after row 3 must still compare row 1 with row 0, so its label stays
        // hidden.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(list.getChildAt(1)), 1);
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.txt_day).getVisibility());
    }

    @Test
    public void searchWithNoMatchShowsNoData() {
        TrainScheduleActivity_offline activity = Robolectric.buildActivity(TrainScheduleActivity_offline.class).setup().get();
        // A number that matches no train shows the empty layout.
        activity.getSearchInput().setText("99999");
        activity.getSearchInput().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_no_data).getVisibility());
    }
}
