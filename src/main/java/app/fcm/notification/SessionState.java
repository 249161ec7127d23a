/*
 * Holds three untyped slots, primary, secondary and delegate, whose meaning is set by the
 * constructor that filled them. Each instance method casts the slots back to the types its
 * matching constructor stored, so calling a method on an instance built by a different constructor
 * can throw ClassCastException or dereference null. The Context/RemoteMessage/ExecutorService
 * instance turns a cloud message's gcm.n.* data into a posted system notification, downloading an
 * optional image on the executor while the rest is built. Other instances build token results,
 * encode objects through a class-keyed encoder map, search a jsoup tree, parse HTTP JSON
 * responses, read an outcomes preference, manage a page-indicator holder, and price metro
 * departures from an SQLite distance table and timetable. The static helpers touch no instance
 * state; they only fill the request, map or body objects passed to them.
 */
package app.fcm.notification;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;

import channels.NotificationChannels;

import com.facebook.d0_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.rd.PageIndicatorView;
import com.briteno.checkpnrstatusonline.Metro.Kolkata.MetroTrainDetailsActivity;

import animation.IndicatorAnimator;
import app.attribution.AttributionSource;
import compat.BigPictureStyle;
import compat.BigTextStyle;
import compat.NotificationBuilder;
import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoding.EncoderContext;
import fcm.RemoteMessage;
import http.RequestFactory;
import indicator.Source;
import install.InstallIdProvider;
import installations.ResponseCode;
import installations.TokenResult;
import app.kolkata.KolkataDatabaseHelper;
import listener.IndicatorListener;
import logging.InitHelper;
import app.menu.SharedComponents;
import network.HttpResponse;
import outcomes.InfluenceRecord;
import outcomes.OutcomeSource;
import runner.TaskRunnable;
import sources.RouteFetcher;
import storage.DbHelper;
import app.resources.PreferenceUtils;
import strings.StringAppender;
import support.ImageRequest;
import support.IndicatorHolder;
import support.NotificationUtils;
import text.StringUtils;
import view.IndicatorUpdateListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionState {
    /**
     * Depending on the constructor, primary holds the image executor, the jsoup root of the
     * current search, the request URL, the IndicatorHolder, the activity, a logger object or a
     * token string. Nothing checks which one it holds before a method casts it.
     */
    public Object primary;
    /**
     * Depending on the constructor, secondary holds the notification Context, the token expiration
     * Long, the request factory, the database that queryMetroFares reads, the IndicatorAnimator,
     * or the last element that findFirstMatch matched.
     */
    public Object secondary;
    /**
     * Depending on the constructor, delegate holds the incoming RemoteMessage, the jsoup
     * Evaluator, the InitHelper logger, the preferences object, the database helper, an
     * ObjectEncoder or the indicator update listener.
     */
    public Object delegate;

    /**
     * Feeds showNotification. The executor runs the image download, the context reaches system
     * services, package metadata and resources, and the message supplies every gcm.n.* and
     * google.c.* value that is read.
     */
    public SessionState(Context context, RemoteMessage remoteMessage, ExecutorService executorService) {
        this.primary = executorService;
        this.secondary = context;
        this.delegate = remoteMessage;
    }

    /**
     * Turns each entry of a JSON array of ids into an InfluenceRecord tagged with channel,
     * appending them to list in array order. A null or empty array adds nothing. An entry that
     * cannot be read is printed through printStackTrace and skipped, so the later entries are
     * still added. Example: ["a","b"] with channel 2 appends two records, "a" then "b", both
     * tagged 2.
     */
    public static void addInfluences(ArrayList list, JSONArray array, int channel) {
        if (array != null) {
            int length = array.length();
            if (length > 0) {
                int index = 0;
                while (true) {
                    // nextIndex is computed before the read, so the end check after the try still
                    // advances correctly when getString throws for the current entry.
                    int nextIndex = index + 1;
                    try {
                        // getString throws JSONException for a missing entry instead of returning
                        // a value; the catch absorbs it and the loop continues.
                        String string = array.getString(index);
                        Intrinsics.checkNotNullExpressionValue(string, "influenceId");
                        list.add(new InfluenceRecord(string, channel));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The loop is bottom-tested because length > 0 was already checked, so the
                    // body runs exactly length times.
                    if (nextIndex >= length) {
                        return;
                    }
                    index = nextIndex;
                }
            }
        }
    }

    /**
     * Adds the fixed client-type, client-version and Accept headers, plus the app id, device, OS
     * and install details taken from settings. Each header goes through putHeader, so a null
     * settings value leaves that header out instead of storing a null entry. getInstallId is
     * called on every invocation.
     */
    public static void addHeaders(d0_2 request, SettingsRequest settings) {
        putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", settings.googleAppId);
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.3.7");
        putHeader(request, "Accept", "application/json");
        putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", settings.deviceModel);
        putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", settings.osBuildVersion);
        putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", settings.osDisplayVersion);
        // installIdProvider is cast to InstallIdProvider on each call; an object of another type
        // throws ClassCastException before this last header is added, after the earlier headers
        // were already put.
        putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", ((InstallIdProvider) settings.installIdProvider).getInstallId());
    }

    /**
     * Writes into the request's v field, cast to a Map. Putting a name twice keeps the later
     * value, and a null value is skipped entirely.
     */
    public static void putHeader(d0_2 request, String name, String value) {
        if (value != null) {
            ((Map) request.v).put(name, value);
        }
    }

    /**
     * Stores in-app message ids on the body matching the attribution ordinal: 0 fills directBody,
     * 1 fills indirectBody, and any other ordinal changes nothing. When outcomeSource is given,
     * the body that was filled is also linked into it on the same side. ids must be JSON array
     * text, or the JSONArray constructor throws JSONException before any field changes.
     */
    public static void updateSource(AttributionSource attributionSource, RouteFetcher directBody, RouteFetcher indirectBody, String ids, OutcomeSource outcomeSource) throws JSONException {
        int ordinal = attributionSource.ordinal();
        if (ordinal == 0) {
            directBody.inAppMessageIds = new JSONArray(ids);
            if (outcomeSource != null) {
                outcomeSource.directBody = directBody;
                return;
            }
            return;
        }
        if (ordinal != 1) {
            return;
        }
        indirectBody.inAppMessageIds = new JSONArray(ids);
        if (outcomeSource != null) {
            outcomeSource.indirectBody = indirectBody;
        }
    }

    /**
     * Notification-id counterpart of updateSource. Ordinal 0 sets directBody.notificationIds and
     * wraps that body as the direct side of a new OutcomeSource, ordinal 1 does the same on the
     * indirect side, and any other ordinal returns null. Example: ordinal 1 with ids ["n1"]
     * returns OutcomeSource(null, indirectBody) holding one id. A null result can still be handed
     * to updateSource, which then fills only the body.
     */
    public static OutcomeSource createSource(AttributionSource attributionSource, RouteFetcher directBody, RouteFetcher indirectBody, String ids) throws JSONException {
        OutcomeSource outcomeSource = null;
        int ordinal = attributionSource.ordinal();
        if (ordinal == 0) {
            directBody.notificationIds = new JSONArray(ids);
            outcomeSource = new OutcomeSource(directBody, null);
        } else if (ordinal == 1) {
            indirectBody.notificationIds = new JSONArray(ids);
            outcomeSource = new OutcomeSource(null, indirectBody);
        }
        return outcomeSource;
    }

    /**
     * Returns a new map in which build_version, display_version and source are always present,
     * with source written as decimal text, and instance is present only when instanceId is
     * non-empty. Example: source 4 with an empty instanceId gives three entries, one of them
     * source="4". Null build or display versions are stored as null values, not dropped.
     */
    public static HashMap buildQueryParams(SettingsRequest settings) {
        HashMap map = new HashMap();
        map.put("build_version", settings.buildVersion);
        map.put("display_version", settings.displayVersion);
        map.put("source", Integer.toString(settings.source));
        String instance = settings.instanceId;
        if (!TextUtils.isEmpty(instance)) {
            map.put("instance", instance);
        }
        return map;
    }

    /**
     * Assembles a TokenResult from the generic constructor's slots: primary is the token string,
     * secondary the expiration Long, delegate the ResponseCode. Only a null expiration is
     * rejected, with the message "Missing required properties: tokenExpirationTimestamp". A null
     * token or response code is passed through unchecked.
     */
    public final TokenResult build() {
        String missing;
        // The leading space in the property name provides the gap after the colon when it is
        // concatenated onto the message.
        if (((Long) this.secondary) == null) {
            missing = " tokenExpirationTimestamp";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new TokenResult((String) this.primary, (Long) this.secondary, (ResponseCode) this.delegate);
    }

    /**
     * primary is the map from class to ObjectEncoder, secondary a second map, and delegate an
     * ObjectEncoder; all three go into a new EncoderContext that writes to outputStream. A null
     * obj writes nothing. The lookup uses the exact runtime class, so a subclass with no entry of
     * its own throws EncodingException even when its superclass has an encoder.
     */
    public final void encode(Object obj, ByteArrayOutputStream outputStream) throws IOException {
        Map map = (Map) this.primary;
        EncoderContext context = new EncoderContext(outputStream, map, (Map) this.secondary, (ObjectEncoder) this.delegate);
        if (obj == null) {
            return;
        }
        // The value is cast to ObjectEncoder, so a map entry of another Encoder type throws
        // ClassCastException here rather than reaching the EncodingException below.
        Encoder encoder = (ObjectEncoder) map.get(obj.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + obj.getClass());
        }
        encoder.encode(obj, context);
    }

    // Depth-first walk from start; stops at the first element the evaluator accepts.
    public final Element findFirstMatch(Element root, Element start) {
        // Records the root and clears any earlier match at the start of every call, so a result
        // from a previous search never survives into this one.
        this.primary = root;
        this.secondary = null;
        // depth counts how far the walk is below start. Climbing stops at depth 0, so the walk
        // never leaves start's subtree and never visits start's siblings.
        int depth = 0;
        // Example: start is a div with children p and span, and only span matches. div has
        // children, so the walk moves to p at depth 1. p has no children but has a sibling, so it
        // moves to span, which matches and is returned.
        Node node = start;
        while (node != null) {
            int nextAction = 1;
            int action;
            // Only Element nodes are tested; text, comment and other nodes simply continue the
            // walk with action 1.
            if (node instanceof Element) {
                Element element = (Element) node;
                // The evaluator receives the root as the context element plus the candidate. A
                // true result stores the candidate in secondary and sets action 5, which breaks
                // out of the loop right after.
                if (((Evaluator) this.delegate).matches((Element) this.primary, element)) {
                    this.secondary = element;
                    action = 5;
                } else {
                    action = 1;
                }
            } else {
                action = 1;
            }
            if (action == 5) {
                break;
            }
            // Pre-order step: a node's first child is visited before any of its siblings, and
            // depth rises by one for each level descended.
            if (action == 1 && node.childNodeSize() > 0) {
                node = node.childNode(0);
                depth++;
                continue;
            }
            Node parent;
            // A node with no next sibling climbs parent by parent, lowering depth at each step,
            // until it reaches an ancestor that has a next sibling or until depth returns to 0.
            for (; node.nextSibling() == null && depth > 0; node = parent) {
                if (action == 1 || action == 2) {
                    action = 1;
                }
                parent = node.parent();
                depth--;
                if (action == 4) {
                    node.remove();
                }
                action = 1;
            }
            if (action != 1 && action != 2) {
                nextAction = action;
            }
            // Returning to start means its whole subtree was visited without a match; the loop
            // ends and secondary stays null, so null is returned.
            if (node == start) {
                break;
            }
            Node nextNode = node.nextSibling();
            if (nextAction == 4) {
                node.remove();
            }
            node = nextNode;
        }
        return (Element) this.secondary;
    }

    /**
     * Posts a notification for the message in delegate and returns true, or returns false without
     * posting when this process is in the foreground. A message with gcm.n.noui set returns true
     * at once and posts nothing. The image download starts before the rest of the notification is
     * built, so both run together, and only just before posting does the method wait for the
     * image.
     */
    public final boolean showNotification() {
        if (((RemoteMessage) this.delegate).getBoolean("gcm.n.noui")) {
            return true;
        }
        // The system does not show the notification while the app is in the foreground.
        boolean isForeground = false;
        // Foreground is checked only while the keyguard is not in restricted input mode. With the
        // device locked, isForeground stays false and the notification is posted even if the app
        // is on screen.
        if (!((KeyguardManager) ((Context) this.secondary).getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
            if (!PlatformVersion.isAtLeastLollipop()) {
                SystemClock.sleep(10L);
            }
            // The running-process list is scanned for this process's pid. isForeground is true
            // only when that entry's importance is exactly 100; a null list or a missing entry
            // leaves it false.
            int myPid = android.os.Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) ((Context) this.secondary).getSystemService("activity")).getRunningAppProcesses();
            if (runningAppProcesses != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                while (it.hasNext()) {
                    ActivityManager.RunningAppProcessInfo next = it.next();
                    if (next.pid == myPid) {
                        isForeground = next.importance == 100;
                        break;
                    }
                }
            }
        }
        if (isForeground) {
            return false;
        }
        // A missing, empty or malformed image URL leaves imageRequest null, so no download starts
        // and no picture style is added later.
        String imageUrl = ((RemoteMessage) this.delegate).getString("gcm.n.image");
        ImageRequest imageRequest;
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                imageRequest = new ImageRequest(new URL(imageUrl));
            } catch (MalformedURLException e) {
                imageRequest = null;
            }
        } else {
            imageRequest = null;
        }
        if (imageRequest != null) {
            // The download runs as a TaskRunnable on the executor and completes source. The
            // submitted future and the task of source are both stored on imageRequest, and the
            // task is what gets awaited before posting.
            ExecutorService executorService = (ExecutorService) this.primary;
            TaskCompletionSource source = new TaskCompletionSource<>();
            imageRequest.future = executorService.submit(new TaskRunnable(11, imageRequest, source));
            imageRequest.task = source.getTask();
        }
        Context context = (Context) this.secondary;
        RemoteMessage remoteMessage = (RemoteMessage) this.delegate;
        AtomicInteger requestCodes = NotificationUtils.requestCode;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        // Manifest metadata is read once here and reused for the default channel, icon and color.
        // A missing package falls back to Bundle.EMPTY, so the later getString and getInt calls
        // return null or 0 instead of failing.
        Bundle metaData = null;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            if (applicationInfo != null) {
                metaData = applicationInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.toString();
        }
        if (metaData == null) {
            metaData = Bundle.EMPTY;
        }
        String channelId = remoteMessage.getString("gcm.n.android_channel_id");
        boolean usesChannels;
        // Channels apply only when the device runs API 26 or later and the app also targets 26 or
        // later. Otherwise channelId is cleared and the builder gets a null channel.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                usesChannels = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion >= 26;
            } catch (PackageManager.NameNotFoundException e) {
                usesChannels = false;
            }
        } else {
            usesChannels = false;
        }
        if (!usesChannels) {
            channelId = null;
        } else {
            NotificationManager systemService = context.getSystemService(NotificationManager.class);
            // Channel choice falls through three steps: the message's channel if it exists on the
            // device, then the manifest default if it exists, then
            // fcm_fallback_notification_channel, which is created only when NotificationChannels
            // finds none. Example: a message naming an unregistered channel, with no manifest
            // default, ends up on the fallback channel.
            if (TextUtils.isEmpty(channelId) || systemService.getNotificationChannel(channelId) == null) {
                channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
                if (TextUtils.isEmpty(channelId) || systemService.getNotificationChannel(channelId) == null) {
                    if (NotificationChannels.getFallbackChannel(systemService) == null) {
                        // The fallback channel's label is the app string
                        // fcm_fallback_notification_channel_label when that resource exists, and
                        // "Misc" when getIdentifier returns 0.
                        int labelId = context.getResources()
                                .getIdentifier("fcm_fallback_notification_channel_label", "string", context.getPackageName());
                        systemService.createNotificationChannel(NotificationChannels.createFallbackChannel(labelId == 0 ? "Misc"
                                : context.getString(labelId)));
                    }
                    channelId = "fcm_fallback_notification_channel";
                }
            }
        }
        String appPackage = context.getPackageName();
        Resources resources = context.getResources();
        PackageManager appPackageManager = context.getPackageManager();
        // The builder receives the channel id resolved above, which is null on older devices or
        // older targets.
        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        // Title and body go through getLocalizedString with the app package and resources. An
        // empty result leaves that builder field unset instead of setting an empty string.
        String title = remoteMessage.getLocalizedString(appPackage, resources, "gcm.n.title");
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        String body = remoteMessage.getLocalizedString(appPackage, resources, "gcm.n.body");
        if (!TextUtils.isEmpty(body)) {
            builder.setText(body);
            // A non-empty body also becomes a big-text style, shortened by limitLength. When an
            // image arrives later, setStyle is called again on the same builder with a picture
            // style.
            BigTextStyle textStyle = new BigTextStyle(0);
            textStyle.bigText = NotificationBuilder.limitLength(body);
            builder.setStyle(textStyle);
        }
        String iconName = remoteMessage.getString("gcm.n.icon");
        int iconId;
        // Icon lookup order: gcm.n.icon as a drawable, then as a mipmap, then the manifest default
        // icon, then the application icon, and finally the platform default app icon. Every
        // candidate must be nonzero and pass NotificationUtils.isValidIcon. Example: a name found
        // only under mipmap fails the drawable lookup and is taken after the second lookup.
        iconLookup: {
            if (!TextUtils.isEmpty(iconName)) {
                iconId = resources.getIdentifier(iconName, "drawable", appPackage);
                if (iconId != 0 && NotificationUtils.isValidIcon(iconId, resources)) {
                    break iconLookup;
                }
                iconId = resources.getIdentifier(iconName, "mipmap", appPackage);
                if (iconId != 0 && NotificationUtils.isValidIcon(iconId, resources)) {
                    break iconLookup;
                }
            }
            iconId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (iconId == 0 || !NotificationUtils.isValidIcon(iconId, resources)) {
                try {
                    // If getApplicationInfo throws, iconId keeps the rejected manifest value,
                    // which the next check rejects again, so the platform icon is used.
                    iconId = appPackageManager.getApplicationInfo(appPackage, 0).icon;
                } catch (PackageManager.NameNotFoundException e) {
                    e.toString();
                }
            }
            if (iconId == 0 || !NotificationUtils.isValidIcon(iconId, resources)) {
                iconId = android.R.drawable.sym_def_app_icon;
            }
        }
        // The icon is written directly into the Notification the builder holds rather than through
        // a setter.
        builder.notification.icon = iconId;
        // gcm.n.sound2 takes precedence over gcm.n.sound. A name other than "default" that exists
        // as a raw resource becomes a resource URI from the package and raw/<name>; "default" or
        // an unknown name uses RingtoneManager's default URI; no name sets no sound. Example:
        // "chime" with a raw resource chime plays that file.
        String sound = remoteMessage.getString("gcm.n.sound2");
        if (TextUtils.isEmpty(sound)) {
            sound = remoteMessage.getString("gcm.n.sound");
        }
        Uri soundUri;
        if (TextUtils.isEmpty(sound)) {
            soundUri = null;
        } else if (!"default".equals(sound) && resources.getIdentifier(sound, "raw", appPackage) != 0) {
            soundUri = Uri.parse("android.resource://" + appPackage + "/raw/" + sound);
        } else {
            soundUri = RingtoneManager.getDefaultUri(2);
        }
        if (soundUri != null) {
            builder.setSound(soundUri);
        }
        // Tap target order: a gcm.n.click_action becomes an action intent; otherwise
        // gcm.n.link_android, then gcm.n.link, becomes a VIEW intent on that URI; otherwise the
        // app's launch intent is used.
        String clickAction = remoteMessage.getString("gcm.n.click_action");
        Intent intent;
        if (!TextUtils.isEmpty(clickAction)) {
            intent = new Intent(clickAction);
            // setPackage limits the intent so that only components of this app can resolve it.
            intent.setPackage(appPackage);
            intent.setFlags(268435456);
        } else {
            String link = remoteMessage.getString("gcm.n.link_android");
            if (TextUtils.isEmpty(link)) {
                link = remoteMessage.getString("gcm.n.link");
            }
            Uri linkUri;
            if (!TextUtils.isEmpty(link)) {
                linkUri = Uri.parse(link);
            } else {
                linkUri = null;
            }
            if (linkUri != null) {
                intent = new Intent("android.intent.action.VIEW");
                intent.setPackage(appPackage);
                intent.setData(linkUri);
            } else {
                // getLaunchIntentForPackage returns null when the app has no launcher entry, which
                // leaves the notification with no content intent.
                intent = appPackageManager.getLaunchIntentForPackage(appPackage);
            }
        }
        PendingIntent contentIntent;
        if (intent == null) {
            contentIntent = null;
        } else {
            intent.addFlags(67108864);
            // Extras start as a copy of the message data with every key that begins with
            // google.c., gcm.n. or gcm.notification. removed, so only keys outside those prefixes
            // reach the opened activity. Keys are read from the original bundle while removals
            // happen on the copy, so the set being iterated is never changed.
            Bundle extras = new Bundle((Bundle) remoteMessage.data);
            for (String key : ((Bundle) remoteMessage.data).keySet()) {
                if (key.startsWith("google.c.") || key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                    extras.remove(key);
                }
            }
            intent.putExtras(extras);
            // When google.c.a.e is true, the analytics data is attached as gcm.n.analytics_data
            // after the prefix filter, so the filter cannot strip it.
            if (remoteMessage.getBoolean("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", remoteMessage.getAnalyticsData());
            }
            // Each PendingIntent takes a fresh value from the shared requestCode counter, so no
            // two notifications receive the same request code from it.
            contentIntent = PendingIntent.getActivity(context, NotificationUtils.requestCode.incrementAndGet(), intent, 1140850688);
        }
        builder.contentIntent = contentIntent;
        PendingIntent deleteIntent;
        // A dismiss intent exists only when google.c.a.e is true. The analytics data rides on a
        // NOTIFICATION_DISMISS intent, which is wrapped as wrapped_intent inside a MESSAGING_EVENT
        // broadcast aimed at the FirebaseInstanceIdReceiver component.
        if (!remoteMessage.getBoolean("google.c.a.e")) {
            deleteIntent = null;
        } else {
            Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(remoteMessage.getAnalyticsData());
            deleteIntent = PendingIntent.getBroadcast(context, NotificationUtils.requestCode.incrementAndGet(),
                    new Intent("com.google.firebase.MESSAGING_EVENT")
                    .setComponent(new ComponentName(context, "com.google.firebase.iid.FirebaseInstanceIdReceiver"))
                    .putExtra("wrapped_intent", dismissIntent), 1140850688);
        }
        if (deleteIntent != null) {
            builder.notification.deleteIntent = deleteIntent;
        }
        // Color comes from gcm.n.color via Color.parseColor. An unparseable value is treated like
        // an empty one and falls to the manifest default color resource; a missing or unknown
        // resource leaves the color unset. Example: "#FF0000" is used directly, while "reddish"
        // throws, is caught, and the manifest default is tried.
        String colorValue = remoteMessage.getString("gcm.n.color");
        Integer color;
        colorLookup: {
            if (!TextUtils.isEmpty(colorValue)) {
                try {
                    color = Color.parseColor(colorValue);
                    break colorLookup;
                } catch (IllegalArgumentException e) {
                    // an invalid color falls back to the default below
                }
            }
            int colorRes = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (colorRes != 0) {
                try {
                    color = ContextCompat.getColor(context, colorRes);
                } catch (Resources.NotFoundException e) {
                    color = null;
                }
            } else {
                color = null;
            }
        }
        // color is an Integer so that null can mean no color; in that case the builder's color is
        // left as it was.
        if (color != null) {
            builder.color = color;
        }
        // Flag 16 is set unless gcm.n.sticky is true; a sticky message clears it.
        builder.setFlag(16, !remoteMessage.getBoolean("gcm.n.sticky"));
        builder.localOnly = remoteMessage.getBoolean("gcm.n.local_only");
        // The ticker is tested with a null check rather than isEmpty, so an empty string is still
        // stored.
        String ticker = remoteMessage.getString("gcm.n.ticker");
        if (ticker != null) {
            builder.notification.tickerText = NotificationBuilder.limitLength(ticker);
        }
        // Out-of-range values are discarded, not clamped: priority must be -2 to 2, visibility -1
        // to 1, and the count at least 0. Example: priority 3 leaves the builder's priority
        // unchanged, while -2 is applied.
        Integer priority = remoteMessage.getInteger("gcm.n.notification_priority");
        if (priority == null || priority.intValue() < -2 || priority.intValue() > 2) {
            priority = null;
        }
        if (priority != null) {
            builder.priority = priority;
        }
        Integer visibility = remoteMessage.getInteger("gcm.n.visibility");
        if (visibility == null || visibility.intValue() < -1 || visibility.intValue() > 1) {
            visibility = null;
        }
        if (visibility != null) {
            builder.visibility = visibility;
        }
        Integer count = remoteMessage.getInteger("gcm.n.notification_count");
        if (count == null || count.intValue() < 0) {
            count = null;
        }
        if (count != null) {
            builder.number = count;
        }
        // event_time must be a decimal long. A value like "12a" is reported through
        // logInvalidValue and ignored; a valid value sets when and turns on showWhen.
        String eventTimeValue = remoteMessage.getString("gcm.n.event_time");
        Long eventTime;
        if (!TextUtils.isEmpty(eventTimeValue)) {
            try {
                eventTime = Long.parseLong(eventTimeValue);
            } catch (NumberFormatException e) {
                RemoteMessage.logInvalidValue("gcm.n.event_time");
                eventTime = null;
            }
        } else {
            eventTime = null;
        }
        if (eventTime != null) {
            builder.showWhen = true;
            long when = eventTime;
            builder.notification.when = when;
        }
        // Vibration needs at least two entries; a shorter array is rejected by throwing into the
        // catch below. Entries are read with optLong, so a non-numeric entry becomes 0 instead of
        // failing. Example: [0, 200, 100] becomes {0, 200, 100}.
        JSONArray vibrateArray = remoteMessage.getJSONArray("gcm.n.vibrate_timings");
        long[] vibrateTimings;
        if (vibrateArray != null) {
            try {
                if (vibrateArray.length() <= 1) {
                    throw new JSONException("vibrateTimings have invalid length");
                }
                int length = vibrateArray.length();
                vibrateTimings = new long[length];
                for (int index = 0; index < length; index++) {
                    vibrateTimings[index] = vibrateArray.optLong(index);
                }
            } catch (JSONException | NumberFormatException e) {
                vibrateArray.toString();
                vibrateTimings = null;
            }
        } else {
            vibrateTimings = null;
        }
        if (vibrateTimings != null) {
            builder.notification.vibrate = vibrateTimings;
        }
        JSONArray lightArray = remoteMessage.getJSONArray("gcm.n.light_settings");
        int[] lightSettings;
        // Light settings need exactly three entries: a color string, then the on and off durations
        // read with optInt. A parsed color equal to -16777216 is rejected, and a bad color string
        // throws IllegalArgumentException from parseColor; both land in the same catch and leave
        // the lights unset.
        if (lightArray != null) {
            lightSettings = new int[3];
            try {
                if (lightArray.length() != 3) {
                    throw new JSONException("lightSettings don't have all three fields");
                }
                int parseColor = Color.parseColor(lightArray.optString(0));
                if (parseColor == -16777216) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }
                lightSettings[0] = parseColor;
                lightSettings[1] = lightArray.optInt(1);
                lightSettings[2] = lightArray.optInt(2);
            } catch (JSONException e) {
                lightArray.toString();
                lightSettings = null;
            } catch (IllegalArgumentException e) {
                lightArray.toString();
                e.getMessage();
                lightSettings = null;
            }
        } else {
            lightSettings = null;
        }
        if (lightSettings != null) {
            int ledColor = lightSettings[0];
            int ledOn = lightSettings[1];
            int ledOff = lightSettings[2];
            Notification notification = builder.notification;
            notification.ledARGB = ledColor;
            notification.ledOnMS = ledOn;
            notification.ledOffMS = ledOff;
            // The lowest flag bit (value 1) is cleared, then set again only when both durations
            // are nonzero. Example: on 500 and off 1000 sets it; on 0 clears it whatever it was
            // before.
            notification.flags = (ledOn != 0 && ledOff != 0 ? 1 : 0) | ~1 & notification.flags;
        }
        // defaults combines value 1 for gcm.n.default_sound, 2 for gcm.n.default_vibrate_timings
        // and 4 for gcm.n.default_light_settings. Example: sound and lights true with vibrate
        // false gives 5.
        int defaults = remoteMessage.getBoolean("gcm.n.default_sound") ? 1 : 0;
        if (remoteMessage.getBoolean("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
        }
        builder.setDefaults(remoteMessage.getBoolean("gcm.n.default_light_settings") ? defaults | 4 : defaults);
        String tag = remoteMessage.getString("gcm.n.tag");
        // Without gcm.n.tag, the tag is built from uptime in milliseconds, so untagged messages
        // posted in different milliseconds stay separate. A repeated explicit tag with the same id
        // 0 replaces the earlier notification.
        String notificationTag = TextUtils.isEmpty(tag) ? "FCM-Notification:" + SystemClock.uptimeMillis() : tag;
        if (imageRequest != null) {
            try {
                // The wait is capped at five seconds. A bitmap becomes the large icon and a
                // big-picture style whose own large icon is explicitly set to null. A failed
                // download posts without the image; a timeout or interrupt also closes
                // imageRequest, and an interrupt restores the thread's interrupt flag.
                Bitmap bitmap = (Bitmap) Tasks.await(Preconditions.checkNotNull(imageRequest.task), 5L, TimeUnit.SECONDS);
                builder.setLargeIcon(bitmap);
                BigPictureStyle pictureStyle = new BigPictureStyle();
                IconCompat picture;
                if (bitmap == null) {
                    picture = null;
                } else {
                    picture = IconCompat.createWithBitmap(bitmap);
                }
                pictureStyle.picture = picture;
                pictureStyle.largeIcon = null;
                pictureStyle.largeIconSet = true;
                builder.setStyle(pictureStyle);
            } catch (ExecutionException e) {
                Objects.toString(e.getCause());
            } catch (InterruptedException e) {
                imageRequest.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                imageRequest.close();
            }
        }
        ((NotificationManager) ((Context) this.secondary).getSystemService("notification")).notify(notificationTag, 0, builder.build());
        // Returns true after notify whether or not the image arrived in time.
        return true;
    }

    /**
     * Parses the body as JSON only for status 200 through 203. Any other status, or a body that is
     * not a JSON object, returns null. Example: 204 returns null without trying to parse, and 200
     * with body "[1]" fails JSONObject parsing and also returns null.
     */
    public final JSONObject parseResponse(HttpResponse response) {
        ((InitHelper) this.delegate).getClass();
        int code = response.code;
        boolean isSuccess = code == 200 || code == 201 || code == 202 || code == 203;
        String body = response.body;
        if (isSuccess) {
            try {
                return new JSONObject(body);
            } catch (Exception e) {
                ((InitHelper) this.delegate).getClass();
                ((InitHelper) this.delegate).getClass();
            }
        } else {
            ((InitHelper) this.delegate).getClass();
        }
        return null;
    }

    /**
     * Creates the Source in the IndicatorHolder in primary on first use and returns that same
     * instance afterwards. The IndicatorUpdateListener constructor already fills it, so for those
     * instances this only returns it.
     */
    public final Source getOrCreateStore() {
        IndicatorHolder holder = (IndicatorHolder) this.primary;
        if ((Source) holder.indicator == null) {
            holder.indicator = new Source();
        }
        return (Source) holder.indicator;
    }

    /**
     * Reads the boolean PREFS_OS_OUTCOMES_V2 from the PreferenceUtils preferences file, defaulting
     * to false when absent. The getClass call on delegate throws for a null preferences object
     * before the read happens.
     */
    public final boolean isOutcomesV2Enabled() {
        com.onesignal.e_2 preferences = (com.onesignal.e_2) this.delegate;
        preferences.getClass();
        String preferencesName = PreferenceUtils.PREFS_NAME;
        return PreferenceUtils.getBool(preferencesName, "PREFS_OS_OUTCOMES_V2", false);
    }

    /**
     * Lists departures between two stations, each as a map with src and dst times and a fare
     * string. The distance row of metro_distance gives a value for each station, and their
     * difference selects one fare band; that band reads the metro timetable for today's day type
     * and the given direction. Equal station names or an empty distance result return an empty
     * list. secondary must hold the open SQLiteDatabase.
     */
    public final ArrayList queryMetroFares(String source, String destination, String afterTime, String direction) throws ParseException {
        // HH:mm strings parse onto the same base date, so after() compares time of day only.
        // Example: 00:10 is not after 23:50.
        DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        // Day names are English whatever the default locale. "Saturday" and "Sunday" select
        // day_id sat or sun; any other day gives "mtof".
        String dayName = dayFormat.format(date);
        ArrayList list = new ArrayList();
        String dayId;
        if (dayName.equals("Saturday")) {
            dayId = "sat";
        } else if (dayName.equals("Sunday")) {
            dayId = "sun";
        } else {
            dayId = "mtof";
        }
        StringBuilder builder = new StringBuilder("SELECT ");
        StringUtils.appendReplaced(source, " ", "_", builder, ",");
        StringUtils.appendReplaced(destination, " ", "_", builder, " FROM 'metro_distance' where attribute = \"distance\"");
        Cursor distanceCursor = ((SQLiteDatabase) this.secondary).rawQuery(builder.toString(), null);
        // The band logic runs once for each row of the distance query. A null or empty cursor, or
        // equal station names, skip straight to returning the empty list.
        if (distanceCursor != null && distanceCursor.getCount() != 0 && !source.equals(destination)) {
            distanceCursor.moveToFirst();
            do {
                // Each station's column is looked up by its name with spaces turned into
                // underscores and lowercased. A null or non-numeric cell makes parseFloat throw
                // out of the method.
                float distance = Float.parseFloat(distanceCursor.getString(distanceCursor.getColumnIndex(source.replace(" ", "_").toLowerCase())))
                        - Float.parseFloat(distanceCursor.getString(distanceCursor.getColumnIndex(destination.replace(" ", "_").toLowerCase())));
                // Each distance band reads the timetable and tags the matching rows with its fare.
                if (String.valueOf(distance).contains("-")) {
                    // Negative differences are priced by their absolute value, so travelling
                    // either way between two stations gives the same band. The sign test reads the
                    // text of the float. Example: source 2.0 and destination 20.0 give -18.0,
                    // whose text contains "-", so the absolute value 18.0 is used.
                    float absDistance = Math.abs(distance);
                    if (!(absDistance > 0.0f)) {
                        if (!(absDistance > 5.0f)) {
                            if (!(absDistance > 10.0f)) {
                                if (!(absDistance > 15.0f)) {
                                    StringBuilder query = new StringBuilder("SELECT ");
                                    StringUtils.appendReplaced(source, " ", "_", query, ",");
                                    StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                                    // The timetable query selects both station columns from metro
                                    // for the day_id chosen above and the up_down value in
                                    // direction.
                                    StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                                    Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                                    // A null or empty cursor returns the rows collected so far.
                                    if (timesCursor == null || timesCursor.getCount() == 0) {
                                        return list;
                                    }
                                    timesCursor.moveToFirst();
                                    do {
                                        HashMap map = new HashMap();
                                        // With afterTime set, the source time must parse and be
                                        // strictly later than afterTime. An empty or non-HH:mm
                                        // source time throws ParseException out of the method, and
                                        // the rows collected so far are lost.
                                        if (!afterTime.isEmpty()) {
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "25");
                                                    list.add(map);
                                                }
                                            }
                                        } else {
                                            // Without afterTime, a row is kept only when both the
                                            // source and destination times are non-empty.
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (!srcTime.isEmpty()) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "25");
                                                    list.add(map);
                                                }
                                            }
                                        }
                                    } while (timesCursor.moveToNext());
                                }
                                if (!(absDistance > 20.0f)) {
                                    StringBuilder query = new StringBuilder("SELECT ");
                                    StringUtils.appendReplaced(source, " ", "_", query, ",");
                                    StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                                    StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                                    Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                                    if (timesCursor == null || timesCursor.getCount() == 0) {
                                        return list;
                                    }
                                    timesCursor.moveToFirst();
                                    do {
                                        HashMap map = new HashMap();
                                        if (!afterTime.isEmpty()) {
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "20");
                                                    list.add(map);
                                                }
                                            }
                                        } else {
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (!srcTime.isEmpty()) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "20");
                                                    list.add(map);
                                                }
                                            }
                                        }
                                    } while (timesCursor.moveToNext());
                                }
                            }
                            if (!(absDistance > 15.0f)) {
                                StringBuilder query = new StringBuilder("SELECT ");
                                StringUtils.appendReplaced(source, " ", "_", query, ",");
                                StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                                StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                                Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                                if (timesCursor == null || timesCursor.getCount() == 0) {
                                    return list;
                                }
                                timesCursor.moveToFirst();
                                do {
                                    HashMap map = new HashMap();
                                    if (!afterTime.isEmpty()) {
                                        String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                        if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                            String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                            if (!dstTime.isEmpty()) {
                                                map.put("src", srcTime);
                                                map.put("dst", dstTime);
                                                map.put("fare", "15");
                                                list.add(map);
                                            }
                                        }
                                    } else {
                                        String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                        if (!srcTime.isEmpty()) {
                                            String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                            if (!dstTime.isEmpty()) {
                                                map.put("src", srcTime);
                                                map.put("dst", dstTime);
                                                map.put("fare", "15");
                                                list.add(map);
                                            }
                                        }
                                    }
                                } while (timesCursor.moveToNext());
                            }
                        }
                        if (!(absDistance > 10.0f)) {
                            StringBuilder query = new StringBuilder("SELECT ");
                            StringUtils.appendReplaced(source, " ", "_", query, ",");
                            StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                            StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                            Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                            if (timesCursor == null || timesCursor.getCount() == 0) {
                                return list;
                            }
                            timesCursor.moveToFirst();
                            do {
                                HashMap map = new HashMap();
                                if (!afterTime.isEmpty()) {
                                    String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                    if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                        String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                        if (!dstTime.isEmpty()) {
                                            map.put("src", srcTime);
                                            map.put("dst", dstTime);
                                            map.put("fare", "10");
                                            list.add(map);
                                        }
                                    }
                                } else {
                                    String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                    if (!srcTime.isEmpty()) {
                                        String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                        if (!dstTime.isEmpty()) {
                                            map.put("src", srcTime);
                                            map.put("dst", dstTime);
                                            map.put("fare", "10");
                                            list.add(map);
                                        }
                                    }
                                }
                            } while (timesCursor.moveToNext());
                        }
                    }
                    // A distance up to 5 runs only the fare-5 block. Larger distances go to the
                    // else branch, where the over-10, over-15 and over-20 tests select exactly one
                    // of the 25, 20, 15 or 10 blocks.
                    if (!(absDistance > 5.0f)) {
                        StringBuilder query = new StringBuilder("SELECT ");
                        StringUtils.appendReplaced(source, " ", "_", query, ",");
                        StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                        StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                        Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                        if (timesCursor == null || timesCursor.getCount() == 0) {
                            return list;
                        }
                        timesCursor.moveToFirst();
                        do {
                            HashMap map = new HashMap();
                            if (!afterTime.isEmpty()) {
                                String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                    String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                    if (!dstTime.isEmpty()) {
                                        map.put("src", srcTime);
                                        map.put("dst", dstTime);
                                        map.put("fare", "5");
                                        list.add(map);
                                    }
                                }
                            } else {
                                String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                if (!srcTime.isEmpty()) {
                                    String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                    if (!dstTime.isEmpty()) {
                                        map.put("src", srcTime);
                                        map.put("dst", dstTime);
                                        map.put("fare", "5");
                                        list.add(map);
                                    }
                                }
                            }
                        } while (timesCursor.moveToNext());
                    } else {
                        // Example: an absolute distance of 22 passes all three tests, so only the
                        // fare-25 block runs. 17 fails the over-20 test and gets fare 20. 12 fails
                        // the over-15 test and gets fare 15.
                        if (absDistance > 10.0f) {
                            if (absDistance > 15.0f) {
                                if (absDistance > 20.0f) {
                                    StringBuilder query = new StringBuilder("SELECT ");
                                    StringUtils.appendReplaced(source, " ", "_", query, ",");
                                    StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                                    StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                                    Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                                    if (timesCursor == null || timesCursor.getCount() == 0) {
                                        return list;
                                    }
                                    timesCursor.moveToFirst();
                                    do {
                                        HashMap map = new HashMap();
                                        if (!afterTime.isEmpty()) {
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "25");
                                                    list.add(map);
                                                }
                                            }
                                        } else {
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (!srcTime.isEmpty()) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "25");
                                                    list.add(map);
                                                }
                                            }
                                        }
                                    } while (timesCursor.moveToNext());
                                }
                                if (!(absDistance > 20.0f)) {
                                    StringBuilder query = new StringBuilder("SELECT ");
                                    StringUtils.appendReplaced(source, " ", "_", query, ",");
                                    StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                                    StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                                    Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                                    if (timesCursor == null || timesCursor.getCount() == 0) {
                                        return list;
                                    }
                                    timesCursor.moveToFirst();
                                    do {
                                        HashMap map = new HashMap();
                                        if (!afterTime.isEmpty()) {
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "20");
                                                    list.add(map);
                                                }
                                            }
                                        } else {
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (!srcTime.isEmpty()) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "20");
                                                    list.add(map);
                                                }
                                            }
                                        }
                                    } while (timesCursor.moveToNext());
                                }
                            }
                            if (!(absDistance > 15.0f)) {
                                StringBuilder query = new StringBuilder("SELECT ");
                                StringUtils.appendReplaced(source, " ", "_", query, ",");
                                StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                                StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                                Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                                if (timesCursor == null || timesCursor.getCount() == 0) {
                                    return list;
                                }
                                timesCursor.moveToFirst();
                                do {
                                    HashMap map = new HashMap();
                                    if (!afterTime.isEmpty()) {
                                        String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                        if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                            String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                            if (!dstTime.isEmpty()) {
                                                map.put("src", srcTime);
                                                map.put("dst", dstTime);
                                                map.put("fare", "15");
                                                list.add(map);
                                            }
                                        }
                                    } else {
                                        String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                        if (!srcTime.isEmpty()) {
                                            String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                            if (!dstTime.isEmpty()) {
                                                map.put("src", srcTime);
                                                map.put("dst", dstTime);
                                                map.put("fare", "15");
                                                list.add(map);
                                            }
                                        }
                                    }
                                } while (timesCursor.moveToNext());
                            }
                        }
                        if (!(absDistance > 10.0f)) {
                            StringBuilder query = new StringBuilder("SELECT ");
                            StringUtils.appendReplaced(source, " ", "_", query, ",");
                            StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                            StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                            Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                            if (timesCursor == null || timesCursor.getCount() == 0) {
                                return list;
                            }
                            timesCursor.moveToFirst();
                            do {
                                HashMap map = new HashMap();
                                if (!afterTime.isEmpty()) {
                                    String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                    if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                        String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                        if (!dstTime.isEmpty()) {
                                            map.put("src", srcTime);
                                            map.put("dst", dstTime);
                                            map.put("fare", "10");
                                            list.add(map);
                                        }
                                    }
                                } else {
                                    String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                    if (!srcTime.isEmpty()) {
                                        String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                        if (!dstTime.isEmpty()) {
                                            map.put("src", srcTime);
                                            map.put("dst", dstTime);
                                            map.put("fare", "10");
                                            list.add(map);
                                        }
                                    }
                                }
                            } while (timesCursor.moveToNext());
                        }
                    }
                } else {
                    // Non-negative differences use the same bands on the raw value. Example:
                    // source 12.5 and destination 3.0 give 9.5. That is over 5, so the else branch
                    // runs; the over-10 test fails, and the up-to-10 block tags each kept row with
                    // fare 10.
                    if (!(distance > 0.0f)) {
                        if (!(distance > 5.0f)) {
                            if (!(distance > 10.0f)) {
                                if (!(distance > 15.0f)) {
                                    StringBuilder query = new StringBuilder("SELECT ");
                                    StringUtils.appendReplaced(source, " ", "_", query, ",");
                                    StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                                    StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                                    Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                                    if (timesCursor == null || timesCursor.getCount() == 0) {
                                        return list;
                                    }
                                    timesCursor.moveToFirst();
                                    do {
                                        HashMap map = new HashMap();
                                        if (!afterTime.isEmpty()) {
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "25");
                                                    list.add(map);
                                                }
                                            }
                                        } else {
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (!srcTime.isEmpty()) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "25");
                                                    list.add(map);
                                                }
                                            }
                                        }
                                    } while (timesCursor.moveToNext());
                                }
                                if (!(distance > 20.0f)) {
                                    StringBuilder query = new StringBuilder("SELECT ");
                                    StringUtils.appendReplaced(source, " ", "_", query, ",");
                                    StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                                    StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                                    Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                                    if (timesCursor == null || timesCursor.getCount() == 0) {
                                        return list;
                                    }
                                    timesCursor.moveToFirst();
                                    do {
                                        HashMap map = new HashMap();
                                        if (!afterTime.isEmpty()) {
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "20");
                                                    list.add(map);
                                                }
                                            }
                                        } else {
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (!srcTime.isEmpty()) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "20");
                                                    list.add(map);
                                                }
                                            }
                                        }
                                    } while (timesCursor.moveToNext());
                                }
                            }
                            if (!(distance > 15.0f)) {
                                StringBuilder query = new StringBuilder("SELECT ");
                                StringUtils.appendReplaced(source, " ", "_", query, ",");
                                StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                                StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                                Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                                if (timesCursor == null || timesCursor.getCount() == 0) {
                                    return list;
                                }
                                timesCursor.moveToFirst();
                                do {
                                    HashMap map = new HashMap();
                                    if (!afterTime.isEmpty()) {
                                        String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                        if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                            String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                            if (!dstTime.isEmpty()) {
                                                map.put("src", srcTime);
                                                map.put("dst", dstTime);
                                                map.put("fare", "15");
                                                list.add(map);
                                            }
                                        }
                                    } else {
                                        String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                        if (!srcTime.isEmpty()) {
                                            String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                            if (!dstTime.isEmpty()) {
                                                map.put("src", srcTime);
                                                map.put("dst", dstTime);
                                                map.put("fare", "15");
                                                list.add(map);
                                            }
                                        }
                                    }
                                } while (timesCursor.moveToNext());
                            }
                        }
                        if (!(distance > 10.0f)) {
                            StringBuilder query = new StringBuilder("SELECT ");
                            StringUtils.appendReplaced(source, " ", "_", query, ",");
                            StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                            StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                            Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                            if (timesCursor == null || timesCursor.getCount() == 0) {
                                return list;
                            }
                            timesCursor.moveToFirst();
                            do {
                                HashMap map = new HashMap();
                                if (!afterTime.isEmpty()) {
                                    String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                    if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                        String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                        if (!dstTime.isEmpty()) {
                                            map.put("src", srcTime);
                                            map.put("dst", dstTime);
                                            map.put("fare", "10");
                                            list.add(map);
                                        }
                                    }
                                } else {
                                    String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                    if (!srcTime.isEmpty()) {
                                        String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                        if (!dstTime.isEmpty()) {
                                            map.put("src", srcTime);
                                            map.put("dst", dstTime);
                                            map.put("fare", "10");
                                            list.add(map);
                                        }
                                    }
                                }
                            } while (timesCursor.moveToNext());
                        }
                    }
                    // In this branch, a difference above 0 and up to 5 reaches only this block, so
                    // every kept row is tagged with fare 5.
                    if (!(distance > 5.0f)) {
                        StringBuilder query = new StringBuilder("SELECT ");
                        StringUtils.appendReplaced(source, " ", "_", query, ",");
                        StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                        StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                        Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                        if (timesCursor == null || timesCursor.getCount() == 0) {
                            return list;
                        }
                        timesCursor.moveToFirst();
                        do {
                            // A map is created for every timetable row but added only when the row
                            // passes its checks, so skipped rows leave nothing in the list.
                            HashMap map = new HashMap();
                            if (!afterTime.isEmpty()) {
                                String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                    String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                    if (!dstTime.isEmpty()) {
                                        map.put("src", srcTime);
                                        map.put("dst", dstTime);
                                        map.put("fare", "5");
                                        list.add(map);
                                    }
                                }
                            } else {
                                String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                if (!srcTime.isEmpty()) {
                                    String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                    if (!dstTime.isEmpty()) {
                                        map.put("src", srcTime);
                                        map.put("dst", dstTime);
                                        map.put("fare", "5");
                                        list.add(map);
                                    }
                                }
                            }
                        } while (timesCursor.moveToNext());
                    } else {
                        // Example: 11.0 passes the over-10 test and fails over-15, so only the
                        // fare-15 block runs. 10.0 fails over-10 and drops to the fare-10 block.
                        if (distance > 10.0f) {
                            if (distance > 15.0f) {
                                if (distance > 20.0f) {
                                    StringBuilder query = new StringBuilder("SELECT ");
                                    StringUtils.appendReplaced(source, " ", "_", query, ",");
                                    StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                                    StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                                    Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                                    if (timesCursor == null || timesCursor.getCount() == 0) {
                                        return list;
                                    }
                                    timesCursor.moveToFirst();
                                    do {
                                        HashMap map = new HashMap();
                                        if (!afterTime.isEmpty()) {
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "25");
                                                    list.add(map);
                                                }
                                            }
                                        } else {
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (!srcTime.isEmpty()) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "25");
                                                    list.add(map);
                                                }
                                            }
                                        }
                                    } while (timesCursor.moveToNext());
                                }
                                // Boundaries belong to the lower band: exactly 20.0 fails the
                                // over-20 test and is priced 20, not 25.
                                if (!(distance > 20.0f)) {
                                    StringBuilder query = new StringBuilder("SELECT ");
                                    StringUtils.appendReplaced(source, " ", "_", query, ",");
                                    StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                                    StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                                    Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                                    if (timesCursor == null || timesCursor.getCount() == 0) {
                                        return list;
                                    }
                                    timesCursor.moveToFirst();
                                    do {
                                        HashMap map = new HashMap();
                                        if (!afterTime.isEmpty()) {
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "20");
                                                    list.add(map);
                                                }
                                            }
                                        } else {
                                            String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                            if (!srcTime.isEmpty()) {
                                                String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                                if (!dstTime.isEmpty()) {
                                                    map.put("src", srcTime);
                                                    map.put("dst", dstTime);
                                                    map.put("fare", "20");
                                                    list.add(map);
                                                }
                                            }
                                        }
                                    } while (timesCursor.moveToNext());
                                }
                            }
                            // Reached for differences over 10 up to 15, after the over-15 section
                            // has been skipped; kept rows are tagged with fare 15.
                            if (!(distance > 15.0f)) {
                                StringBuilder query = new StringBuilder("SELECT ");
                                StringUtils.appendReplaced(source, " ", "_", query, ",");
                                StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                                StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                                Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                                if (timesCursor == null || timesCursor.getCount() == 0) {
                                    return list;
                                }
                                timesCursor.moveToFirst();
                                do {
                                    HashMap map = new HashMap();
                                    if (!afterTime.isEmpty()) {
                                        String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                        if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                            String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                            if (!dstTime.isEmpty()) {
                                                map.put("src", srcTime);
                                                map.put("dst", dstTime);
                                                map.put("fare", "15");
                                                list.add(map);
                                            }
                                        }
                                    } else {
                                        String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                        if (!srcTime.isEmpty()) {
                                            String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                            if (!dstTime.isEmpty()) {
                                                map.put("src", srcTime);
                                                map.put("dst", dstTime);
                                                map.put("fare", "15");
                                                list.add(map);
                                            }
                                        }
                                    }
                                } while (timesCursor.moveToNext());
                            }
                        }
                        // Differences over 5 up to 10 reach only this block, because the whole
                        // over-10 section above is skipped for them.
                        if (!(distance > 10.0f)) {
                            StringBuilder query = new StringBuilder("SELECT ");
                            StringUtils.appendReplaced(source, " ", "_", query, ",");
                            StringUtils.appendReplaced(destination, " ", "_", query, " from metro where day_id = \"");
                            StringAppender.appendAll(query, dayId, "\" AND up_down = \"", direction, "\"");
                            Cursor timesCursor = ((SQLiteDatabase) this.secondary).rawQuery(query.toString(), null);
                            if (timesCursor == null || timesCursor.getCount() == 0) {
                                return list;
                            }
                            timesCursor.moveToFirst();
                            do {
                                HashMap map = new HashMap();
                                if (!afterTime.isEmpty()) {
                                    String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                    if (timeFormat.parse(srcTime).after(timeFormat.parse(afterTime))) {
                                        String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                        if (!dstTime.isEmpty()) {
                                            map.put("src", srcTime);
                                            map.put("dst", dstTime);
                                            map.put("fare", "10");
                                            list.add(map);
                                        }
                                    }
                                } else {
                                    String srcTime = StringUtils.getReplacedColumn(source, " ", "_", timesCursor);
                                    if (!srcTime.isEmpty()) {
                                        String dstTime = StringUtils.getReplacedColumn(destination, " ", "_", timesCursor);
                                        if (!dstTime.isEmpty()) {
                                            map.put("src", srcTime);
                                            map.put("dst", dstTime);
                                            map.put("fare", "10");
                                            list.add(map);
                                        }
                                    }
                                }
                            } while (timesCursor.moveToNext());
                        }
                    }
                }
            } while (distanceCursor.moveToNext());
        }
        // With several rows in the distance result, each row appends its own band's timetable
        // rows, so the list can hold the timetable more than once.
        return list;
    }

    /**
     * Stores the listener in the SharedComponents of the holder in primary, then makes the update
     * listener in delegate, cast to PageIndicatorView, redraw. With no update listener, the value
     * is stored without a redraw; a listener of another type throws ClassCastException after the
     * store.
     */
    public final void setAdapter(IndicatorListener listener) {
        ((SharedComponents) ((IndicatorHolder) this.primary).components).primary = listener;
        IndicatorUpdateListener updateListener = (IndicatorUpdateListener) this.delegate;
        if (updateListener != null) {
            ((PageIndicatorView) updateListener).invalidate();
        }
    }

    /**
     * Feeds isOutcomesV2Enabled, which reads delegate. All three arguments are null-checked before
     * any field is set, so a null argument throws with its parameter name and leaves the object
     * unfilled.
     */
    public SessionState(com.onesignal.e_2 logger, DbHelper dbHelper, com.onesignal.e_2 preferences) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(dbHelper, "dbHelper");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.primary = logger;
        this.secondary = dbHelper;
        this.delegate = preferences;
    }

    /**
     * Stores the activity and builds the database helper from it as a Context. secondary is not
     * assigned here and stays null.
     */
    public SessionState(MetroTrainDetailsActivity activity) {
        this.primary = activity;
        this.delegate = new KolkataDatabaseHelper((Context) this.primary);
    }

    /**
     * Generic form used by build and encode, whose slots must already hold the types those methods
     * cast to.
     */
    public SessionState(Object primary, Object secondary, Object delegate) {
        this.primary = primary;
        this.secondary = secondary;
        this.delegate = delegate;
    }

    /**
     * Feeds parseResponse. A null url throws IllegalArgumentException before any field is set, and
     * the logger is always InitHelper.DEFAULT.
     */
    public SessionState(String url, RequestFactory requestFactory) {
        InitHelper logger = InitHelper.DEFAULT;
        if (url == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.delegate = logger;
        this.secondary = requestFactory;
        this.primary = url;
    }

    /**
     * Feeds findFirstMatch. primary and secondary start null and are rewritten by each search.
     */
    public SessionState(Evaluator evaluator) {
        this.primary = null;
        this.secondary = null;
        this.delegate = evaluator;
    }

    /**
     * Builds a holder with argument 10, creates its Source the same way getOrCreateStore does, and
     * passes that Source together with this object to a new IndicatorAnimator stored in secondary.
     * The animator receives this before the constructor finishes, so at that moment primary and
     * delegate are set but secondary is still null.
     */
    public SessionState(IndicatorUpdateListener updateListener) {
        this.delegate = updateListener;
        IndicatorHolder holder = new IndicatorHolder(10);
        this.primary = holder;
        if ((Source) holder.indicator == null) {
            holder.indicator = new Source();
        }
        Source indicator = (Source) holder.indicator;
        this.secondary = new IndicatorAnimator(indicator, this);
    }
}
