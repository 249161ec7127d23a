// Stand-in for PageIndicatorView's Indicator data (the library is not served); nothing is called on it.
package indicator;

public final class Source {
}
