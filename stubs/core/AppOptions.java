// Stand-in for FirebaseOptions (not served): the configured sender id and application id.
package core;

public class AppOptions {
    public final String senderId;
    public final String appId;

    public AppOptions(String senderId, String appId) {
        this.senderId = senderId;
        this.appId = appId;
    }
}
