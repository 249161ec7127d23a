package trains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.briteno.checkpnrstatusonline.Activity.TrainScheduleActivity;
import com.briteno.checkpnrstatusonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.SearchDbHelper;
import model.TrainInfo;

/** Train search screen: recent searches from Data_DB.db, the no-data view and the clear-or-back button. */
@RunWith(RobolectricTestRunner.class)
public class TrainSearchTest {
    private static TrainScheduleActivity open(String mode) {
        Intent intent = new Intent().putExtra("search_type", mode);
        return Robolectric.buildActivity(TrainScheduleActivity.class, intent).setup().get();
    }

    @Test
    public void recentSearchesAreListedNewestFirst() {
        SearchDbHelper db = new SearchDbHelper(RuntimeEnvironment.getApplication());
        db.insertTrain("12002", "Bhopal Shatabdi");
        db.insertTrain("12952", "Mumbai Rajdhani");
        TrainScheduleActivity screen = open("schedule");
        assertEquals("schedule", screen.mode);
        assertEquals(2, screen.schedules.size());
        assertEquals("12952", ((TrainInfo) screen.schedules.get(0)).trainNo);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.relative_main).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.relative_no_data).getVisibility());
    }

    @Test
    public void withoutRecentSearchesTheNoDataViewShows() {
        TrainScheduleActivity screen = open("coach");
        assertTrue(screen.schedules.isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.relative_no_data).getVisibility());
    }

    @Test
    public void backClearsTheTextFirstAndLeavesOnAnEmptyField() {
        TrainScheduleActivity screen = open("live");
        screen.searchField.setText("Rajdhani");
        screen.findViewById(R.id.img_back).performClick();
        assertEquals("", screen.searchField.getText().toString());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.img_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
