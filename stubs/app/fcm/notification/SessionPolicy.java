// Stand-in for Firebase Crashlytics' Settings (not served): when they expire and what they allow.
package app.fcm.notification;

import retry.RetryBackoff;

public final class SessionPolicy {
    public final long expiresAtMillis;
    public final RetryBackoff sessionData;
    public final PolicyFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public SessionPolicy(long expiresAtMillis, RetryBackoff sessionData, PolicyFlags featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
