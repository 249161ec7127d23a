/*
 * Drives the no-internet dialog by faking the device's network state, and checks that it shows on
 * an offline screen, hides when a connection returns and shows again on a drop. The network helper
 * sets the active NetworkInfo, broadcasts the connectivity change and drains the main looper, so
 * receivers have run before any assertion follows. The dialog is read from the static
 * LocaleHelper.dialog, which is reset before and after each test so one test's dialog never leaks
 * into the next.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.briteno.checkpnrstatusonline.Activity.MainActivity;
import com.briteno.checkpnrstatusonline.Activity.SeatMapViewActivity;
import com.briteno.checkpnrstatusonline.Offline.TrainBtwnStsActivity_offline;
import com.briteno.checkpnrstatusonline.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import model.StationSearchInfo;
import util.LocaleHelper;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Offline is modelled as no active network at all (null), not as a disconnected NetworkInfo.
     */
    private void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null;
        shadowOf(cm).setActiveNetworkInfo(info);
        // The broadcast only queues delivery; idling the main looper runs the receivers before the
        // caller asserts.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    @After
    public void clear() {
        // LocaleHelper.dialog is static and outlives each activity, so it is cleared on both sides
        // of every test.
        LocaleHelper.dialog = null;
    }

    @Test
    public void noInternetDialogShowsWhileOfflineAndHidesWhenNetworkReturns() {
        network(false);
        Robolectric.buildActivity(SeatMapViewActivity.class).setup();
        assertNotNull(LocaleHelper.dialog);
        assertTrue(LocaleHelper.dialog.isShowing());

        network(true);
        assertFalse(LocaleHelper.dialog.isShowing());

        // A drop while the screen is open brings it back.
        network(false);
        assertTrue(LocaleHelper.dialog.isShowing());
    }

    @Test
    public void offlineTheDialogsButtonRepeatsTheMessageAndBackLeadsToTheOfflineTimetable() {
        network(false);
        // Saved source and destination give the offline search a station pair to look up when the
        // search button is pressed.
        LocaleHelper.saveSource(app, new StationSearchInfo("New Delhi", "NDLS"));
        LocaleHelper.saveDestination(app, new StationSearchInfo("Gwalior", "GWL"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) LocaleHelper.dialog;
        // The positive button shows a toast instead of dismissing; the toast uses a custom view
        // whose toast_text holds the no-internet message.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(main.getString(R.string.No_Internet_msg), toast.getText().toString());
        assertTrue(dialog.isShowing() && !main.isFinishing());

        // Back on the dialog closes it without finishing MainActivity, which leaves the offline
        // tab usable.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
        main.findViewById(R.id.item_offline).performClick();
        main.findViewById(R.id.btn_Search_offline).performClick();
        // The intent MainActivity started is passed to the offline list, so it receives the same
        // search extras a real launch would.
        Intent search = shadowOf(main).getNextStartedActivity();
        TrainBtwnStsActivity_offline trains = Robolectric.buildActivity(TrainBtwnStsActivity_offline.class, search).setup().get();
        // For the saved New Delhi to Gwalior pair the offline list is expected to hold two trains.
        assertEquals(2, trains.model_trains.size());
    }

    @Test
    public void noDialogWhenOnline() {
        network(true);
        Robolectric.buildActivity(SeatMapViewActivity.class).setup();
        // Passes whether the dialog was never created or was created but is hidden.
        assertTrue(LocaleHelper.dialog == null || !LocaleHelper.dialog.isShowing());
    }
}
