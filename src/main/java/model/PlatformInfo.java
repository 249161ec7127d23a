package model;

import java.io.Serializable;

/** The platform a train uses at one station, with its arrival and departure there. */
public class PlatformInfo implements Serializable {
    public String stationName;
    public String arrival;
    public String departure;
    public String platform;

    /**
     * Argument order is station, arrival, departure, platform; the values are stored as given and
     * none is checked.
     */
    public PlatformInfo(String stationName, String arrival, String departure, String platform) {
        this.stationName = stationName;
        this.arrival = arrival;
        this.departure = departure;
        this.platform = platform;
    }
}
