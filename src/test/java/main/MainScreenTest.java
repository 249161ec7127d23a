package main;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Activity.MainActivity;
import com.briteno.checkpnrstatusonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import model.StationSearchInfo;
import util.LocaleHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: tabs, feature tiles, the search with its checks, swap, language and exit dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String APP = "com.briteno.checkpnrstatusonline.Activity.";
    private final Context context = RuntimeEnvironment.getApplication();

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void saveStations() {
        LocaleHelper.saveSource(context, new StationSearchInfo("New Delhi", "NDLS"));
        LocaleHelper.saveDestination(context, new StationSearchInfo("Mumbai Central", "MMCT"));
    }

    @Test
    public void offlineTabShowsItsContainerWithTheSavedStations() {
        saveStations();
        MainActivity main = launch();
        main.findViewById(R.id.item_offline).performClick();
        assertEquals(View.VISIBLE, main.offlineContainer.getVisibility());
        assertEquals(View.GONE, main.homeContainer.getVisibility());
        assertEquals("New Delhi", main.fromStationOfflineView().getText().toString());
        assertEquals("MMCT", ((TextView) main.findViewById(R.id.txt_TO_number_offline)).getText().toString());
        main.findViewById(R.id.item_settings).performClick();
        assertEquals(View.VISIBLE, main.settingsContainer.getVisibility());
        assertEquals(View.GONE, main.offlineContainer.getVisibility());
    }

    @Test
    public void featureTilesOpenTheirScreens() {
        MainActivity main = launch();
        main.findViewById(R.id.linear_Seat_Map).performClick();
        assertEquals(APP + "SeatMapActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.linear_Platform_Locator).performClick();
        Intent platform = shadowOf(main).getNextStartedActivity();
        assertEquals(APP + "TrainScheduleActivity", platform.getComponent().getClassName());
        assertEquals("platform", platform.getStringExtra("search_type"));
    }

    @Test
    public void searchWithoutStationsOnlyShowsTheMessage() {
        MainActivity main = launch();
        main.findViewById(R.id.btn_Search).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(shows(main.getWindow().getDecorView(), main.getString(R.string.err_msg_from_station)));
    }

    @Test
    public void swapExchangesAndSavesTheStations() {
        saveStations();
        MainActivity main = launch();
        main.findViewById(R.id.img_swap).performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals("Mumbai Central", main.fromStationView().getText().toString());
        assertEquals("New Delhi", main.toStationView().getText().toString());
        assertEquals("MMCT", main.fromCode);
        assertEquals("MMCT", ((TextView) main.findViewById(R.id.txt_Train_No)).getText().toString());
        assertEquals("MMCT", LocaleHelper.fromStation(context).code);
        assertEquals("NDLS", LocaleHelper.toStation(context).code);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
