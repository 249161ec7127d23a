// Stand-in for the Facebook SDK's automatic event tracker (a plain stand-in): started once.
package tracking;

public final class AutoTracker {
    public static boolean started;
    public static final Tracker tracker = new Tracker();

    public static final class Tracker {
        public boolean running;

        public void start() {
            running = true;
        }
    }
}
