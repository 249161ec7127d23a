package metro;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the views of one Mumbai train row for TrainRouteAdapter.
 */
public final class RouteViewHolder {
    /**
     * Plain fields with no logic. The adapter sets and reads them, so renaming a row view means
     * changing it there too.
     */
    public TextView fromTime;
    public TextView toTime;
    public TextView from;
    public TextView to;
    public TextView trainRoute;
    public TextView speed;
    public TextView cars;
    public ImageView image;
    public LinearLayout routeLayout;
}
