// Stand-in for appcompat's ActionMenuPresenter (its menu and callback fields are protected there).
package widget;

import menu.MenuKey;
import menu.PresenterCallback;

public class ActionPresenter {
    public PresenterCallback callback;
    public MenuKey menu;
}
