/*
 * Checks the fare enquiry form from station picks to the intent it starts. Both stations are
 * chosen through the station search dialog fragment and the date through a date picker dialog;
 * then the extras of the intent that Find starts are checked. pick drives the dialog by opening
 * it, typing a query and tapping the first result, idling the main looper between steps so each
 * action is handled before the next.
 */
package stations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Activity.FairEnquiryActivity;
import com.briteno.checkpnrstatusonline.Activity.SeatAvailabilityViewActivity;

import java.time.Duration;

import app.search.StationSearchDialog;
import kotlin.Lazy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Fare enquiry: stations picked in the station search dialog, the date, and the fare list it opens. */
@RunWith(RobolectricTestRunner.class)
public class FairEnquiryTest {
    /**
     * The title extra given here must come back unchanged on the intent that Find starts.
     */
    private final FairEnquiryActivity form = Robolectric.buildActivity(FairEnquiryActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), FairEnquiryActivity.class).putExtra("title", "Fare Enquiry")).setup().get();

    /** Opens the picker from the field, types the query and taps the first match. */
    private void pick(Lazy<TextView> field, String query) {
        // The click shows the dialog through the fragment manager; the idle lets that transaction
        // commit, so findFragmentByTag can find it under "station_search".
        field.getValue().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StationSearchDialog dialog = (StationSearchDialog) form.getSupportFragmentManager().findFragmentByTag("station_search");
        dialog.searchInput.setText(query);
        // 100 ms of looper time lets the typed query filter the list before row 0 is tapped; the
        // test relies on the intended station being the first match.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        dialog.recyclerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedStationsAndDateOpenTheFareList() {
        // The from station is found by a name fragment and the to station by its code; either way
        // the shown name is the full name and the intent carries the code, BPL here.
        pick(form.fromStationView, "bhop");
        pick(form.toStationView, "AGC");
        assertEquals("Bhopal Jn", form.fromStationView.getValue().getText().toString());
        form.dateLabel.getValue().performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 2030, 2, 9 is 9 March 2030, which the intent carries as
        // yyyyMMdd, 20300309.
        picker.updateDate(2030, 2, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        form.findButton.getValue().performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(SeatAvailabilityViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Fare Enquiry", intent.getStringExtra("title"));
        assertEquals("BPL", intent.getStringExtra("from_code"));
        assertEquals("AGC", intent.getStringExtra("to_code"));
        assertEquals("20300309", intent.getStringExtra("journey_date"));
    }
}
