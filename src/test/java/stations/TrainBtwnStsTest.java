/*
 * Opens the trains-between-stations list with the main screen's extras and a date stored under
 * Home_Date in the default shared preferences, then reads the first train's class rows.
 * RailwayServer is started, and the default time zone is moved west of UTC for the test and
 * restored in finally. Wait.until polls the main looper until the fares fill in, first for the
 * default quota and again after the Tatkal radio button is checked.
 */
package stations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.Activity.TrainBtwnStsActivity;
import com.briteno.checkpnrstatusonline.R;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RailwayServer;

/** Trains between the main screen's stations on its date, with the fare of each class per quota. */
@RunWith(RobolectricTestRunner.class)
public class TrainBtwnStsTest {

    private static String fare(RecyclerView list, int cls) {
        View row = ((ViewGroup) list.getChildAt(0).findViewById(R.id.linear_classes)).getChildAt(cls);
        // Returns an empty string while the class row at index cls does not exist yet, so the wait
        // conditions can call it before the fares arrive without failing.
        return row == null ? "" : ((TextView) row.findViewById(R.id.txt_Class)).getText() + " " + ((TextView) row.findViewById(R.id.txt_Fare)).getText();
    }

    @Test
    public void theTrainsOfTheDayShowTheirClassFaresAndAskAgainForTatkal() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        try {
            RailwayServer.start();
            // The date is stored in this preference rather than put on the intent; commit() writes
            // it synchronously before the activity is built.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("Home_Date", "20300107").commit();
            // the extras NavigationAction id 11 sends from the main screen
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainBtwnStsActivity.class).putExtra("bet_sts", true)
                    .putExtra("from_station", "New Delhi").putExtra("from_code", "NDLS")
                    .putExtra("to_station", "Bhopal Jn").putExtra("to_code", "BPL");
            TrainBtwnStsActivity activity = Robolectric.buildActivity(TrainBtwnStsActivity.class, intent).setup().get();
            RecyclerView list = activity.getRecyclerView();
            // The wait ends only when the second class row shows 1722, since the class rows fill
            // after the list itself.
            Wait.until(() -> list.getChildCount() > 0 && fare(list, 1).endsWith("1722"));

            assertEquals(1, list.getChildCount());
            assertEquals("Bhopal Shatabdi", ((TextView) list.getChildAt(0).findViewById(R.id.txt_Train_Name)).getText().toString());
            // 20300107 is shown as Jan 07, 2030 - Monday even in Los Angeles time, so the date was
            // not moved back a day.
            assertEquals("Jan 07, 2030 - Monday", activity.getTxtDate().getText().toString());
            assertEquals("CC Rs 881", fare(list, 0));
            assertEquals("EC Rs 1722", fare(list, 1));

            ((RadioButton) list.getChildAt(0).findViewById(R.id.rb_TQ)).setChecked(true);
            // Checking Tatkal reloads the class fares; CC changes from 881 to 1134.
            Wait.until(() -> fare(list, 0).endsWith("1134"));
            assertEquals("CC Rs 1134", fare(list, 0));
            // The no-data layout stays hidden while the list has content.
            assertTrue(activity.getNoDataLayout().getVisibility() != View.VISIBLE);
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
