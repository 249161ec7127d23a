package metro;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.briteno.checkpnrstatusonline.R;

/** Steps the metro screen tests share: opening a station list, searching it and picking a station. */
final class MetroScreens {
    /**
     * Static helpers only; never instantiated.
     */
    private MetroScreens() {
    }

    static void idle() {
        // Runs everything already posted to the paused main looper.
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the station field, which opens the list fragment, and returns the list. */
    static ListView openList(Activity activity, View field) {
        field.performClick();
        idle();
        // The list fragment is added to the activity itself, so its list is found there.
        return activity.findViewById(R.id.stations_list_frag);
    }

    /** Types into the list's search box and waits for the list to show the given number of rows. */
    static void search(Activity activity, ListView list, String text, int rows) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.search_station)).setText(text);
        // The filter can finish off the main thread, so this polls at most 200 times, 10 ms apart
        // (2 s). If the count is never reached, the loop ends quietly and the caller's next step
        // fails.
        for (int i = 0; i < 200 && list.getAdapter().getCount() != rows; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** Clicks the row at position, the way a tap on it does. */
    static void click(ListView list, int position) {
        // Passes the row view built from the adapter, with the position as both position and id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Opens the field's station list and picks the named station. */
    static void pick(Activity activity, View field, String station) {
        ListView list = openList(activity, field);
        // ArrayAdapter.getPosition gives -1 for a name that is not in the list.
        click(list, ((ArrayAdapter) list.getAdapter()).getPosition(station));
    }
}
