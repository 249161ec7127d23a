// Stand-in for PageIndicatorView's AnimationManager (the library is not served): the indicator it animates and who hears of it.
package animation;

import indicator.Source;

public final class IndicatorAnimator {
    public final Source indicator;
    public final Object listener;

    public IndicatorAnimator(Source indicator, Object listener) {
        this.indicator = indicator;
        this.listener = listener;
    }
}
