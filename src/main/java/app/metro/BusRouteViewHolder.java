/*
 * Holds the bus number text and timeline image of one bus-route row.
 */
package app.metro;

import android.widget.ImageView;
import android.widget.TextView;

public final class BusRouteViewHolder {
    public TextView busNumberText;
    public ImageView timelineImage;
}
