// Stand-in for Firebase Crashlytics' SettingsRequest (not served): what the settings call sends.
package app.fcm.notification;

public final class SettingsRequest {
    public String googleAppId;
    public String deviceModel;
    public String osBuildVersion;
    public String osDisplayVersion;
    public String buildVersion;
    public String displayVersion;
    public String instanceId;
    public int source;
    public Object installIdProvider;
}
