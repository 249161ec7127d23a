/*
 * Wraps one object in value, tagged by an int kind, and implements many unrelated callback
 * interfaces whose methods each cast value to the one type they expect. A holder therefore only
 * serves the methods that match its kind; the others fail with ClassCastException. Constructors
 * choose both kind and value: HashSet, maps, an asynchronous main-thread Handler, an OkHttp
 * connection pool, a logger, shared preferences and others. Behaviour ranges from menu and
 * activity call forwarding and font matching with temp-file typeface loading, to building a
 * scheduling configuration, writing JSON and merging hashed user data. Shared static state lives
 * in instance and in the TypefaceStore and UserDataStore stores the methods touch.
 */
package lib.version;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.HandlerCompat;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.UserDataWriteTask;
import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import com.facebook.d0_2;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.Utility;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButtonToggleGroup;

import actionbar.ToolbarMenuBar;

import kotlin.jvm.internal.Intrinsics;

import config.ConfigStore;

import factory.InstanceFactory;

import input.ContentInfoApi25;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import json.JsonConfig;
import json.JsonObjectWriter;

import app.language.LanguageSource;

import listeners.ActionModeListener;

import logging.AutoLogState;

import menu.MenuCallback;
import menu.MenuKey;
import menu.PresenterCallback;
import menu.SubMenuKey;

import messages.RemoteMessage;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

import app.resources.PreferenceUtils;

import providers.Provider;

import safety.CrashGuard;

import scheduling.PriorityConfig;
import scheduling.SchedulingConfig;
import scheduling.SchedulingFlag;

import sdkimpl.Api29Impl;
import sdkimpl.Api30Impl;
import sdkimpl.BaseImpl;

import time.TimeSource;

import transport.EventPriority;

import typeface.StyleExtractor;
import typeface.TypefaceStore;

import visibility.VisibilityCallback;

import widget.ActionPresenter;
import widget.MenuViewCallback;
import widget.PairHolder;

/**
 * A holder whose kind picks its use: value holds that kind's object, and each callback works on it.
 */
public class TypedHolder implements
    MenuCallback,
    PresenterCallback,
    MenuViewCallback,

    AudienceNetworkActivityApi,
    FeatureManager.Callback,
    ActionModeListener,
    InstanceFactory,
    Continuation,
    LanguageSource,
    ATNativeEventListener {

    /**
     * Volatile, so a holder written here by one thread is seen fully built by readers on other
     * threads.
     */
    public static volatile TypedHolder instance;

    /**
     * Set exactly once by every constructor; its runtime type is fixed by the kind chosen there.
     */
    public final Object value;
    /**
     * Not final: the Context constructor overwrites the requested kind, and toString reads it to
     * decide how to print value.
     */
    public int kind;

    public TypedHolder(Object obj, int kind) {
        this.kind = kind;
        value = obj;
    }

    /**
     * Chooses value by kind: 5 a ConcurrentHashMap, 6 an API-level implementation, 8 and 9 a
     * HashMap, 10 an asynchronous main-looper Handler, 26 an OkHttp connection pool; any other
     * kind, e.g. 0, gets an empty HashSet.
     */
    public TypedHolder(int kind) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.kind = kind;
        switch (kind) {
            default:
                value = new HashSet<>();
                break;
            case 5:
                value = new ConcurrentHashMap<>();
                break;
            case 6:
                // Takes the newest implementation the device supports: SDK 30 or higher gets
                // Api30Impl, exactly 29 gets Api29Impl, anything lower BaseImpl.
                value = Build.VERSION.SDK_INT >= 30 ? new Api30Impl() : Build.VERSION.SDK_INT >= 29 ? new Api29Impl() : new BaseImpl();
                break;
            case 8:
                value = new HashMap<>();
                break;
            case 9:
                value = new HashMap<>();
                break;
            case 10: {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    // API 28 and higher expose a public way to get an asynchronous Handler, so no
                    // reflection is needed there.
                    handler = HandlerCompat.createAsync(mainLooper);
                } else {
                    // Older versions create the asynchronous Handler through its hidden constructor.
                    try {
                        handler = Handler.class
                            .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                            .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // Without reflective access it falls back to an ordinary Handler, whose
                        // messages can be held back by synchronization barriers.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // The constructor itself threw: runtime exceptions and errors are rethrown
                        // unchanged, and only checked causes are wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                value = handler;
                break;
            }
            case 26:
                Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
                // OkHttp pool keeping at most 5 idle connections, each for up to 5 minutes.
                value = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES);
                break;
        }
    }

    /**
     * Trims each value, normalizes it for its key, SHA-256 hashes it and merges the hash into
     * UserDataStore.internalHashedUserData, then serializes that whole map to JSON and writes it
     * on the SDK executor. Nothing runs while CrashGuard blocks UserDataStore, and any Throwable
     * is handed to CrashGuard.
     */
    public static void persistUserData(HashMap map) {
        if (CrashGuard.isBlocked(UserDataStore.class)) {
            return;
        }
        try {
            // The store is loaded lazily, before the first merge, so existing hashes are kept
            // rather than overwritten.
            if (!UserDataStore.initialized.get()) {
                UserDataStore.initStore();
            }
            for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) map.entrySet()) {
                String key = entry.getKey();
                ConcurrentHashMap concurrentHashMap = UserDataStore.internalHashedUserData;
                // Each value must be a non-null String; otherwise the outer catch ends the loop,
                // leaving earlier keys merged and nothing written.
                String hashedValue = Utility.sha256hash(UserDataStore.normalizeData(key, ((String) map.get(key)).trim()));
                if (!concurrentHashMap.containsKey(key)) {
                    concurrentHashMap.put(key, hashedValue);
                } else {
                    String previous = (String) concurrentHashMap.get(key);
                    String[] split = previous != null ? previous.split(",") : new String[0];
                    HashSet hashSet = new HashSet(Arrays.asList(split));
                    // A hash already stored for the key changes nothing.
                    if (hashSet.contains(hashedValue)) {
                        continue;
                    }
                    StringBuilder builder = new StringBuilder();
                    if (split.length != 0) {
                        // Up to five hashes are kept per key, and the oldest one is dropped first:
                        // "h1,h2,h3,h4,h5" plus h6 becomes "h2,h3,h4,h5,h6".
                        if (split.length >= 5) {
                            for (int i = 1; i < 5; i++) {
                                builder.append(split[i]);
                                builder.append(",");
                            }
                            builder.append(hashedValue);
                            hashSet.remove(split[0]);
                        } else {
                            // Fewer than five: the new hash is appended, e.g. "h1,h2" plus h3
                            // becomes "h1,h2,h3".
                            builder.append(previous);
                            builder.append(",");
                            builder.append(hashedValue);
                        }
                    } else {
                        builder.append(hashedValue);
                    }
                    concurrentHashMap.put(key, builder.toString());
                }
            }
            String serialized = Utility.mapToJsonStr(UserDataStore.internalHashedUserData);
            // Checked again because CrashGuard may have blocked the store while the merge ran.
            if (CrashGuard.isBlocked(UserDataStore.class)) {
                return;
            }
            try {
                // The write runs later on the SDK executor; a failure to schedule it also goes to
                // CrashGuard.
                FacebookSdk.getExecutor().execute(new UserDataWriteTask("com.facebook.appevents.UserDataStore.internalUserData", serialized, 0));
            } catch (Throwable e) {
                CrashGuard.handleThrowable(UserDataStore.class, e);
            }
        } catch (Throwable e) {
            CrashGuard.handleThrowable(UserDataStore.class, e);
        }
    }

    /**
     * Style bit 0 asks for bold (target weight 700, else 400) and bit 1 for italic. The score is
     * twice the weight distance plus 1 on an italic mismatch, so weight always outranks slant; the
     * lowest score wins, ties keep the earlier item, and an empty array gives null. Example: style
     * 1 with (600, upright) scoring 200 and (700, italic) scoring 1 picks the second.
     */
    public static Object selectBest(Object[] items, int style, StyleExtractor prop) {
        int expected = (style & 1) == 0 ? 400 : 700;
        boolean expectedItalic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object item : items) {
            int weightDiff = Math.abs(prop.getWeight(item) - expected);
            int score = weightDiff * 2 + (prop.isItalic(item) == expectedItalic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = item;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * value must be an ActionPresenter. Closing a submenu first calls close(false) on its parent;
     * the event then reaches the presenter's callback, if any.
     */
    @Override
    public final void onMenuClosed(MenuKey menuKey, boolean closeAll) {
        if ((menuKey instanceof SubMenuKey)) {
            menuKey.getParentMenu().close(false);
        }
        PresenterCallback callback = ((ActionPresenter) this.value).callback;
        if (callback != null) {
            callback.onMenuClosed(menuKey, closeAll);
        }
    }

    /**
     * Always false, so a selection is never consumed here.
     */
    @Override
    public final boolean onMenuItemSelected(MenuKey menuKey, MenuItem menuItem) {
        return false;
    }

    /**
     * Picks the best file entry for style, loads it through TypefaceStore.impl and caches the
     * result under its key. It then reads Typeface's private native_instance field by reflection
     * and records the family in value, a ConcurrentHashMap, under that handle. A missing or
     * inaccessible field leaves the handle at 0, and the family is not recorded.
     */
    public Typeface createTypeface(Context context, FontFamilyFilesResourceEntry fontFamily, Resources resources, int style) {
        FontFileResourceEntry entry = (FontFileResourceEntry) selectBest(fontFamily.getEntries(), style,
            new RemoteMessage(this, 6));
        if (entry == null) {
            return null;
        }
        int resourceId = entry.getResourceId();
        String path = entry.getFileName();
        Typeface typeface = TypefaceStore.impl.createFromCache(context, resources, resourceId, path, style);
        if (typeface != null) {
            String key = TypefaceStore.createCacheKey(resources, resourceId, path, 0, style);
            TypefaceStore.cache.put(key, typeface);
        }
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                Field f = Typeface.class.getDeclaredField("native_instance");
                f.setAccessible(true);
                nativeInstance = ((Number) f.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
            }
        }
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.value).put(nativeInstance, fontFamily);
        }
        return typeface;
    }

    @Override
    public final String getLanguage() {
        // Read from stored preferences, with "en" passed as the default.
        return PreferenceUtils.getString(PreferenceUtils.PREFS_NAME, "PREFS_OS_LANGUAGE", "en");
    }

    /**
     * value must be an AudienceNetworkActivity; like the lifecycle callbacks below, this hands the
     * call unchanged to a static method of that class together with the held activity.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.value, prefix, fd, writer, args);
    }

    /**
     * An empty array returns null before anything is opened. The stream is closed in finally even
     * when opening fails, and an IOException yields null.
     */
    public Typeface createFromFontResults(Context context, FontInfo[] results, int style) {
        InputStream stream = null;
        if (results.length < 1) {
            return null;
        }
        FontInfo result = chooseEntry(style, results);
        try {
            stream = context.getContentResolver().openInputStream(result.getUri());
            return createFromStream(context, stream);
        } catch (IOException e) {
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(stream);
        }
    }

    /**
     * Typeface is built from a file path, so the stream is copied to a temp file first. Null comes
     * back when there is no temp file, the copy fails or creation throws; the file is deleted in
     * every case, including after success.
     */
    public Typeface createFromStream(Context context, InputStream stream) {
        File tmpFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tmpFile, stream)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    @Override
    public final void finish(int i) {
        // The int argument is ignored.
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.value);
    }

    @Override
    public final boolean onSubMenuOpened(MenuKey menuKey) {
        ActionPresenter presenter = (ActionPresenter) this.value;
        // The presenter's own root menu returns false without asking the callback.
        if (menuKey == presenter.menu) {
            return false;
        }
        PresenterCallback cb = presenter.callback;
        // Otherwise the callback decides, and with no callback the answer is false.
        return cb != null && cb.onSubMenuOpened(menuKey);
    }

    /**
     * value must be a Provider of a TimeSource. Builds a SchedulingConfig with one PriorityConfig
     * per EventPriority. DEFAULT gets t=30000, HIGHEST t=1000 (both u=86400000, no flags), and
     * VERY_LOW gets t and u of 86400000 plus the DEVICE_IDLE flag.
     */
    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) ((Provider) this.value).get();
        PairHolder builder = new PairHolder(27);

        EventPriority defaultPriority = EventPriority.DEFAULT;
        d0_2 defaultConfig = new d0_2(22);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.v = defaultFlags;
        defaultConfig.t = 30000L;
        defaultConfig.u = 86400000L;
        PriorityConfig defaultValue = defaultConfig.n();
        ((Map) builder.second).put(defaultPriority, defaultValue);

        EventPriority highestPriority = EventPriority.HIGHEST;
        d0_2 highestConfig = new d0_2(22);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.v = highestFlags;
        highestConfig.t = 1000L;
        highestConfig.u = 86400000L;
        PriorityConfig highestValue = highestConfig.n();
        ((Map) builder.second).put(highestPriority, highestValue);

        EventPriority veryLowPriority = EventPriority.VERY_LOW;
        d0_2 veryLowConfig = new d0_2(22);
        Set emptyFlags = Collections.emptySet();
        if (emptyFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.v = emptyFlags;
        veryLowConfig.t = 86400000L;
        veryLowConfig.u = 86400000L;
        SchedulingFlag[] idleFlags = {SchedulingFlag.DEVICE_IDLE};
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // Replaces the empty flag set assigned just above, so VERY_LOW ends up with DEVICE_IDLE.
        veryLowConfig.v = veryLowFlags;
        PriorityConfig veryLowValue = veryLowConfig.n();
        ((Map) builder.second).put(veryLowPriority, veryLowValue);

        builder.first = clock;
        // A null clock throws only after the three maps are filled, so nothing is returned.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Every EventPriority constant needs an entry here: adding a constant without one makes
        // each call throw IllegalStateException.
        if (((Map) builder.second).keySet().size() < EventPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map configs = (Map) builder.second;
        // The builder gets a fresh map, so the returned config no longer shares one with it.
        builder.second = new HashMap<>();
        TimeSource configuredClock = (TimeSource) builder.first;
        return new SchedulingConfig(configuredClock, configs);
    }

    /**
     * value must be a ToolbarMenuBar. With the overflow menu showing, the panel is reported
     * closed; otherwise it is reported opened only if onPreparePanel agrees for the options panel.
     * A missing menu view counts as not showing.
     */
    @Override
    public final void onMenuModeChange(MenuKey menuKey) {
        ToolbarMenuBar bar = (ToolbarMenuBar) this.value;
        ActionMenuView menuView = bar.decorToolbar.toolbar.menuView;
        boolean overflowShowing;
        if (menuView != null) {
            overflowShowing = menuView.isOverflowMenuShowing();
        } else {
            overflowShowing = false;
        }
        if (overflowShowing) {
            bar.windowCallback.onPanelClosed(
                AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR,
                menuKey
            );
        } else if (bar.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menuKey)) {
            bar.windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuKey);
        }
    }

    @Override
    public final void onCompleted(boolean enabled) {
        // Only true has an effect, turning auto logging on and refreshing; false leaves
        // AutoLogState unchanged. A CrashGuard block skips the call.
        if (enabled) {
            if (CrashGuard.isBlocked(AutoLogState.class)) {
                return;
            }
            try {
                AutoLogState.enabled = true;
                AutoLogState.refresh();
            } catch (Throwable e) {
                CrashGuard.handleThrowable(AutoLogState.class, e);
            }
        }
    }

    /**
     * Same temp-file route as createFromStream, but the file is filled from the resource id, not
     * from a stream.
     */
    public Typeface createFromCache(Context context, Resources resources, int id, String file, int style) {
        File tmpFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tmpFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    /**
     * value must be a JsonConfig; each call builds a new writer from its encoders and its null
     * setting. finish runs before the underlying writer is flushed, and that writer is never
     * closed here.
     */
    public final void writeObject(Object obj, Writer writer) throws IOException {
        JsonObjectWriter jsonWriter = new JsonObjectWriter(
            writer,
            ((JsonConfig) this.value).objectEncoders, ((JsonConfig) this.value).valueEncoders,
            ((JsonConfig) this.value).fallbackEncoder, ((JsonConfig) this.value).ignoreNulls
        );
        jsonWriter.write(obj);
        jsonWriter.finish();
        jsonWriter.writer.flush();
    }

    public FontInfo chooseEntry(int wght, FontInfo[] entries) {
        // wght is passed to selectBest as style flags, not as a numeric weight: 3 asks for bold
        // italic, 0 for regular upright.
        return (FontInfo) selectBest(entries, wght, new ConfigStore(this, 8));
    }

    public final void logEvent(Bundle bundle, String name) {
        // The event is forwarded only when automatic app-event logging is on, and otherwise it is
        // dropped.
        if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
            ((AppEventsLoggerImpl) this.value).logEvent(name, bundle);
        }
    }

    /**
     * A view without a parent keeps its visibility, but the callback gets onChanged(0) in either
     * case.
     */
    public final void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((VisibilityCallback) this.value).onChanged(0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.value, requestCode, resultCode, data);
    }

    @Override
    public final void onAdClicked(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        // The string is built and discarded; together with the empty video callbacks below, ad
        // events have no effect.
        aTAdInfo.toString();
    }

    @Override
    public final void onAdImpressed(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        aTAdInfo.toString();
    }

    @Override
    public final void onAdVideoEnd(ATNativeAdView aTNativeAdView) {
    }

    @Override
    public final void onAdVideoProgress(ATNativeAdView aTNativeAdView, int i) {
    }

    @Override
    public final void onAdVideoStart(ATNativeAdView aTNativeAdView) {
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) this.value);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.value, configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.value, bundle);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.value);
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.value);
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.value);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.value, bundle);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.value);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.value);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.value, motionEvent);
    }

    @Override
    public final Object then(Task task) {
        // Returns null for any task, so the continuation's result is always null.
        return null;
    }

    @Override
    public final String toString() {
        // Only kind 22, where value holds a reflected Field, prints that field; other kinds use
        // Object's default.
        switch (kind) {
            default:
                return super.toString();
            case 22:
                return ((Field) this.value).toString();
        }
    }

    public TypedHolder(Context context, int kind) {
        this.kind = kind;
        // Any kind other than 21 is stored as 13 and holds a new AppEventsLoggerImpl built from the context.
        if (kind != 21) {
            this.kind = 13;
            value = new AppEventsLoggerImpl(context, null);
            return;
        }
        // Kind 21 keeps the private "com.google.android.gms.appid" preferences as value.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        value = sharedPreferences;
        File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // The marker lives in the no-backup directory, so a restored install lacks it even when
        // restored preferences exist.
        if (!file.exists()) {
            try {
                // Creating the marker file the first time clears old data a backup may have restored.
                if (file.createNewFile()) {
                    boolean empty;
                    // Reads and the clear synchronize on this holder; commit writes the clear out
                    // before the constructor returns.
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        synchronized (this) {
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // The message is read only when debug logging is on and is then discarded;
                // preferences stay untouched.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    e.getMessage();
                }
            }
        }
    }

    public TypedHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        kind = 7;
        // From SDK 25 on, the content goes into ContentInfoApi25; older devices get a d0_2 built
        // from the same three values with 6 and 0.
        value = Build.VERSION.SDK_INT >= 25 ? new ContentInfoApi25(uri, clipDescription, uri2) : new d0_2(
            uri, clipDescription, uri2,
            6, 0);
    }

    public TypedHolder(FragmentActivity activity, String name) {
        // Same result as the Context constructor with any kind but 21: kind 13 holding a logger,
        // here named.
        this(new AppEventsLoggerImpl(activity, name), 13);
    }

    public TypedHolder(com.facebook.internal.g_2 source) {
        // Kind 4, wrapping the given object.
        kind = 4;
        this.value = source;
    }

    public TypedHolder(MaterialButtonToggleGroup group) {
        // Kind 15, wrapping the toggle group.
        this(group, 15);
    }

    public TypedHolder(TimeUnit timeUnit) {
        kind = 26;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // Keep-alive is 5 of the caller's unit, e.g. SECONDS gives 5 seconds, whereas the int
        // constructor always uses minutes.
        value = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, timeUnit);
    }

    public TypedHolder(RealConnectionPool pool) {
        kind = 26;
        // Kind 26 around an existing pool, so several holders can share it.
        this.value = pool;
    }
}
