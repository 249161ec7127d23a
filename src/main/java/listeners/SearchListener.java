package listeners;

import model.StationSearchInfo;

/**
 * Implemented by the screens that open a station picker dialog; the dialog reports the picked
 * station through it.
 */
public interface SearchListener {
    /**
     * The station arrives as a StationSearchInfo, the same type the offline screens pass in an
     * intent extra.
     */
    void onItemSelected(StationSearchInfo station);
}
