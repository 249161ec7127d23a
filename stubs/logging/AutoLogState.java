// Stand-in for a Facebook SDK feature manager under a shrunk name (a plain stand-in): automatic logging on or off.
package logging;

public final class AutoLogState {
    public static boolean enabled;

    /** Applies the current state; there is no SDK to start here. */
    public static void refresh() {
    }
}
