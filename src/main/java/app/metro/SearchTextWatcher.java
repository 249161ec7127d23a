/*
 * Filters the station list adapter as the fragment's search text changes; only onTextChanged acts.
 */
package app.metro;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

public final class SearchTextWatcher implements TextWatcher {
    public final ArrayAdapter adapter;
    public final HyderabadMetroFragment fragment;

    public SearchTextWatcher(HyderabadMetroFragment fragment, ArrayAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        try {
            // Reads the field's whole current text rather than the text argument, and the adapter
            // filters its station names against it.
            String query = this.fragment.searchInput.getText().toString();
            ArrayAdapter current = this.adapter;
            if (current != null) {
                current.getFilter().filter(query);
            }
        } catch (Exception e) {
        }
    }
}
