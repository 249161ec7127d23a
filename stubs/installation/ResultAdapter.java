// Stand-in for Firebase Installations' PersistedInstallation.RegistrationStatus (not served).
package installation;

public enum ResultAdapter {
    ATTEMPT_MIGRATION,
    REGISTERED
}
