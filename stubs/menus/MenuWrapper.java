// Stand-in for appcompat's MenuWrapperICS under a shrunk name: a support menu seen as a framework Menu.
package menus;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

public class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, MenuKey menu) {
        super(context, menu);
    }
}
