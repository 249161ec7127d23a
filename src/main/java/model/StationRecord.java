package model;

/**
 * A row of the station table (code, name, latitude, longitude and one more column) with its distance
 * from the user; a tapped row is read as a StationEntry.
 */
public class StationRecord extends StationEntry {
    public String stationCode;
    public String stationName;
    public String lat;
    public String lng;
    public String extra;
    /**
     * The constructor does not set this, so it reads 0.0 until the distance from the user is
     * worked out.
     */
    public double distance;

    public StationRecord(String stationCode, String stationName, String lat, String lng, String extra) {
        this.stationCode = stationCode;
        this.stationName = stationName;
        // These mirror the code and name into the StationEntry fields, so a tapped row read as a
        // StationEntry shows the same values.
        this.code = stationCode;
        this.name = stationName;
        this.lat = lat;
        this.lng = lng;
        this.extra = extra;
    }
}
