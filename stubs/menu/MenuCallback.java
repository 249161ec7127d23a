// Stand-in for appcompat's MenuBuilder.Callback: told of item selections and mode changes.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuKey menu, MenuItem item);

    void onMenuModeChange(MenuKey menu);
}
