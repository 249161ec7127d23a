// Stand-in for appcompat's support ActionMode.Callback under the shrunk method names.
package actionmode;

import android.view.MenuItem;

import menus.MenuKey;

public interface ActionModeCallback {
    boolean onCreateActionMode2(ActionModeKey mode, MenuKey menu);

    boolean onPrepareActionMode2(ActionModeKey mode, MenuKey menu);

    boolean onActionItemClicked2(ActionModeKey mode, MenuItem item);

    void onDestroyActionMode2(ActionModeKey mode);
}
