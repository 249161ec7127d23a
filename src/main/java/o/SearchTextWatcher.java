package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.briteno.checkpnrstatusonline.R;

/**
 * Search box of a metro station list fragment (mode 5 Bangalore, 6 Kolkata, 7 Mumbai): narrows
 * the fragment's station list to the names with a word starting with the typed text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Fragment fragment;
    public final int mode;

    /**
     * The fragment's view must exist whenever text changes, because the list is looked up in it on
     * each call.
     */
    public SearchTextWatcher(Fragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    /**
     * This filters on every change with the whole current text, so deleting characters widens the
     * list again. Matching is left to the list's own adapter.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The fragments keep only the search box, so the adapter is read from their list.
        ListView stations = (ListView) fragment.getView().findViewById(R.id.stations_list_frag);
        ((ArrayAdapter) stations.getAdapter()).getFilter().filter(text);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
