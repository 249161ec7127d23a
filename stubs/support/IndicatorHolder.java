// Stand-in for PageIndicatorView's DrawManager (the library is not served): the indicator data and its draw controller.
package support;

import app.menu.SharedComponents;

public final class IndicatorHolder {
    public final int kind;
    public Object indicator;
    public Object components;

    public IndicatorHolder(int kind) {
        this.kind = kind;
        this.components = new SharedComponents(9);
    }
}
