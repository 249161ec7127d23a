package app.search;

import android.view.View;

/**
 * The station picker's two icons: kind 0 (back) closes the dialog, any other kind (clear) empties
 * the search field, which lists every station again.
 */
public final class ClickHandler implements View.OnClickListener {
    public final StationSearchDialog dialog;
    public final int kind;

    public ClickHandler(StationSearchDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 closes the dialog. Any other value clears the field, so a new icon kind
        // needs its own check before the else.
        if (kind == 0) {
            dialog.dismiss();
        } else {
            dialog.searchInput.setText("");
        }
    }
}
