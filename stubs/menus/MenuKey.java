// Stand-in for appcompat's MenuBuilder as the shrunk action-mode callbacks name it: a support menu.
package menus;

import androidx.core.internal.view.SupportMenu;

public interface MenuKey extends SupportMenu {
}
