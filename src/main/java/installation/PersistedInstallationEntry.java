/*
 * An immutable value type for an installation record: its id, registration status, auth and
 * refresh tokens, token lifetime, token creation time and error text. equals and hashCode cover
 * all seven fields in the same order, comparing strings null-safely, so entries can be compared
 * and used as map keys. toString lists the fields in constructor order.
 */
package installation;

import o.EntryBuilder;

import util.PathBuilder;

public final class PersistedInstallationEntry {
    public static final int DEFAULT_VALUE = 0;
    public final String authToken;
    public final String firebaseInstallationId;
    public final String fisError;
    public final long expiresInSecs;
    public final String refreshToken;
    public final ResultAdapter registrationStatus;
    public final long tokenCreationEpochInSecs;

    static {
        EntryBuilder builder = new EntryBuilder();
        builder.tokenCreationEpochInSecs = 0L;
        builder.setRegistrationStatus(ResultAdapter.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0L;
        builder.build();
    }

    /**
     * No argument is checked. state must not be null, because equals and hashCode call methods on
     * registrationStatus.
     */
    public PersistedInstallationEntry(String firebaseInstallationId, ResultAdapter state, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = state;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PersistedInstallationEntry)) {
            return false;
        }
        PersistedInstallationEntry persistedInstallationEntry = (PersistedInstallationEntry) obj;
        // Strings compare null-safely: two nulls are equal, a null never equals a non-null string,
        // and null differs from an empty string.
        String id = this.firebaseInstallationId;
        String otherId = persistedInstallationEntry.firebaseInstallationId;
        if (id == null ? otherId != null : !id.equals(otherId)) {
            return false;
        }
        // This is called on this entry's status, so a null status throws here instead of returning
        // false.
        if (!this.registrationStatus.equals(persistedInstallationEntry.registrationStatus)) {
            return false;
        }
        String token = this.authToken;
        String otherToken = persistedInstallationEntry.authToken;
        if (token == null ? otherToken != null : !token.equals(otherToken)) {
            return false;
        }
        String refresh = this.refreshToken;
        String otherRefresh = persistedInstallationEntry.refreshToken;
        // The long fields compare by value; expiresInSecs and tokenCreationEpochInSecs must both
        // match.
        if ((refresh == null ? otherRefresh != null : !refresh.equals(otherRefresh)) || this.expiresInSecs != persistedInstallationEntry.expiresInSecs || this.tokenCreationEpochInSecs != persistedInstallationEntry.tokenCreationEpochInSecs) {
            return false;
        }
        String error = this.fisError;
        String otherError = persistedInstallationEntry.fisError;
        if (error == null) {
            if (otherError != null) {
                return false;
            }
            return true;
        } else if (!error.equals(otherError)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String id = this.firebaseInstallationId;
        int errorHash = 0;
        // Each field is xored into the running hash and then multiplied by 1000003, in the same
        // order that equals checks them; int overflow simply wraps. Null strings contribute 0.
        int hash1 = ((((id == null ? 0 : id.hashCode()) ^ 1000003) * 1000003) ^ this.registrationStatus.hashCode()) * 1000003;
        String token = this.authToken;
        int hash2 = (hash1 ^ (token == null ? 0 : token.hashCode())) * 1000003;
        String refresh = this.refreshToken;
        int hash3 = (hash2 ^ (refresh == null ? 0 : refresh.hashCode())) * 1000003;
        long expires = this.expiresInSecs;
        long created = this.tokenCreationEpochInSecs;
        // Each long is folded to 32 bits by xoring its high and low halves. For example, 3600 has
        // a zero high half, so it contributes 3600 unchanged.
        int hash4 = (((hash3 ^ ((int) (expires ^ (expires >>> 32)))) * 1000003) ^ ((int) (created ^ (created >>> 32)))) * 1000003;
        String error = this.fisError;
        if (error != null) {
            errorHash = error.hashCode();
        }
        // The last field is xored in without a final multiply.
        return hash4 ^ errorHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", registrationStatus=");
        sb.append(this.registrationStatus);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresInSecs=");
        sb.append(this.expiresInSecs);
        sb.append(", tokenCreationEpochInSecs=");
        sb.append(this.tokenCreationEpochInSecs);
        sb.append(", fisError=");
        // fisError and the closing brace are passed with the builder to PathBuilder.build, which
        // produces the finished string.
        return PathBuilder.build(sb, this.fisError, "}");
    }
}
