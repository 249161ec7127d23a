/*
 * Checks StationStore against the database asset shipped with the app. open() builds a store and
 * calls openDatabase, which puts a copy of the asset in the app's database folder as
 * Data_Open_DB.db; the first test shows that a later open reuses that copy instead of copying
 * again. The other tests query stations, trains and departure times from it.
 */
package offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import java.util.ArrayList;

import app.database.StationStore;
import model.AvailabilityQuery;
import model.StationSearchInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** StationStore over the shipped asset trains_and_stations_8.db. */
@RunWith(RobolectricTestRunner.class)
public class StationStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * openDatabase has to be called before any search on the store.
     */
    private StationStore open() {
        StationStore store = new StationStore(context);
        store.openDatabase();
        return store;
    }

    @Test
    public void copiesTheAssetOnceUnderTheNameItOpens() {
        StationStore store = open();
        assertTrue(context.getDatabasePath("Data_Open_DB.db").exists());
        // Only the renamed copy exists on disk; no file carries the asset's own name.
        assertFalse(context.getDatabasePath("trains_and_stations_8.db").exists());
        ContentValues row = new ContentValues();
        row.put("scode", "TST");
        row.put("sname", "Test Halt");
        // This row, written into the copy, is what proves the second open kept the file instead of
        // copying the asset over it.
        store.getWritableDatabase().insert("station", null, row);
        store.close();
        // a second open finds the copy and keeps it
        assertEquals(1, open().searchStations("TST").size());
    }

    @Test
    public void searchesStationsByCodeOrName() {
        StationStore store = open();
        // Matching ignores case: lower-case "delhi" finds New Delhi.
        ArrayList found = store.searchStations("delhi");
        assertEquals(1, found.size());
        StationSearchInfo station = (StationSearchInfo) found.get(0);
        assertEquals("New Delhi", station.name);
        assertEquals("NDLS", station.code);
        // An empty query still returns rows, with Agra Cantt first.
        assertEquals("Agra Cantt", ((StationSearchInfo) store.searchStations("").get(0)).name);
        assertTrue(store.searchStations("xyz").isEmpty());
    }

    @Test
    public void searchesTrainsAndDepartures() {
        StationStore store = open();
        ArrayList found = store.searchTrains("12302");
        assertEquals(1, found.size());
        AvailabilityQuery train = (AvailabilityQuery) found.get(0);
        assertEquals("Howrah Rajdhani", train.trainName);
        assertEquals("NDLS", train.fromStation);
        assertEquals("HWH", train.toStation);
        // The name fragment matches two trains where the number matched one.
        assertEquals(2, store.searchTrains("rajdhani").size());
        assertEquals("21:40", store.getDepartureTime(train.trainId, "CNB"));
        // AGC gives no departure for this train, and the result is the empty string rather than
        // null.
        assertEquals("", store.getDepartureTime(train.trainId, "AGC"));
    }
}
