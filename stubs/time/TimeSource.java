// Stand-in for datatransport's Clock (not served): the current time.
package time;

public interface TimeSource {
    long getTime();
}
