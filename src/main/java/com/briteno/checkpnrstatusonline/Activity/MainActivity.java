package com.briteno.checkpnrstatusonline.Activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.briteno.checkpnrstatusonline.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ads.AdManager;
import app.adapters.DateSelectionListener;
import app.adapters.MainViewBinder;
import app.adapters.MainViewFinder;
import app.adapters.MultiClickListener;
import app.adapters.NavigationAction;
import app.adapters.RadioChangeListener;
import app.adapters.SwapStationsRunnable;
import app.callbacks.ActionHandler;
import app.click.ViewClickDispatcher;
import app.dialogs.LanguageDialog;
import app.offline.TrainScheduleDialog;
import app.search.StationSearchDialog;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import listeners.SearchListener;
import model.StationSearchInfo;
import util.LocaleHelper;

/**
 * The main screen: four tabs (home, metro, offline, settings) switched by the bottom chip bar.
 * Home holds the online trains-between-stations search and the feature tiles, metro the four city
 * guides, offline the offline search and timetable tiles, settings the language, share, rate,
 * privacy and about rows. Each feature opens behind an interstitial through NavigationAction.
 */
public final class MainActivity extends ActivityRef implements SearchListener {
    /** Every third feature tap may show an interstitial. */
    private static final int AD_FREQUENCY = 3;

    public View homeContainer;
    public View metroContainer;
    public View offlineContainer;
    public View settingsContainer;

    /** Station codes of the online search (home tab) and of the offline search (offline tab). */
    public String fromCode = "";
    public String toCode = "";
    public String fromCodeOffline = "";
    public String toCodeOffline = "";

    /** The offline tab's station name and code views, filled when the tab opens. */
    public TextView fromNameView;
    public TextView toNameView;
    public final Lazy<TextView> fromCodeView = LazyKt.lazy(new MainViewFinder(this, 11));
    public final Lazy<TextView> toCodeView = LazyKt.lazy(new MainViewFinder(this, 17));
    public final Lazy<View> fromCodeLayout = LazyKt.lazy(new MainViewFinder(this, 11));
    public final Lazy<View> toCodeLayout = LazyKt.lazy(new MainViewFinder(this, 17));

    public final Lazy<TextView> dateLabel = LazyKt.lazy(new MainViewFinder(this, 8));
    public final Lazy<View> relativeMain = LazyKt.lazy(new MainViewFinder(this, 3));
    public final Lazy<ChipNavigationBar> chipNavigationBar = LazyKt.lazy(new MainViewBinder(this, 28));

    /** The open station picker and the field it fills: 0 online from, 1 online to, 2 offline from, 3 offline to. */
    private DialogFragment stationDialog;
    private int pickedField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        homeContainer = finderView(5);
        metroContainer = finderView(4);
        offlineContainer = finderView(6);
        settingsContainer = binderView(19);
        fromNameView = fromStationOfflineView();
        toNameView = toStationOfflineView();

        // Both searches start from the last saved source and destination.
        StationSearchInfo from = LocaleHelper.fromStation(hostActivity);
        StationSearchInfo to = LocaleHelper.toStation(hostActivity);
        fromCode = from.code;
        toCode = to.code;
        // Both tabs start from the same saved pair, but their codes are kept apart from here on.
        fromCodeOffline = from.code;
        toCodeOffline = to.code;
        fromStationView().setText(from.name);
        toStationView().setText(to.name);
        fromStationOfflineView().setText(from.name);
        toStationOfflineView().setText(to.name);
        // This runs after the codes are set, so an empty saved code starts with its label hidden.
        showCodes();
        showDate();
        // MainViewFinder indexes of the labels, and their text in the saved language.
        int[][] labels = {{7, R.string.main_track_status}, {12, R.string.main_from}, {13, R.string.main_from},
                {20, R.string.main_to}, {21, R.string.main_to}, {14, R.string.main_Privacy_Policy},
                {15, R.string.main_Rate_Us}, {16, R.string.main_Share}};
        // Every label is looked up and set in the saved language. Two indexes take main_from and
        // two take main_to.
        for (int[] label : labels) {
            ((TextView) finderView(label[0])).setText(getLocal_resource().getString(label[1]));
        }

        chipNavigationBar.getValue().setMenuResource(R.menu.main_bottom_menu);
        // Home is selected before the listener is attached, so no tab-switch action runs for the
        // start state.
        chipNavigationBar.getValue().setItemSelected(R.id.item_home, true, false);
        chipNavigationBar.getValue().setOnItemSelectedListener(new ActionHandler(this, 1));

        // MainViewBinder indexes of the home tiles, and the NavigationAction id each one opens.
        int[][] tiles = {{12, 0}, {15, 1}, {6, 2}, {5, 3}, {16, 4}, {10, 5}, {14, 6}, {17, 13}, {18, 14},
                {9, 15}, {7, 16}, {8, 17}, {1, 11}, {2, 12}, {29, 9}};
        // The tiles use ids 0 to 6, 9 and 11 to 17. Ids 7, 8 and 10 belong to the metro tiles
        // below.
        for (int[] tile : tiles) {
            // The id is read into a local so each listener holds its own number, not the array.
            int action = tile[1];
            binderView(tile[0]).setOnClickListener(v -> openFeature(action));
        }
        // No NavigationAction id opens these: the platform locator is the train search in
        // "platform" mode, and ticket booking its own screen.
        binderView(13).setOnClickListener(v -> startActivity(
                new Intent(hostActivity, TrainScheduleActivity.class).putExtra("search_type", "platform")));
        binderView(20).setOnClickListener(v -> startActivity(new Intent(hostActivity, BookTicketActivity.class)));
        binderView(22).setOnClickListener(v -> startActivity(new Intent(hostActivity, BookTicketActivity.class)));
        // MainViewFinder indexes of the metro tiles: Hyderabad, Kolkata, Mumbai.
        finderView(0).setOnClickListener(v -> openFeature(10));
        finderView(1).setOnClickListener(v -> openFeature(8));
        finderView(2).setOnClickListener(v -> openFeature(7));

        fromStationView().setOnClickListener(v -> pickStation(0));
        toStationView().setOnClickListener(v -> pickStation(1));
        fromStationOfflineView().setOnClickListener(v -> pickStation(2));
        toStationOfflineView().setOnClickListener(v -> pickStation(3));
        binderView(3).setOnClickListener(v -> swapStations(v, 0));
        binderView(4).setOnClickListener(v -> swapStations(v, 1));
        dateLabel.getValue().setOnClickListener(v -> pickDate());

        binderView(24).setOnClickListener(v -> showLanguageDialog());
        binderView(27).setOnClickListener(v -> share());
        // If no app handles the market: URI, openUri shows the error instead of crashing.
        binderView(26).setOnClickListener(v -> openUri("market://details?id=" + getPackageName()));
        binderView(25).setOnClickListener(v -> openUri(getString(R.string.main_privacy_policy_url)));
        binderView(21).setOnClickListener(v -> showAbout());
    }

    @Override
    public void onBackPressed() {
        // The screen is not finished here. Only the dialog's Yes button (MultiClickListener kind
        // 0) acts, and No (kind 6) is handed the dialog.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.btn_exit_no).setOnClickListener(new ViewClickDispatcher(dialog, 6));
        dialog.findViewById(R.id.btn_exit_yes).setOnClickListener(new MultiClickListener(0, dialog, this));
        dialog.show();
    }

    /**
     * These accessors build a new MainViewFinder on each call, so they work only after
     * setContentView.
     */
    public TextView fromStationView() {
        return (TextView) finderView(9);
    }

    public TextView toStationView() {
        return (TextView) finderView(18);
    }

    public TextView fromStationOfflineView() {
        return (TextView) finderView(10);
    }

    public TextView toStationOfflineView() {
        return (TextView) finderView(19);
    }

    // The names SwapStationsRunnable reads: kind 0 swaps the online pair, other kinds the offline pair.
    public TextView getSourceView() {
        return fromStationView();
    }

    public TextView getDestView() {
        return toStationView();
    }

    public String getSourceCode() {
        return fromCode;
    }

    public void setSourceCode(String code) {
        fromCode = code;
    }

    public String getDestCode() {
        return toCode;
    }

    public void setDestCode(String code) {
        toCode = code;
    }

    public TextView getTrainSourceView() {
        return fromStationOfflineView();
    }

    public TextView getTrainDestView() {
        return toStationOfflineView();
    }

    public String getTrainSourceCode() {
        return fromCodeOffline;
    }

    public void setTrainSourceCode(String code) {
        fromCodeOffline = code;
    }

    public String getTrainDestCode() {
        return toCodeOffline;
    }

    public void setTrainDestCode(String code) {
        toCodeOffline = code;
    }

    /** Opens feature screen [action] (a NavigationAction id), behind an interstitial. */
    private void openFeature(int action) {
        AdManager.showInterstitial(this, getString(R.string.main_interstitialId), AdManager.defaultScenario,
                new NavigationAction(this, action), AD_FREQUENCY);
    }

    private void pickStation(int field) {
        // onItemSelected reads this back, and a second tap overwrites it. The field and
        // stationDialog always describe the last picker opened.
        pickedField = field;
        // the offline fields pick from the offline timetable's stations
        stationDialog = field < 2 ? new StationSearchDialog(this) : new TrainScheduleDialog(this);
        stationDialog.show(getSupportFragmentManager(), "station");
    }

    /** A station picked in the station picker fills its field and is saved as source or destination. */
    @Override
    public void onItemSelected(StationSearchInfo station) {
        // stationDialog is set only by pickStation, so this callback assumes a picker was opened
        // first.
        stationDialog.dismiss();
        // Any value other than 0, 1 or 2 fills the offline destination. Offline picks are saved to
        // the same source and destination as online ones, so both tabs start with them next time.
        if (pickedField == 0) {
            fromCode = station.code;
            fromStationView().setText(station.name);
            LocaleHelper.saveSource(hostActivity, station);
        } else if (pickedField == 1) {
            toCode = station.code;
            toStationView().setText(station.name);
            LocaleHelper.saveDestination(hostActivity, station);
        } else if (pickedField == 2) {
            fromCodeOffline = station.code;
            fromStationOfflineView().setText(station.name);
            LocaleHelper.saveSource(hostActivity, station);
        } else {
            toCodeOffline = station.code;
            toStationOfflineView().setText(station.name);
            LocaleHelper.saveDestination(hostActivity, station);
        }
        showCodes();
    }

    private void swapStations(View swapButton, int kind) {
        // The swap waits the same 300 ms as the half turn, so the names change when the turn ends.
        // Keep the two durations equal.
        swapButton.animate().rotationBy(180f).setDuration(300);
        swapButton.postDelayed(() -> {
            new SwapStationsRunnable(this, kind).run();
            // The runnable changes the codes, so their labels are refreshed after it.
            showCodes();
        }, 300);
    }

    private void pickDate() {
        Calendar today = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(this, new DateSelectionListener(this, 2),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // The minimum is one second before now, so today stays selectable and earlier days are
        // blocked.
        picker.getDatePicker().setMinDate(today.getTimeInMillis() - 1000);
        picker.show();
    }

    private void showLanguageDialog() {
        LanguageDialog dialog = new LanguageDialog(this);
        dialog.radioGroup.setOnCheckedChangeListener(new RadioChangeListener(0, this, dialog));
        dialog.show();
    }

    /** Shows each station's code beside its name, hidden while no station is chosen. */
    private void showCodes() {
        showCode((TextView) finderView(22), fromCode);
        showCode((TextView) finderView(23), toCode);
        showCode(fromCodeView.getValue(), fromCodeOffline);
        showCode(toCodeView.getValue(), toCodeOffline);
    }

    private static void showCode(TextView view, String code) {
        view.setText(code);
        // TextUtils.isEmpty counts null as empty, so a null code hides the view as an empty one
        // does.
        view.setVisibility(TextUtils.isEmpty(code) ? View.GONE : View.VISIBLE);
    }

    /** Shows the saved journey date ("Home_Date", yyyyMMdd) as DateSelectionListener does. */
    private void showDate() {
        // This is empty until a date has been saved, and the label then keeps its layout text.
        String date = PreferenceManager.getDefaultSharedPreferences(hostActivity).getString("Home_Date", "");
        if (TextUtils.isEmpty(date)) {
            return;
        }
        try {
            // Parsing uses Locale.US so the yyyyMMdd digits read the same in every locale. Display
            // uses the default locale.
            dateLabel.getValue().setText(new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                    .format(new SimpleDateFormat("yyyyMMdd", Locale.US).parse(date)));
        } catch (ParseException ignored) {
            // an unreadable date stays unshown, and the search asks for one
        }
    }

    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The package name fills the share text's format argument.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.main_share_text, getPackageName()));
        startActivity(Intent.createChooser(intent, getString(R.string.main_Share)));
    }

    private void openUri(String uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            LocaleHelper.showMessage(this, e.getMessage(), relativeMain.getValue());
        }
    }

    private void showAbout() {
        new AlertDialog.Builder(this).setTitle(R.string.main_About).setMessage(getString(R.string.app_name))
                .setPositiveButton(android.R.string.ok, null).show();
    }

    private View binderView(int index) {
        return (View) new MainViewBinder(this, index).invoke();
    }

    private View finderView(int index) {
        return (View) new MainViewFinder(this, index).invoke();
    }
}
