// Stand-in for Fast-Android-Networking's ConnectionClassManager: a running average of the measured bandwidth.
package core;

public class NetworkStats {
    public static NetworkStats instance;

    /** Kilobits per second, averaged over the samples; -1 before the first. */
    public double averageKbps = -1;
    public int samples;

    public synchronized void record(long bytes, long timeMs) {
        if (timeMs <= 0 || bytes < 0) {
            return;
        }
        double kbps = bytes * 8.0 / timeMs;
        samples++;
        averageKbps = averageKbps < 0 ? kbps : averageKbps + (kbps - averageKbps) / samples;
    }
}
