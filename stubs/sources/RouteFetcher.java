// Stand-in for OneSignal's OSOutcomeSourceBody under a shrunk name (not served): notification and in-app message ids.
package sources;

import org.json.JSONArray;

public final class RouteFetcher {
    public JSONArray notificationIds = new JSONArray();
    public JSONArray inAppMessageIds = new JSONArray();
}
