package app.kolkata;

import android.view.View;
import android.widget.TextView;

/**
 * Caches the views of one route row so a recycled row skips findViewById.
 */
public final class StationViewHolder {
    //Source or Destination Station Name
    public TextView nameView;
    // View for marking Source or Destination
    public View markView;
}
