package app.offline;

import android.view.View;

/** Clicks of TrainScheduleDialog: kind 0 (back image) closes it, any other kind (clear image) empties the search. */
public final class DialogClickHandler implements View.OnClickListener {
    public final TrainScheduleDialog dialog;
    public final int kind;

    public DialogClickHandler(TrainScheduleDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            dialog.dismiss();
        } else if (dialog.searchInput != null) {
            dialog.searchInput.setText("");
        }
    }
}
