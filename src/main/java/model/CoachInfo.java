package model;

import java.io.Serializable;

/** One coach in a train's coach position: its code (e.g. "B1") and full name. */
public class CoachInfo implements Serializable {
    public String coachCode;
    public String coachName;

    /**
     * Both values are stored as given; either may be null.
     */
    public CoachInfo(String coachCode, String coachName) {
        this.coachCode = coachCode;
        this.coachName = coachName;
    }
}
