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

/**
 * Shows one train per map in items, using the keys from, to, traindetails, speed, cars, fromtime
 * and totime.
 */
public final class TrainRouteAdapter extends BaseAdapter {
    public final Context context;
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
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0L;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        RouteViewHolder ViewHolder;
        // Views are inflated and looked up only for new rows; recycled rows reuse the
        // RouteViewHolder stored as the tag.
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mumbai_metro_list_item, null);
            ViewHolder = new RouteViewHolder();
            ViewHolder.fromTime = (TextView) view.findViewById(R.id.list_item_from_time);
            ViewHolder.toTime = (TextView) view.findViewById(R.id.list_item_to_time);
            ViewHolder.from = (TextView) view.findViewById(R.id.list_item_from);
            ViewHolder.to = (TextView) view.findViewById(R.id.list_item_to);
            ViewHolder.trainRoute = (TextView) view.findViewById(R.id.list_item_train_route);
            ViewHolder.speed = (TextView) view.findViewById(R.id.list_item_speed);
            ViewHolder.cars = (TextView) view.findViewById(R.id.list_item_cars);
            ViewHolder.image = (ImageView) view.findViewById(R.id.list_image);
            ViewHolder.routeLayout = (LinearLayout) view.findViewById(R.id.route_ll);
            view.setTag(ViewHolder);
        } else {
            ViewHolder = (RouteViewHolder) view.getTag();
        }
        // routeLayout is hidden on every row.
        ViewHolder.routeLayout.setVisibility(View.GONE);
        if (this.items.size() > 0) {
            // Each item must be a HashMap whose values are CharSequence, or the cast fails.
            ViewHolder.fromTime.setText((CharSequence) ((HashMap) this.items.get(i)).get("fromtime"));
            ViewHolder.toTime.setText((CharSequence) ((HashMap) this.items.get(i)).get("totime"));
            ViewHolder.from.setText((CharSequence) ((HashMap) this.items.get(i)).get("from"));
            ViewHolder.to.setText((CharSequence) ((HashMap) this.items.get(i)).get("to"));
            ViewHolder.trainRoute.setText((CharSequence) ((HashMap) this.items.get(i)).get("traindetails"));
            ViewHolder.speed.setText((CharSequence) ((HashMap) this.items.get(i)).get("speed"));
            ViewHolder.cars.setText((CharSequence) ((HashMap) this.items.get(i)).get("cars"));
        } else {
            // INVISIBLE keeps the image's space in the layout.
            ViewHolder.image.setVisibility(View.INVISIBLE);
            ViewHolder.trainRoute.setText("Please search on different time.");
            ViewHolder.toTime.setText("");
            ViewHolder.from.setText("NO TRAIN");
            ViewHolder.to.setText("Thank You");
        }
        return view;
    }
}
