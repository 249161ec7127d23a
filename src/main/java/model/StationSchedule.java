package model;

import java.io.Serializable;

/**
 * One stop of a train's route (station, times, distance, platform, day), or a train in a
 * station's schedule (number and name).
 */
public class StationSchedule implements Serializable {
    public String stationCode;
    public String stationName;
    public String arrivalTime;
    public String departureTime;
    public String distance;
    /**
     * These are primitive ints, so an unset platform or day reads as 0, never null.
     */
    public int platformNo;
    public int day;

    public String trainNumber;
    public String trainName;
}
