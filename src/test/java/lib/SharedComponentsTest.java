/*
 * Exercises four uses of SharedComponents, each chosen by its constructor: a serial task queue
 * over a thread pool, a dependency graph ordered depth-first, a DAO over an entries table, and a
 * factory picking the outcome session handler from a stored flag. Each test builds its own
 * instance, so they share no state beyond the app's shared preferences.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.collection.SimpleArrayMap;

import app.menu.SharedComponents;
import app.resources.PreferenceUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.onesignal.e_2;

import database.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import model.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import outcomes.DisabledSessionHandler;
import outcomes.EnabledSessionHandler;
import outcomes.SessionHandler;

import storage.DbHelper;

@RunWith(RobolectricTestRunner.class)
public class SharedComponentsTest {
    @Test
    public void queuedCallablesRunOneAfterAnotherInOrder() throws Exception {
        SharedComponents worker = new SharedComponents(Executors.newFixedThreadPool(4));
        List<Integer> ran = new ArrayList<>();
        Task last = null;
        for (int i = 0; i < 5; i++) {
            int n = i;
            last = worker.enqueueTask(() -> {
                // Earlier tasks sleep longer (task 0 for 5 ms, task 4 for 1 ms), so on a 4-thread
                // pool they would finish out of order unless each runs only after the previous one
                // ends.
                Thread.sleep(5 - n);
                ran.add(n);
                return n;
            });
        }
        // Waiting on the last task is enough because it starts only after all earlier ones finish;
        // its result is 4.
        assertEquals(4, Tasks.await(last, 5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), ran);
    }

    @Test
    public void dependenciesComeBeforeTheirDependentsAndCyclesAreRefused() {
        SharedComponents graph = new SharedComponents(0);
        // The adjacency map lists, for each node, the nodes it depends on.
        SimpleArrayMap edges = (SimpleArrayMap) graph.secondary;
        edges.put("app", new ArrayList<>(Arrays.asList("net", "db")));
        edges.put("db", new ArrayList<>(Arrays.asList("net")));
        ArrayList order = new ArrayList();
        // From app, net is visited first and added; db then finds net already visited and is
        // added; app comes last.
        graph.visitTopologically("app", order, new HashSet());
        assertEquals(Arrays.asList("net", "db", "app"), order);

        // net now depends on app, closing the loop app, net, app.
        edges.put("net", new ArrayList<>(Arrays.asList("app")));
        try {
            graph.visitTopologically("app", new ArrayList(), new HashSet());
            fail();
        } catch (RuntimeException e) {
            assertEquals("This graph contains cyclic dependencies", e.getMessage());
        }
    }

    @Test
    public void entriesAreStoredAndDeletedByKeyOrAll() {
        // A null path gives an in-memory database that disappears when closed.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        SharedComponents dao = new SharedComponents(new Database(db));
        dao.insertEntry(new Entry("a", "1"));
        dao.insertEntry(new Entry("b", "2"));
        dao.insertEntry(new Entry("c", "3"));
        dao.deleteByKey("b");
        // Deleting key "b" removes one row, leaving "a" and "c".
        assertEquals(2, count(db));
        dao.clearAll();
        assertEquals(0, count(db));
        db.close();
    }

    private static long count(SQLiteDatabase db) {
        return android.database.DatabaseUtils.queryNumEntries(db, "entries");
    }

    @Test
    public void theOutcomeHandlerFollowsTheStoredV2Flag() {
        e_2 logger = new e_2();
        SharedComponents factory = new SharedComponents(logger, new e_2(), new DbHelper(), new e_2());
        SessionHandler handler = factory.getOrCreateHandler();
        assertTrue(handler instanceof DisabledSessionHandler);
        // With the V2 flag unset, the disabled handler is chosen and its logger kind is 0.
        assertEquals(0, ((outcomes.SessionLogger) handler.request).kind);
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceUtils.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("PREFS_OS_OUTCOMES_V2", true).commit();
        // The second call sees the changed flag and returns the enabled handler, so the factory
        // reads the flag on each call.
        handler = factory.getOrCreateHandler();
        assertTrue(handler instanceof EnabledSessionHandler);
        assertEquals(1, ((outcomes.SessionLogger) handler.request).kind);
    }
}
