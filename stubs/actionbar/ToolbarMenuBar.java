// Stand-in for appcompat's ToolbarActionBar (its toolbar wrapper and menu view are private there): the toolbar's menu view and window callback.
package actionbar;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

public class ToolbarMenuBar {
    public final DecorToolbar decorToolbar = new DecorToolbar();
    public Window.Callback windowCallback;

    public static class DecorToolbar {
        public final ToolbarHolder toolbar = new ToolbarHolder();
    }

    public static class ToolbarHolder {
        /** The toolbar's menu view, once it has one. */
        public ActionMenuView menuView;
    }
}
