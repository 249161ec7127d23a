/*
 * Holds one station row's views plus the alert color #ff061c, parsed into an int once per holder.
 */
package app.metro.ui;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

public final class StationViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public ImageView iconLeft;
    public ImageView iconRight;
    public final int alertColor;

    public StationViewHolder() {
        this.alertColor = Color.parseColor("#ff061c");
    }
}
