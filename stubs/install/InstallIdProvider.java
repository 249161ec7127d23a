// Stand-in for Firebase Crashlytics' InstallIdProvider (not served): the installation's id.
package install;

public interface InstallIdProvider {
    String getInstallId();
}
