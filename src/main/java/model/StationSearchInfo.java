package model;

import java.io.Serializable;

/**
 * A station picked or searched for: its name and code. Built as (name, code).
 */
public class StationSearchInfo implements Serializable {
    public String name;
    public String code;
    public String stationName;
    public String stationCode;

    public StationSearchInfo(String name, String code) {
        this.name = name;
        this.code = code;
        // Both pairs of fields hold the same values, so readers of either pair agree.
        this.stationName = name;
        this.stationCode = code;
    }
}
