package app.metro;

import com.briteno.checkpnrstatusonline.Metro.Hyderabad.HyderabadMetroActivity;

import java.util.ArrayList;

/**
 * The Hyderabad metro screen's station state: the station ids, the station names (same order as
 * the ids), the station rows as read from the database, and the screen.
 */
public final class HyderabadStationState {
    /**
     * The fields are typed Object, so every reader must cast them. Each list starts empty rather
     * than null.
     */
    public Object stationIds = new ArrayList<String>();
    public Object stationNames = new ArrayList<String>();
    public Object stationRows = new ArrayList();
    public Object activity;

    public HyderabadStationState(HyderabadMetroActivity activity) {
        this.activity = activity;
    }
}
