/*
 * Is a serializable carrier for one train row, so it can travel in an intent extra. Several fields
 * overlap in meaning, and each screen fills only the ones it reads.
 */
package model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One train in a search result (trains between stations, seat availability, trains at a station,
 * the offline timetable), with its route, times, running days and classes.
 */
public class AvailabilityQuery implements Serializable {
    public String trainId;
    public String trainNo;
    /**
     * The offline station list copies trainNo into trainNumber, so both hold the same number
     * there.
     */
    public String trainNumber;
    public String trainCode;
    public String trainName;
    public String trainType;

    public String fromStation;
    public String toStation;
    public String fromStationName;
    public String toStationName;
    public String fromStationCode;
    public String toStationCode;
    public String source;
    public String destination;
    public String sourceCode;
    public String destinationCode;

    public String departureTime;
    public String arrivalTime;
    public String scheduledArrivalTime;
    public String scheduledDepartureTime;
    public String arrivalAtStation;
    public String departureAtStation;
    public String delayTime;
    public String platformNo;
    public String duration;
    /**
     * Object instead of String, so a number or text can be stored as it arrives.
     */
    public Object distance;

    /**
     * The offline trains-at-station screen stores the station's "name (code)" here for the row
     * header.
     */
    public String runningInfo;
    public String runningDays;
    public String runningSun;
    public String runningMon;
    public String runningTue;
    public String runningWed;
    public String runningThu;
    public String runningFri;
    public String runningSat;
    public String runsSun;
    public String runsMon;
    public String runsTue;
    public String runsWed;
    public String runsThu;
    public String runsFri;
    public String runsSat;

    public ArrayList<String> availableClasses;
    public ArrayList<String> classes;
    public ArrayList<String> classList;
}
