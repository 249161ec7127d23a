// Stand-in for PageIndicatorView's animation Value (the library is not served); nothing is called on it.
package listener;

public interface IndicatorListener {
}
