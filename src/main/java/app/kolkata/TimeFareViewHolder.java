/*
 * Caches the time and fare text views of one timing row.
 */
package app.kolkata;

import android.widget.TextView;

public final class TimeFareViewHolder {
    public TextView srcTime;
    public TextView dstTime;
    public TextView fare;
}
