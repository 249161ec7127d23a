// Stand-in for Firebase Installations' PersistedInstallationEntry builder (not served).
package o;

import installation.PersistedInstallationEntry;
import installation.ResultAdapter;

public final class EntryBuilder {
    public String firebaseInstallationId;
    public ResultAdapter registrationStatus;
    public String authToken;
    public String refreshToken;
    public Long expiresInSecs;
    public Long tokenCreationEpochInSecs;
    public String fisError;

    public EntryBuilder setRegistrationStatus(ResultAdapter status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.registrationStatus = status;
        return this;
    }

    /** The status and both times are required; the strings may stay null. */
    public PersistedInstallationEntry build() {
        String missing = "";
        if (registrationStatus == null) {
            missing += " registrationStatus";
        }
        if (expiresInSecs == null) {
            missing += " expiresInSecs";
        }
        if (tokenCreationEpochInSecs == null) {
            missing += " tokenCreationEpochInSecs";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new PersistedInstallationEntry(firebaseInstallationId, registrationStatus, authToken, refreshToken,
                expiresInSecs, tokenCreationEpochInSecs, fisError);
    }
}
