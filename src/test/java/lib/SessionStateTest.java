/*
 * Covers three unrelated uses of SessionState: posting a push message as a notification, building
 * the settings request, and finding a matching element in an HTML document. The notification test
 * fakes the process importance through the ActivityManager, so the same message is first withheld
 * in the foreground and then posted in the background. The settings test fills a SettingsRequest,
 * then checks the headers written into the request's map, the query parameters and how responses
 * are parsed by status code and body.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.fcm.notification.SessionState;
import app.fcm.notification.SettingsRequest;

import com.facebook.d0_2;

import fcm.RemoteMessage;

import install.InstallIdProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import network.HttpResponse;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Evaluator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionStateTest {
    /**
     * Lists only this process, with the given importance; 100 is IMPORTANCE_FOREGROUND and 400 is
     * IMPORTANCE_CACHED.
     */
    private static void runInBackground(Application app, int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.pid = android.os.Process.myPid();
        process.importance = importance;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    @Test
    public void aMessageInTheBackgroundIsPostedWithItsCustomData() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle data = new Bundle();
        data.putString("gcm.n.title", "Train late");
        data.putString("gcm.n.body", "12951 runs 40 min late");
        data.putString("gcm.n.tag", "pnr");
        data.putString("gcm.n.color", "#FF0000");
        data.putString("gcm.n.sticky", "1");
        data.putString("pnr", "1234567890");
        SessionState display = new SessionState(app, new RemoteMessage(data), Executors.newSingleThreadExecutor());

        runInBackground(app, 100);
        // In the foreground showNotification returns false and nothing is posted.
        assertFalse(display.showNotification());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());

        runInBackground(app, 400);
        assertTrue(display.showNotification());
        // The notification is posted under the message's tag "pnr" with id 0.
        Notification posted = shadowOf(manager).getNotification("pnr", 0);
        assertEquals("Train late", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("12951 runs 40 min late", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The "#FF0000" colour string becomes opaque ARGB 0xFFFF0000.
        assertEquals(0xFFFF0000, posted.color);
        // The message is sticky, so FLAG_AUTO_CANCEL must be absent and a tap leaves the
        // notification shown.
        assertEquals(0, posted.flags & Notification.FLAG_AUTO_CANCEL);
        // The message names no channel, so the fallback channel is used.
        assertEquals("fcm_fallback_notification_channel", posted.getChannelId());
        // The tap intent keeps the custom "pnr" data but not the gcm.n.* display keys.
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("1234567890", opened.getStringExtra("pnr"));
        assertFalse(opened.hasExtra("gcm.n.title"));
    }

    @Test
    public void theSettingsCallCarriesHeadersAndQueryFromTheRequest() {
        SettingsRequest settings = new SettingsRequest();
        settings.googleAppId = "1:123:android:abc";
        settings.osBuildVersion = "35";
        settings.buildVersion = "7";
        settings.displayVersion = "1.0";
        settings.instanceId = "";
        settings.source = 3;
        settings.installIdProvider = (InstallIdProvider) () -> "install-1";
        d0_2 request = new d0_2((Object) null);
        // A fresh map is placed in the request so addHeaders writes into something the test can
        // read back.
        request.v = new HashMap<String, String>();
        SessionState.addHeaders(request, settings);
        Map headers = (Map) request.v;
        assertEquals("1:123:android:abc", headers.get("X-CRASHLYTICS-GOOGLE-APP-ID"));
        assertEquals("install-1", headers.get("X-CRASHLYTICS-INSTALLATION-ID"));
        // The client version header is a fixed value, not taken from the request fields.
        assertEquals("18.3.7", headers.get("X-CRASHLYTICS-API-CLIENT-VERSION"));
        // No device model was set on the request, and that header is expected to be missing.
        assertFalse(headers.containsKey("X-CRASHLYTICS-DEVICE-MODEL"));

        Map query = SessionState.buildQueryParams(settings);
        assertEquals("3", query.get("source"));
        assertEquals("7", query.get("build_version"));
        // An empty instance id is treated as absent, so no "instance" parameter is added.
        assertFalse(query.containsKey("instance"));

        SessionState call = new SessionState("https://settings.example/", null);
        // Only a 200 status with a JSON body parses; 204 gives null even with valid JSON.
        assertEquals(1, call.parseResponse(new HttpResponse(200, "{\"v\":1}")).optInt("v"));
        assertNull(call.parseResponse(new HttpResponse(204, "{\"v\":1}")));
        // A 200 response whose body is not JSON gives null instead of throwing.
        assertNull(call.parseResponse(new HttpResponse(200, "not json")));
    }

    @Test
    public void theFinderReturnsTheFirstMatchInsideTheStartElement() {
        Document doc = Jsoup.parse("<div id=a><p>one</p><div><span class=x>hit</span><b class=x>later</b></div></div>"
                + "<p id=b>two</p><span class=x>outside</span>");
        SessionState finder = new SessionState(new Evaluator.Class("x"));
        // The search is limited to element a: its first class-x match in document order is the
        // span "hit", not the later b or the span outside.
        assertEquals("hit", finder.findFirstMatch(doc, doc.getElementById("a")).text());
        // Element b holds no class-x element; the span after it is a sibling, not a descendant, so
        // the result is null.
        assertNull(finder.findFirstMatch(doc, doc.getElementById("b")));
    }
}
