// Stand-in for OkHttp's disk cache journal whose error flag ActionHandler's last kind sets after a failed write.
package storage;

public class Session {
    public boolean hasIoErrors;
}
