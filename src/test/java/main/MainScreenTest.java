/*
 * Drives MainActivity through Robolectric: the offline tab and its station search, the home and
 * metro tiles, the search checks and date picker, the station swap, the language dialog and the
 * exit dialog. Stations are either saved through LocaleHelper before launch or chosen through the
 * station dialog by pick, which types a name and taps the first result. Each click that starts a
 * screen is checked by popping the next started intent.
 */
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
import com.briteno.checkpnrstatusonline.Activity.RailwayHelplineActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.offline.TrainScheduleDialog;
import app.search.StationSearchDialog;
import model.StationSearchInfo;
import util.LocaleHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: tabs, feature tiles, the search with its checks, swap, language and exit dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Package prefix of the app's main screens; tiles in another package give their full class
     * name instead.
     */
    private static final String APP = "com.briteno.checkpnrstatusonline.Activity.";
    /**
     * Application context used to save and read the stations and preferences that the launched
     * screens share.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private MainActivity launch() {
        // setup runs the activity through create, start and resume, so its views and click
        // handlers are in place.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void saveStations() {
        // Called before launch, so the screen fills its station fields from these when it is
        // created.
        LocaleHelper.saveSource(context, new StationSearchInfo("New Delhi", "NDLS"));
        LocaleHelper.saveDestination(context, new StationSearchInfo("Mumbai Central", "MMCT"));
    }

    @Test
    public void offlineTabShowsTheSavedStationsAndSearchesWithAPickedOne() {
        saveStations();
        MainActivity main = launch();
        main.findViewById(R.id.item_offline).performClick();
        assertEquals(View.VISIBLE, main.offlineContainer.getVisibility());
        assertEquals(View.GONE, main.homeContainer.getVisibility());
        // The offline fields show the saved source by name and the saved destination by code.
        assertEquals("New Delhi", main.fromStationOfflineView().getText().toString());
        assertEquals("MMCT", ((TextView) main.findViewById(R.id.txt_TO_number_offline)).getText().toString());

        // Picking Agra replaces only the destination, and the source stays the saved NDLS.
        pick(main, R.id.txt_To_Station_offline, "Agra");
        main.findViewById(R.id.btn_Search_offline).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals("com.briteno.checkpnrstatusonline.Offline.TrainBtwnStsActivity_offline", search.getComponent().getClassName());
        assertEquals("NDLS", search.getStringExtra("from_code"));
        assertEquals("AGC", search.getStringExtra("to_code"));
    }

    @Test
    public void featureTilesOpenTheirScreens() {
        MainActivity main = launch();
        // MainViewBinder index of each home tile, and the screen its NavigationAction id opens
        String[][] tiles = {{"12", "PNRActivity"}, {"15", "SeatAvailabilityActivity"}, {"6", "FairEnquiryActivity"},
                {"5", "TrainScheduleActivity"}, {"16", "SeatMapActivity"}, {"10", "NearestStationActivity"},
                {"14", "RailwayHelplineActivity"}, {"17", "TrainScheduleActivity"}, {"9", "TrainScheduleActivity"},
                {"7", "TrainOnStationActivity"}, {"29", "com.briteno.checkpnrstatusonline.Metro.Bangalor.BangaloreMetroActivity"},
                {"18", "com.briteno.checkpnrstatusonline.Offline.TrainScheduleActivity_offline"},
                {"8", "com.briteno.checkpnrstatusonline.Offline.TrainOnStationActivity_offline"}};
        // getNextStartedActivity removes the intent it returns, so each tile is checked against
        // its own click only.
        for (String[] tile : tiles) {
            ((View) new app.adapters.MainViewBinder(main, Integer.parseInt(tile[0])).invoke()).performClick();
            // Entries with a dot are full class names in other packages; the rest live under APP.
            String expected = tile[1].contains(".") ? tile[1] : APP + tile[1];
            assertEquals(expected, shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // MainViewFinder index of each metro tile
        String[] metros = {"Hyderabad.HyderabadMetroActivity", "Kolkata.KolkataMetroActivity", "Mumbai.MumbaiMetroActivity"};
        // Metro tiles come from MainViewFinder by index 0 to 2, in the order of metros.
        for (int i = 0; i < metros.length; i++) {
            ((View) new app.adapters.MainViewFinder(main, i).invoke()).performClick();
            assertEquals("com.briteno.checkpnrstatusonline.Metro." + metros[i], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.linear_Seat_Map).performClick();
        assertEquals(APP + "SeatMapActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The platform locator opens the same schedule screen as the schedule tiles, told apart
        // only by the search_type extra.
        main.findViewById(R.id.linear_Platform_Locator).performClick();
        Intent platform = shadowOf(main).getNextStartedActivity();
        assertEquals(APP + "TrainScheduleActivity", platform.getComponent().getClassName());
        assertEquals("platform", platform.getStringExtra("search_type"));
    }

    @Test
    public void searchWithoutStationsOnlyShowsTheMessage() {
        MainActivity main = launch();
        main.findViewById(R.id.btn_Search).performClick();
        // Idle so any posted work shows the message before the view tree is searched.
        ShadowLooper.idleMainLooper();
        // Without a source station, nothing starts.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The message is looked for as text anywhere in the window, not as a toast.
        assertTrue(shows(main.getWindow().getDecorView(), main.getString(R.string.err_msg_from_station)));
    }

    @Test
    public void swapExchangesAndSavesTwoPickedStations() {
        MainActivity main = launch();
        pick(main, R.id.txt_From_Station, "Bhopal");
        pick(main, R.id.txt_To_Station, "Howrah");
        // The field shows the picked station's full name, and the picked destination's code is
        // kept in toCode.
        assertEquals("Bhopal Jn", main.fromStationView().getText().toString());
        assertEquals("HWH", main.toCode);

        main.findViewById(R.id.img_swap).performClick();
        // The swap finishes only after a delay, so the looper is run 400 ms ahead before checking.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals("Howrah Jn", main.fromStationView().getText().toString());
        assertEquals("Bhopal Jn", main.toStationView().getText().toString());
        assertEquals("HWH", main.fromCode);
        // txt_Train_No shows the new source code.
        assertEquals("HWH", ((TextView) main.findViewById(R.id.txt_Train_No)).getText().toString());
        // The swapped stations are saved as well as shown.
        assertEquals("HWH", LocaleHelper.fromStation(context).code);
        assertEquals("BPL", LocaleHelper.toStation(context).code);
    }

    /** Types into the station picker opened from the field and taps the first match. */
    private static void pick(MainActivity main, int field, String typed) {
        // The click opens the picker as a fragment tagged "station", and idling runs the fragment
        // transaction.
        main.findViewById(field).performClick();
        ShadowLooper.idleMainLooper();
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("station");
        // The online field opens StationSearchDialog and the offline one opens
        // TrainScheduleDialog; both expose searchInput and recyclerView.
        boolean online = dialog instanceof StationSearchDialog;
        (online ? ((StationSearchDialog) dialog).searchInput : ((TrainScheduleDialog) dialog).searchInput).setText(typed);
        // Idle so the typed text filters the list before it is laid out.
        ShadowLooper.idleMainLooper();
        RecyclerView list = online ? ((StationSearchDialog) dialog).recyclerView : ((TrainScheduleDialog) dialog).recyclerView;
        // A RecyclerView has no child views until it is measured and laid out; 720 by 1280 gives
        // room for the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.getChildAt(0).performClick();
        // Idle so the pick's posted work reaches the screen.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickedDateIsSavedAndTheSearchOpensTrainsBetweenStations() {
        saveStations();
        MainActivity main = launch();
        main.findViewById(R.id.txt_Date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 0 is January.
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Jan 15, 2030", main.dateLabel.getValue().getText().toString());
        // The date is saved as yyyyMMdd under Home_Date, while the label uses a short month name.
        assertEquals("20300115", PreferenceManager.getDefaultSharedPreferences(context).getString("Home_Date", ""));

        main.findViewById(R.id.btn_Search).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        // With both saved stations present, the online search opens TrainBtwnStsActivity with
        // their codes.
        assertEquals(APP + "TrainBtwnStsActivity", search.getComponent().getClassName());
        assertEquals("NDLS", search.getStringExtra("from_code"));
        assertEquals("MMCT", search.getStringExtra("to_code"));
    }

    @Test
    public void languageDialogSavesTheCodeAndRestartsTheScreen() {
        MainActivity main = launch();
        main.findViewById(R.id.liner_language).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.rg_language)).check(R.id.rb_Tamil);
        // Checking a radio button alone saves the code; there is no confirm button.
        assertEquals("ta", PreferenceManager.getDefaultSharedPreferences(context).getString("LangCode", ""));
        // The same check dismisses the dialog, finishes this screen and starts a fresh
        // MainActivity.
        assertTrue(!dialog.isShowing() && main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        // The restarted screen and the other screens read their labels in Tamil.
        MainActivity tamil = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("நிலையை அறிய", ((TextView) tamil.findViewById(R.id.track_status)).getText().toString());
        assertEquals("எங்கிருந்து", ((TextView) tamil.findViewById(R.id.txt_From_title_offline)).getText().toString());
        // This screen is built without the restart intent, so its Tamil comes from the saved
        // language, not from the intent.
        RailwayHelplineActivity helpline = Robolectric.buildActivity(RailwayHelplineActivity.class).setup().get();
        assertEquals("வாடிக்கையாளர் சேவை", ((TextView) helpline.findViewById(R.id.txt_Customer_Care)).getText().toString());
    }

    @Test
    public void exitDialogClosesTheApp() {
        MainActivity main = launch();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No only dismisses the dialog, and the screen stays.
        dialog.findViewById(R.id.btn_exit_no).performClick();
        assertTrue(!dialog.isShowing() && !main.isFinishing());
        // A second back press shows a new dialog, which is fetched again as the latest.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit_yes).performClick();
        assertTrue(main.isFinishing());
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares against the CharSequence that getText returns, which may not be a
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The search runs depth-first over the tree, and the first match ends it.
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
