package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.offline.TrainScheduleDialog;
import app.search.StationSearchDialog;

/**
 * Text watcher of the station pickers' search fields, by kind: 4 StationSearchDialog, any other
 * kind (8) TrainScheduleDialog. Each change searches again.
 */
public final class SearchTextWatcher implements TextWatcher {
    /**
     * The owner is typed Object; kind decides which dialog it is cast to.
     */
    public final Object owner;
    public final int kind;

    public SearchTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any kind other than 4 is cast to TrainScheduleDialog, so a mismatched owner fails with
        // ClassCastException.
        if (kind == 4) {
            ((StationSearchDialog) owner).search(String.valueOf(s));
        } else {
            ((TrainScheduleDialog) owner).search(String.valueOf(s));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
