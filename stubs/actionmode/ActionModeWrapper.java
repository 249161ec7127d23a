// Stand-in for appcompat's SupportActionModeWrapper as the shrunk code reads it (the wrapped mode as a field).
package actionmode;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public class ActionModeWrapper extends SupportActionModeWrapper {
    public final ActionModeKey actionMode;

    public ActionModeWrapper(Context context, ActionModeKey actionMode) {
        super(context, actionMode);
        this.actionMode = actionMode;
    }
}
