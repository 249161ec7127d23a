// Stand-in for appcompat's MenuBuilder (RestrictTo there, its callbacks under other names): a menu that can be closed.
package menu;

import android.view.Menu;

public interface MenuKey extends Menu {
    MenuKey getParentMenu();

    void close(boolean closeAllMenus);
}
