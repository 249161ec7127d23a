/*
 * Adapts the train maps collected by RouteFetchTask to rows of the route list, reusing each row's
 * view through a RouteViewHolder stored as its tag. Each map's fromtime, totime, from, to,
 * traindetails, speed and cars values go into matching text views. An empty list still yields one
 * row that carries a no-train message instead of train data.
 */
package metro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Metro.Mumbai.MumbaiMetroRouteActivity;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class TrainRouteAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Held by reference as passed in; each entry is a HashMap keyed by the names RouteFetchTask
     * uses.
     */
    public final ArrayList items;

    public TrainRouteAdapter(MumbaiMetroRouteActivity activity, ArrayList items) {
        this.context = activity;
        this.items = items;
    }

    @Override
    public final int getCount() {
        // One row for an empty list, which getView fills with the "NO TRAIN" message.
        return Math.max(this.items.size(), 1);
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        RouteViewHolder holder;
        // A null view means no row is available for reuse, so the layout is inflated and its child
        // views are looked up once and cached in the holder; a recycled view gets its holder back
        // from the tag.
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mumbai_metro_list_item, null);
            holder = new RouteViewHolder();
            holder.fromTime = (TextView) view.findViewById(R.id.list_item_from_time);
            holder.toTime = (TextView) view.findViewById(R.id.list_item_to_time);
            holder.from = (TextView) view.findViewById(R.id.list_item_from);
            holder.to = (TextView) view.findViewById(R.id.list_item_to);
            holder.trainRoute = (TextView) view.findViewById(R.id.list_item_train_route);
            holder.speed = (TextView) view.findViewById(R.id.list_item_speed);
            holder.cars = (TextView) view.findViewById(R.id.list_item_cars);
            holder.image = (ImageView) view.findViewById(R.id.list_image);
            holder.routeLayout = (LinearLayout) view.findViewById(R.id.route_ll);
            view.setTag(holder);
        } else {
            holder = (RouteViewHolder) view.getTag();
        }
        // routeLayout is hidden on every row.
        holder.routeLayout.setVisibility(View.GONE);
        // With items, position indexes the list directly, so 3 trains give positions 0 to 2; with
        // none, getCount returns 1 and position 0 reaches the message branch.
        if (this.items.size() > 0) {
            // Values are cast to CharSequence, so every map value must be a string or another
            // CharSequence.
            holder.fromTime.setText((CharSequence) ((HashMap) this.items.get(position)).get("fromtime"));
            holder.toTime.setText((CharSequence) ((HashMap) this.items.get(position)).get("totime"));
            holder.from.setText((CharSequence) ((HashMap) this.items.get(position)).get("from"));
            holder.to.setText((CharSequence) ((HashMap) this.items.get(position)).get("to"));
            holder.trainRoute.setText((CharSequence) ((HashMap) this.items.get(position)).get("traindetails"));
            holder.speed.setText((CharSequence) ((HashMap) this.items.get(position)).get("speed"));
            holder.cars.setText((CharSequence) ((HashMap) this.items.get(position)).get("cars"));
        } else {
            // INVISIBLE keeps the image's space in the layout.
            holder.image.setVisibility(View.INVISIBLE);
            holder.trainRoute.setText("Please search on different time.");
            holder.toTime.setText("");
            holder.from.setText("NO TRAIN");
            holder.to.setText("Thank You");
        }
        return view;
    }
}
