/*
 * One class whose four untyped fields take a different role depending on which constructor built
 * the object, and whose methods cast those fields to the types that role needs. The roles are a
 * serial task queue on an executor, a database entry store, a view-animation cancel hook, a
 * dependency graph sorter, a device-info builder, session handler selection, a task-runner
 * factory, and an adapter that wraps action-mode callbacks. Each method works only on an object
 * built by the matching constructor; any other pairing fails with a ClassCastException or a
 * NullPointerException.
 */
package app.menu;

import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.collection.SimpleArrayMap;
import androidx.core.os.CancellationSignal;
import androidx.core.util.Pools;

import com.onesignal.e_2;

import storage.DbHelper;

import text.StringUtils;

import util.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import outcomes.SessionHandler;
import outcomes.DisabledSessionHandler;
import outcomes.SessionLogger;
import outcomes.EnabledSessionHandler;

import actionmode.ActionModeCallback;
import actionmode.ActionModeKey;
import actionmode.ActionModeWrapper;

import menus.MenuWrapper;
import menus.MenuKey;
import menus.MenuItemWrapper;

import app.fcm.notification.SessionState;

import model.Entry;
import model.EntryBinder;
import model.EntryWorker;

import config.ConfigProvider;

import sources.Source;

import database.Database;
import database.EntryDao;
import database.StatementFactory;

import wrappers.SourceWrapper;

import factory.InstanceFactory;

import scheduling.TaskRunner;
import scheduling.TaskConfig;

import providers.Provider;

import dispatch.Dispatcher;

import metrics.TaskMetrics;

import continuations.TaskContinuation;

import handlers.ResultHandler;

import cancel.Canceller;

import runnables.Initializer;

public final class SharedComponents implements ActionModeCallback, CancellationSignal.OnCancelListener, InstanceFactory {

    /**
     * Assigned only by getInstance.
     */
    public static SharedComponents instance;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * The completed null-result task in secondary is the queue tail, so the first enqueued
     * callable can start at once. tertiary is the lock guarding that tail. The Initializer is
     * handed to the executor before this constructor returns.
     */
    public SharedComponents(Executor executor) {
        this.secondary = Tasks.forResult(null);
        this.tertiary = new Object();
        this.quaternary = new ThreadLocal();
        this.primary = executor;
        executor.execute(new Initializer(this, 22));
    }

    public SharedComponents(Database database) {
        this.primary = database;
        this.secondary = new EntryBinder(this, database, 4);
        this.tertiary = new EntryWorker(this, database, 0);
        this.quaternary = new EntryWorker(this, database, 1);
    }

    /**
     * Under the lock, the callable is chained onto the current tail, and a ResultHandler
     * continuation then becomes the new tail. Tasks.continueWith runs whether the prior task
     * succeeded or failed, so if A then B are enqueued, B starts after A's handler finishes even
     * when A threw. The caller gets the callable's task, not the handler tail.
     */
    public Task enqueueTask(Callable callable) {
        Task task;
        synchronized (tertiary) {
            task = ((Task)secondary).continueWith((Executor)primary, new TaskContinuation(4, this, callable));
            secondary = task.continueWith((Executor)primary, new ResultHandler(this, 19));
        }
        return task;
    }

    /**
     * With continueWithTask the callable's continuation returns a Task, and result completes only
     * when that inner task does, so the next queued item also waits for the inner work.
     */
    public Task enqueueTaskWithTask(Callable callable) {
        Task result;
        synchronized (tertiary) {
            result = ((Task)secondary).continueWithTask((Executor)primary, new TaskContinuation(4, this, callable));
            secondary = result.continueWith((Executor)primary, new ResultHandler(this, 19));
        }
        return result;
    }

    /**
     * Collects the name of every null field before failing, so one exception reports them all. For
     * example, null primary and quaternary give "Missing required properties: platform
     * jailbroken". Fields must hold an Integer, a String, a String and a Boolean in that order, as
     * set through the four-Object constructor.
     */
    public DeviceInfo createDeviceInfo() {
        String error = "";
        if (primary == null) {
            error += " platform";
        }
        if (secondary == null) {
            error += " version";
        }
        if (tertiary == null) {
            error = StringUtils.concat(error, " buildVersion");
        }
        if (quaternary == null) {
            error = StringUtils.concat(error, " jailbroken");
        }

        if (!error.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + error);
        }

        return new DeviceInfo((Integer) primary, (String) secondary, (String) tertiary, (Boolean) quaternary);
    }

    /**
     * animationInfo is stored but onCancel does not read it.
     */
    public SharedComponents(View view, ViewGroup viewGroup, Canceller canceller, androidx.fragment.app.AnimationInfo animationInfo) {
        this.quaternary = animationInfo;
        this.primary = view;
        this.secondary = viewGroup;
        this.tertiary = canceller;
    }

    // Depth-first walk that appends each node after all of its dependencies.
    public void visitTopologically(Object object, ArrayList objectArrayList, HashSet objectHashSet) {
        // A node already emitted is skipped, so a shared dependency appears once in the output.
        if (objectArrayList.contains(object)) {
            return;
        }
        // The set holds only the nodes on the current recursion path, so meeting one again means a
        // cycle, for example A depends on B and B depends on A.
        if (objectHashSet.contains(object)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        objectHashSet.add(object);
        // secondary maps a node to its dependency list; a node with no entry is a leaf. This
        // requires the int constructor's default branch.
        ArrayList list = (ArrayList) ((SimpleArrayMap)this.secondary).getOrDefault(object, null);
        if (list != null) {
            for (int index1 = 0; index1 < list.size(); ++index1) {
                this.visitTopologically(list.get(index1), objectArrayList, objectHashSet);
            }
        }
        // The node leaves the path set before it is appended, so a later branch reaching it hits
        // the contains check rather than the cycle check.
        objectHashSet.remove(object);
        objectArrayList.add(object);
    }

    /**
     * Stops the view's animation, ends the container's pending transition for that view, then
     * signals completion through the canceller, in that order.
     */
    @Override
    public void onCancel() {
        ((View)primary).clearAnimation();
        ((ViewGroup)secondary).endViewTransition((View)primary);
        ((Canceller)tertiary).complete();
    }

    public SharedComponents(Object primary, Object secondary, Object tertiary, Object optionProvider) {
        this.primary = primary;
        this.secondary= secondary;
        this.tertiary = tertiary;
        this.quaternary = optionProvider;
    }

    /**
     * 6 gives an empty list and an empty string with the other fields null. 9 leaves all four
     * fields null. Any other value builds the pool (at most 10 pooled objects), map, list and set
     * used by visitTopologically.
     */
    public SharedComponents(int i) {
        if (i != 6) {
            if (i != 9) {
                this.primary = new Pools.SimplePool(10);
                this.secondary = new SimpleArrayMap();
                this.tertiary = new ArrayList();
                this.quaternary = new HashSet();
                return;
            }
            return;
        }
        this.primary = null;
        this.secondary = new ArrayList();
        this.tertiary = null;
        this.quaternary = "";
    }

    /**
     * quaternary stays null, so the first getOrCreateHandler call builds a handler.
     */
    public SharedComponents(e_2 logger, e_2 apiClient, DbHelper logSink, e_2 sessionLogger) {
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        Intrinsics.checkParameterIsNotNull(apiClient, "apiClient");
        this.primary = logger;
        this.secondary = apiClient;
        Intrinsics.checkNotNull(logSink);
        Intrinsics.checkNotNull(sessionLogger);
        this.tertiary = new SessionState(logger, logSink, sessionLogger);
    }

    /**
     * primary and quaternary stay null.
     */
    public SharedComponents(Source source) {
        this.tertiary = source;
        this.secondary = new SourceWrapper(source);
    }

    /**
     * Synchronized so concurrent first calls create a single instance; later calls ignore their
     * arguments.
     */
    public static synchronized SharedComponents getInstance(Context context, ConfigProvider config) {
        if (instance == null) {
            instance = new SharedComponents(context, config);
        }
        return instance;
    }

    /**
     * Each tracker gets the application context, so the long-lived singleton keeps no reference to
     * a shorter-lived context passed in.
     */
    public SharedComponents(Context context, ConfigProvider config) {
        Context applicationContext = context.getApplicationContext();
        this.primary = new PrimaryTracker(applicationContext, config);
        this.secondary = new SecondaryTracker(applicationContext, config);
        this.tertiary = new TertiaryTracker(applicationContext, config);
        this.quaternary = new QuaternaryTracker(applicationContext, config);
    }

    /**
     * tertiary caches action-mode wrappers in a list and quaternary caches menu wrappers by key.
     */
    public SharedComponents(Context context, ActionMode.Callback callback) {
        this.secondary = context;
        this.primary = callback;
        this.tertiary = new ArrayList();
        this.quaternary = new SimpleArrayMap();
    }

    /**
     * isOutcomesV2Enabled decides which handler type is built and whether SessionLogger gets 1 or
     * 0.
     */
    public SessionHandler createSessionHandler() {
        if (((SessionState)tertiary).isOutcomesV2Enabled()) {
            return new EnabledSessionHandler(
                    (e_2) primary, (SessionState) tertiary,
                    new SessionLogger((e_2) secondary, 1)
            );
        }
        return new DisabledSessionHandler(
                (e_2) primary, (SessionState) tertiary,
                new SessionLogger((e_2) secondary, 0)
        );
    }

    // Reuses the stored handler only when its kind matches the current state; otherwise a new one is built.
    public SessionHandler getOrCreateHandler() {
        SessionHandler handler;
        // A handler built here is returned without being saved in quaternary.
        if (this.quaternary != null) {
            if (!((SessionState)tertiary).isOutcomesV2Enabled() && quaternary instanceof DisabledSessionHandler
                    || ((SessionState)tertiary).isOutcomesV2Enabled() && quaternary instanceof EnabledSessionHandler) {
                handler = ((SessionHandler) quaternary);
                Intrinsics.checkNotNull(handler);

            } else {
                handler = createSessionHandler();
            }
        } else {
            handler = createSessionHandler();
        }
        return handler;
    }

    /**
     * tertiary must be a StatementFactory. SQLite bind indices start at 1, and a null key is bound
     * as NULL. If execute throws, setTransactionSuccessful is skipped and endTransaction rolls
     * back. The finally block returns the statement to the factory in every case.
     */
    public void deleteByKey(String key) {
        ((Database)this.primary).checkAccess();
        SQLiteStatement statement = ((StatementFactory)this.tertiary).acquire();
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        ((Database)this.primary).beginTransaction();
        try {
            statement.execute();
            ((Database)this.primary).setTransactionSuccessful();
        } finally {
            ((Database)this.primary).endTransaction();
            ((StatementFactory)this.tertiary).release(statement);
        }
    }

    /**
     * Same transaction and release pattern as deleteByKey, using the statement from quaternary
     * with no bound arguments.
     */
    public void clearAll() {
        ((Database)this.primary).checkAccess();
        SQLiteStatement statement = ((StatementFactory)this.quaternary).acquire();
        ((Database)this.primary).beginTransaction();
        try {
            statement.execute();
            ((Database)this.primary).setTransactionSuccessful();
        } finally {
            ((Database)this.primary).endTransaction();
            ((StatementFactory)this.quaternary).release(statement);
        }
    }

    /**
     * secondary must be an EntryDao; an exception from insert leaves the transaction unmarked, so
     * it rolls back.
     */
    public void insertEntry(Entry entry) {
        ((Database)this.primary).checkAccess();
        ((Database)this.primary).beginTransaction();
        try {
            ((EntryDao)this.secondary).insert(entry);
            ((Database)this.primary).setTransactionSuccessful();
        } finally {
            ((Database)this.primary).endTransaction();
        }
    }

    @Override
    public Object get() {
        return new TaskRunner((Executor) ((Provider) this.primary).get(), (Dispatcher) ((Provider) this.secondary).get(), (TaskConfig) ((Provider) this.tertiary).get(), (TaskMetrics) ((Provider) this.quaternary).get());
    }

    // ActionMode callbacks

    @Override
    public boolean onPrepareActionMode(ActionModeKey key, MenuKey menuKey) {
        // The key and menu key are converted to framework types through the cached wrappers before
        // reaching the wrapped callback.
        return ((android.view.ActionMode.Callback)this.primary).onPrepareActionMode(this.getActionModeWrapper(key), this.getMenuWrapper(menuKey));
    }

    @Override
    public void onDestroyActionMode(ActionModeKey key) {
        ((android.view.ActionMode.Callback)this.primary).onDestroyActionMode(this.getActionModeWrapper(key));
    }

    /**
     * Finds an existing wrapper by identity of its action mode. On a miss it creates one and
     * appends it; this method never removes entries.
     */
    public ActionModeWrapper getActionModeWrapper(ActionModeKey key) {
        int n = ((ArrayList)this.tertiary).size();
        for (int i = 0; i < n; ++i) {
            ActionModeWrapper wrapper;
            if ((wrapper = ((ActionModeWrapper) ((ArrayList)this.tertiary).get(i))) != null && (wrapper.actionMode == key)) {
                return wrapper;
            }
        }

        ActionModeWrapper wrapper = new ActionModeWrapper((Context)this.secondary, key);
        ((ArrayList)this.tertiary).add(wrapper);
        return wrapper;
    }

    /**
     * Lookup by key in the map; on a miss a wrapper is created and stored, so later calls with the
     * same key return the same Menu.
     */
    public Menu getMenuWrapper(MenuKey key) {
        Menu menu = ((Menu)((SimpleArrayMap)this.quaternary).getOrDefault(key, null));
        if (menu == null) {
            menu = new MenuWrapper((Context)this.secondary, key);
            ((SimpleArrayMap)this.quaternary).put(key, menu);
        }
        return menu;
    }

    @Override
    public boolean onActionItemClicked(ActionModeKey key, MenuItem item) {
        // A new MenuItemWrapper is built for every click; items are not cached like modes and
        // menus.
        return ((android.view.ActionMode.Callback)this.primary).onActionItemClicked(this.getActionModeWrapper(key), new MenuItemWrapper((Context)this.secondary, (MenuItemImpl) item));
    }

    @Override
    public boolean onCreateActionMode(ActionModeKey key, MenuKey menuKey) {
        // The wrapper is fetched before the menu, so a new mode key is cached even if the menu
        // wrapper is new as well.
        Object callback = this.primary;
        ActionModeWrapper wrapper = this.getActionModeWrapper(key);

        return ((android.view.ActionMode.Callback)callback).onCreateActionMode(wrapper, this.getMenuWrapper(menuKey));
    }
}
