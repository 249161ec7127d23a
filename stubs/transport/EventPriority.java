// Stand-in for datatransport's Priority (not served).
package transport;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
