package util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.briteno.checkpnrstatusonline.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

import app.adapters.MultiClickListener;
import model.StationSearchInfo;

/**
 * The app's shared helpers: resources in the language saved under "LangCode", the no-internet and
 * progress dialogs, short messages, and the saved source and destination stations.
 */
public final class LocaleHelper {
    /** The no-internet dialog on screen, if any; ConnectivityReceiver dismisses it. */
    public static Dialog dialog;
    /** Dismisses the progress dialog shown by showProgress; null when none is up. */
    public static Runnable dialogProgress;
    /** An optional hook a screen sets to run when its list has been filled. */
    public static Runnable callback;

    private LocaleHelper() {
    }

    /** A context whose resources use the saved "LangCode" language (the device's when unset). */
    public static Context getLocalizedContext(Context context) {
        // The language is read on every call, so a change applies to resources fetched afterwards.
        String lang = PreferenceManager.getDefaultSharedPreferences(context).getString("LangCode", null);
        // An unset or empty code leaves the context as it is, with the device language.
        if (lang == null || lang.isEmpty()) {
            return context;
        }
        // The current configuration is copied so that only the locale changes and the given
        // context stays untouched.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(lang));
        // This returns a new context on each call; its resources follow the saved locale.
        return context.createConfigurationContext(config);
    }

    public static Resources getLocalizedResources(Context context) {
        return getLocalizedContext(context).getResources();
    }

    public static Resources localResources(Activity activity) {
        return getLocalizedResources(activity);
    }

    /**
     * Shows the no-internet dialog over the activity until the network returns or Back closes it.
     * Its button (MultiClickListener kind 6) closes the app on the splash screen and elsewhere
     * repeats the message, leaving the dialog up.
     */
    public static void showNoInternet(Activity activity) {
        // At most one no-internet dialog is shown at a time. A second call while one is showing
        // does nothing, and so does a call on a finishing activity.
        if (activity.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        Resources res = getLocalizedResources(activity);
        AlertDialog alert = new AlertDialog.Builder(activity)
                .setMessage(res.getString(R.string.No_Internet_msg))
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // The dialog is stored before it is shown, so ConnectivityReceiver can dismiss it when the
        // network returns.
        dialog = alert;
        alert.show();
        // The button exists only after show(). Replacing its listener stops a tap from dismissing
        // the dialog the way the default button would.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MultiClickListener(6, activity, res));
    }

    /** Shows a progress dialog; dialogProgress.run() closes it. */
    public static void showProgress(Activity activity) {
        final Dialog progress = new AlertDialog.Builder(activity)
                .setView(new ProgressBar(activity))
                .setCancelable(false)
                .create();
        progress.show();
        // This replaces any earlier closer; each closer dismisses only its own dialog.
        dialogProgress = new Runnable() {
            @Override
            public void run() {
                progress.dismiss();
                // The field is cleared only if it still points here, so an older closer run late
                // does not drop a newer dialog's closer.
                if (dialogProgress == this) {
                    dialogProgress = null;
                }
            }
        };
    }

    /** Shows the message in a Snackbar on the given view, or a Toast when there is no view. */
    public static void showMessage(Context context, String message, View view) {
        // A null view falls back to a Toast; both use the long duration.
        if (view == null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } else {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    public static void saveSource(Context context, StationSearchInfo station) {
        save(context, "Source", station);
    }

    public static void saveDestination(Context context, StationSearchInfo station) {
        save(context, "Destination", station);
    }

    /** The saved source station; name and code are empty when none was saved. */
    public static StationSearchInfo fromStation(Context context) {
        return read(context, "Source");
    }

    public static StationSearchInfo toStation(Context context) {
        return read(context, "Destination");
    }

    private static void save(Context context, String slot, StationSearchInfo station) {
        // Keys are the slot plus "Name" or "Code", for example "SourceName" and "SourceCode".
        // apply() writes to disk in the background, but reads in this process see the values at
        // once.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(slot + "Name", station.name)
                .putString(slot + "Code", station.code)
                .apply();
    }

    private static StationSearchInfo read(Context context, String slot) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Missing keys read as empty strings, never null, so callers always get a
        // StationSearchInfo.
        return new StationSearchInfo(prefs.getString(slot + "Name", ""), prefs.getString(slot + "Code", ""));
    }
}
