// Stand-in for Okio's Timeout as the shrunk copy passes it around.
package io;

public class Timeout {
    public final okio.Timeout timeout;

    public Timeout(okio.Timeout timeout) {
        this.timeout = timeout;
    }
}
