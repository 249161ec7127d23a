package model;

import java.io.Serializable;

/**
 * A train (number and name) picked from a list and passed on as "selected_train_model"; the schedule
 * screen also reads it as one stop of a route (station, distance, day, timing).
 */
public class TrainInfo implements Serializable {
    public String trainNo;
    public String trainCode;
    public String trainName;

    public Object distance;
    public String stationCode;
    public String stationName;
    /**
     * This is an Integer, so an unset day stays null rather than 0.
     */
    public Integer day;
    public String timing;

    /**
     * This constructor leaves every field null.
     */
    public TrainInfo() {
    }

    /** Number first, then name; the number is read as trainNo and as trainCode. */
    public TrainInfo(String trainNo, String trainName) {
        this.trainNo = trainNo;
        // trainCode mirrors trainNo, so code reading either field sees the number.
        this.trainCode = trainNo;
        this.trainName = trainName;
    }
}
