package app.metro;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * A metro network given as lines, each a list of station names in travel order. A station on two
 * lines is an interchange. A station's id is its position in {@link #stations}.
 */
public final class MetroStationLookup {
    public final String[] lineNames;
    public final String[][] lines;
    /** Every station once, line by line. */
    public final ArrayList<String> stations = new ArrayList<>();

    public MetroStationLookup(String[] lineNames, String[][] lines) {
        this.lineNames = lineNames;
        this.lines = lines;
        for (String[] line : lines) {
            for (String station : line) {
                // The first line that lists a station fixes its id, so an interchange takes its id
                // from the earlier line. The contains check makes building quadratic in the number
                // of stations.
                if (!stations.contains(station)) {
                    stations.add(station);
                }
            }
        }
    }

    /** The lines from string arrays: one of the line names, then one per line of its stations. */
    public MetroStationLookup(Resources resources, int lineNames, int... lines) {
        this(resources.getStringArray(lineNames), stringArrays(resources, lines));
    }

    private static String[][] stringArrays(Resources resources, int[] ids) {
        String[][] arrays = new String[ids.length][];
        for (int i = 0; i < ids.length; i++) {
            arrays[i] = resources.getStringArray(ids[i]);
        }
        return arrays;
    }

    /** The id of a station name, or "-1" when there is no such station. */
    public String findStationId(String name) {
        return String.valueOf(stations.indexOf(name));
    }

    public String stationName(String id) {
        // A non-numeric id throws NumberFormatException. An id out of range gives an empty name.
        int index = Integer.parseInt(id);
        return index >= 0 && index < stations.size() ? stations.get(index) : "";
    }

    /**
     * The stations from source to destination, each a map with "station" and "line" (a line
     * name, or "Interchange" where the trip changes lines). Empty when no line, or no pair of
     * lines meeting at one station, joins the two.
     */
    public ArrayList<HashMap<String, String>> findRoute(String source, String destination) {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        // A single line that holds both stations is always used, even when changing lines would be
        // shorter.
        for (int l = 0; l < lines.length; l++) {
            List<String> line = Arrays.asList(lines[l]);
            if (line.contains(source) && line.contains(destination)) {
                addLeg(rows, l, line.indexOf(source), line.indexOf(destination));
                return rows;
            }
        }
        for (int a = 0; a < lines.length; a++) {
            List<String> first = Arrays.asList(lines[a]);
            for (int b = 0; b < lines.length && first.contains(source); b++) {
                List<String> second = Arrays.asList(lines[b]);
                if (!second.contains(destination)) {
                    continue;
                }
                // The trip changes at the first station of line a, in travel order, that is also
                // on line b, not necessarily the nearest one. A route has at most one change.
                for (String change : lines[a]) {
                    if (second.contains(change)) {
                        addLeg(rows, a, first.indexOf(source), first.indexOf(change));
                        rows.get(rows.size() - 1).put("line", "Interchange");
                        ArrayList<HashMap<String, String>> rest = new ArrayList<>();
                        addLeg(rest, b, second.indexOf(change), second.indexOf(destination));
                        // rest begins at the change station, which is already in rows, so its
                        // first row is dropped. For example, with line X = [A,B,C] and line Y =
                        // [C,D,E], A to E gives A, B, C (Interchange), D, E.
                        rows.addAll(rest.subList(1, rest.size()));
                        return rows;
                    }
                }
            }
        }
        return rows;
    }

    private void addLeg(ArrayList<HashMap<String, String>> rows, int line, int from, int to) {
        int step = from <= to ? 1 : -1;
        // The loop ends only when i reaches to. Both indexes come from indexOf on stations the
        // line contains, so they are always valid. When from equals to, a single row is added.
        for (int i = from; ; i += step) {
            HashMap<String, String> row = new HashMap<>();
            row.put("station", lines[line][i]);
            row.put("line", lineNames[line]);
            rows.add(row);
            if (i == to) {
                return;
            }
        }
    }
}
