/*
 * Runs the PNR status flow against the local RailwayServer: PNRActivity takes the digits and
 * starts PNRViewActivity, which fetches the status and shows either the result or the error
 * layout. status polls the main looper until one of those layouts becomes visible, and
 * ResponseStats.calls counts requests around it. Saved numbers live in the PNR_NO table of
 * SearchDbHelper, which a newly built PNRActivity reads into pnrList, so a later screen shows what
 * an earlier search saved or a delete removed.
 */
package online;

import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.Activity.PNRActivity;
import com.briteno.checkpnrstatusonline.Activity.PNRViewActivity;
import com.briteno.checkpnrstatusonline.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import app.adapters.PnrViewHolder;
import app.database.SearchDbHelper;
import server.RailwayServer;
import stats.ResponseStats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PNR status through the screens, against the stand-in railway server. */
@RunWith(RobolectricTestRunner.class)
public class PnrTest {
    @Before
    public void startServer() throws Exception {
        // Runs before each test so the status screen's request has a server to reach.
        RailwayServer.start();
    }

    /**
     * Types the digits into mOtpView and presses find; the screen may then have started
     * PNRViewActivity or shown an error.
     */
    private static PNRActivity enter(String digits) {
        PNRActivity screen = Robolectric.buildActivity(PNRActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.mOtpView)).setText(digits);
        screen.findViewById(R.id.linear_find).performClick();
        return screen;
    }

    /** Opens the status screen and lets the reply arrive (it is delivered on the main looper). */
    private static PNRViewActivity status(Intent intent) throws InterruptedException {
        PNRViewActivity view = Robolectric.buildActivity(PNRViewActivity.class, intent).setup().get();
        // Polls up to 250 times, 20 ms apart, about five seconds in all, because the reply is
        // posted to the main looper from elsewhere.
        for (int i = 0; i < 250 && view.resultLayout.getVisibility() != View.VISIBLE
                && view.errorLayout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A further second of looper time runs delayed tasks; after it the tests expect the latest
        // dialog to be closed.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return view;
    }

    @Test
    public void heldPnrShowsJourneyAndPassengersAndIsSaved() throws Exception {
        PNRActivity screen = enter("2457813690");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PNRViewActivity.class.getName(), next.getComponent().getClassName());

        // Reading calls before and after shows that loading the status made exactly one request.
        long calls = ResponseStats.calls;
        PNRViewActivity view = status(next);
        assertEquals(calls + 1, ResponseStats.calls);
        assertEquals(View.VISIBLE, view.resultLayout.getVisibility());
        assertEquals("12952 - Mumbai Rajdhani", view.txtTrainName.getText().toString());
        assertEquals("NDLS", view.txtBoardingCode.getText().toString());
        assertEquals("Mumbai Central", view.txtUptoName.getText().toString());
        assertEquals("3A", view.txtClass.getText().toString());
        assertEquals("16:55", view.txtDepartureTime.getText().toString());
        assertEquals("Mar 14, 2025", view.txtJourneyDate.getText().toString());
        ViewGroup passengers = view.passengerLayout;
        // One child view per passenger, each with its seat and current status.
        assertEquals(2, passengers.getChildCount());
        assertEquals("B2/34", ((TextView) passengers.getChildAt(0).findViewById(R.id.txt_Seat_No)).getText().toString());
        assertEquals("CNF", ((TextView) passengers.getChildAt(1).findViewById(R.id.txt_Current_Status)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A fresh entry screen lists the searched number first, showing the held PNR was saved.
        PNRActivity again = Robolectric.buildActivity(PNRActivity.class).setup().get();
        assertEquals("2457813690", again.pnrList.get(0));
    }

    @Test
    public void nineDigitsShowTheErrorMessage() {
        // Nine digits fail the check, so nothing is started and the error string appears somewhere
        // in the window.
        PNRActivity screen = enter("245781369");
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hasText(screen.getWindow().getDecorView(), screen.getString(R.string.err_msg_pnr)));
    }

    @Test
    public void unknownPnrShowsTheNoDataView() throws Exception {
        // Built straight from a PNR_NO extra, skipping the entry screen.
        PNRViewActivity view = status(new Intent().putExtra("PNR_NO", "1111111111"));
        assertEquals(View.VISIBLE, view.errorLayout.getVisibility());
        assertEquals(View.GONE, view.resultLayout.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // An unknown PNR is not saved: a new entry screen's list stays empty.
        assertTrue(Robolectric.buildActivity(PNRActivity.class).setup().get().pnrList.isEmpty());
    }

    @Test
    public void deletingASavedPnrRemovesIt() {
        SearchDbHelper db = new SearchDbHelper(RuntimeEnvironment.getApplication());
        // Inserted in this order, the second number is expected at position 0, so the newest is
        // listed first.
        for (String pnr : new String[]{"4120987653", "2457813690"}) {
            ContentValues values = new ContentValues();
            values.put("PNR_No", pnr);
            db.getWritableDatabase().insert("PNR_NO", null, values);
        }
        db.close();
        PNRActivity screen = Robolectric.buildActivity(PNRActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // measure(0, 0) passes UNSPECIFIED specs; the layout call then creates the view holders
        // read below.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        PnrViewHolder newest = (PnrViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("2457813690", newest.pnrView.getText().toString());

        // Removal updates both pnrList and the PNR_NO table, leaving one entry in each.
        newest.removeView.performClick();
        assertEquals(1, screen.pnrList.size());
        assertEquals("4120987653", screen.pnrList.get(0));
        assertEquals(1, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "PNR_NO"));
        // Closed again because getReadableDatabase reopened the helper.
        db.close();
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals text exactly, returning
     * on the first match.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
