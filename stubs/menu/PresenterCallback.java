// Stand-in for appcompat's MenuPresenter.Callback: told when a menu closes or a submenu opens.
package menu;

public interface PresenterCallback {
    void onMenuClosed(MenuKey menu, boolean closeAll);

    boolean onSubMenuOpened(MenuKey menu);
}
