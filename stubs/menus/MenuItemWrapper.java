// Stand-in for appcompat's MenuItemWrapperICS under a shrunk name: a support menu item seen as a framework MenuItem.
package menus;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuItemWrapperICS;

public class MenuItemWrapper extends MenuItemWrapperICS {
    public MenuItemWrapper(Context context, MenuItemImpl item) {
        super(context, item);
    }
}
