// Stand-in for PageIndicatorView's IndicatorManager.Listener (the library is not served); nothing is called on it.
package view;

public interface IndicatorUpdateListener {
}
