package model;

import java.io.Serializable;

/** A station tapped in a list, read by its code and name. */
public class StationEntry implements Serializable {
    /**
     * This class has no constructor, so both fields stay null until a subclass such as
     * StationRecord sets them.
     */
    public String code;
    public String name;
}
