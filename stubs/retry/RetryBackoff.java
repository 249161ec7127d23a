// Stand-in for Firebase Crashlytics' Settings.SessionData (not served).
package retry;

public final class RetryBackoff {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public RetryBackoff(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
