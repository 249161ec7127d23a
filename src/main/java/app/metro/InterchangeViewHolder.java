/*
 * Holds the station text view of one interchange row.
 */
package app.metro;

import android.widget.TextView;

public final class InterchangeViewHolder {
    public TextView stationText;
}
