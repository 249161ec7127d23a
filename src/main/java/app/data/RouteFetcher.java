package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.metro.MetroDatabaseHelper;
import app.metro.MetroStationLookup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the Hyderabad metro database (hyderabadmetro.db): the stations, and the route between two
 * of them over the lines of line_stations.
 */
public final class RouteFetcher {
    public final MetroDatabaseHelper helper;

    public RouteFetcher(Context context) {
        this.helper = new MetroDatabaseHelper(context);
    }

    /** Copies the bundled database on first use. */
    public void prepare() {
        helper.copyDatabaseIfMissing();
    }

    public void open() {
        // The path is the two parts joined as they are, so databasePath must end with a separator.
        // Opening throws if prepare has not put the file there. Every query below needs open to
        // have run first.
        helper.database = SQLiteDatabase.openDatabase(helper.databasePath + helper.databaseName, null, SQLiteDatabase.OPEN_READONLY);
    }

    public void close() {
        helper.close();
    }

    /** Every station as a map with "SId" and "SNameEnglish", in id order. */
    public ArrayList<HashMap<String, String>> getStations() {
        ArrayList<HashMap<String, String>> stations = new ArrayList<>();
        Cursor cursor = helper.database.rawQuery("SELECT SId, SNameEnglish FROM stations ORDER BY SId", null);
        while (cursor.moveToNext()) {
            HashMap<String, String> station = new HashMap<>();
            station.put("SId", cursor.getString(0));
            station.put("SNameEnglish", cursor.getString(1));
            stations.add(station);
        }
        cursor.close();
        return stations;
    }

    /**
     * The stations from one id to the other, each a map with "SName" and "intersector" ("1" where
     * the trip changes lines, else "0"). Empty for an unknown id.
     */
    public ArrayList<HashMap<String, String>> getRoute(String sourceId, String destinationId) {
        ArrayList<String> lineNames = new ArrayList<>();
        ArrayList<String[]> lines = new ArrayList<>();
        // Lines are read in name order. When several lines hold both stations, findRoute takes the
        // first of them by name.
        Cursor cursor = helper.database.rawQuery("SELECT DISTINCT line FROM line_stations ORDER BY line", null);
        while (cursor.moveToNext()) {
            lineNames.add(cursor.getString(0));
        }
        cursor.close();
        for (String line : lineNames) {
            ArrayList<String> names = new ArrayList<>();
            // seq puts each line's stations in travel order. A line_stations row with no matching
            // station drops out of the inner join.
            cursor = helper.database.rawQuery("SELECT s.SNameEnglish FROM line_stations l JOIN stations s ON s.SId = l.SId"
                    + " WHERE l.line = ? ORDER BY l.seq", new String[]{line});
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
            cursor.close();
            lines.add(names.toArray(new String[0]));
        }
        // The lookup is rebuilt from the database on every call.
        MetroStationLookup lookup = new MetroStationLookup(lineNames.toArray(new String[0]), lines.toArray(new String[0][]));
        ArrayList<HashMap<String, String>> route = new ArrayList<>();
        for (HashMap<String, String> row : lookup.findRoute(stationName(sourceId), stationName(destinationId))) {
            HashMap<String, String> station = new HashMap<>();
            station.put("SName", row.get("station"));
            // Only the station where the trip changes lines gets "1". The rows keep findRoute's
            // order.
            station.put("intersector", "Interchange".equals(row.get("line")) ? "1" : "0");
            route.add(station);
        }
        return route;
    }

    private String stationName(String id) {
        Cursor cursor = helper.database.rawQuery("SELECT SNameEnglish FROM stations WHERE SId = ?", new String[]{id});
        // Only the first matching row is used.
        String name = cursor.moveToFirst() ? cursor.getString(0) : "";
        cursor.close();
        return name;
    }
}
