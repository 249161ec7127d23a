// Stand-in for Firebase Crashlytics' report OperatingSystem value (not served): platform, version, build and jailbreak flag.
package util;

public final class DeviceInfo {
    public final Integer platform;
    public final String version;
    public final String buildVersion;
    public final Boolean jailbroken;

    public DeviceInfo(Integer platform, String version, String buildVersion, Boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
