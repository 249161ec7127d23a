// Stand-in for appcompat's support ActionMode.Callback.
package actionmode;

import android.view.MenuItem;

import menus.MenuKey;

public interface ActionModeCallback {
    boolean onCreateActionMode(ActionModeKey mode, MenuKey menu);

    boolean onPrepareActionMode(ActionModeKey mode, MenuKey menu);

    boolean onActionItemClicked(ActionModeKey mode, MenuItem item);

    void onDestroyActionMode(ActionModeKey mode);
}
