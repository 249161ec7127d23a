/*
 * Adapts a list to a ListView in one of two row kinds fixed at construction: station names with a
 * coloured marker for the chosen source and destination, or departure time, arrival time and fare
 * read from maps. Rows are recycled through a tag holder, so each call resets every field a
 * recycled view may carry. The items list is held as given, not copied.
 */
package app.kolkata;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.R;

import connectivity.ActivityRef;

import java.util.ArrayList;
import java.util.HashMap;

public final class StationListAdapter extends BaseAdapter {

    /**
     * Used for the layout inflater and for the rupee string resource.
     */
    public final Context context;
    /**
     * Strings for view type 0, HashMaps with keys src, dst and fare for any other type; a wrong
     * element type fails the cast in getView.
     */
    public final ArrayList items;

    /**
     * Compared case-insensitively against each trimmed station name to place the markers.
     */
    public final String source;
    public final String destination;

    // 0 shows route stations, any other value shows timings and fares
    public final int viewType;

    /**
     * viewType sets the row kind for good, because recycled views are cast to that kind's holder.
     */
    public StationListAdapter(String source, String destination, ArrayList items, ActivityRef context, int viewType) {
        super();
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        this.source = source;
        this.destination = destination;
    }

    @Override
    public int getCount() {
        // Both row kinds show one row per item.
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        switch (viewType) {
            case 0: {
                StationViewHolder stationHolder;

                // A null view means a fresh row is inflated and its holder stored as the tag; a
                // recycled view reuses that holder.
                if (view == null) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    view = inflater.inflate(R.layout.list_item_metro_bus_route, null);

                    stationHolder = new StationViewHolder();
                    stationHolder.nameView = (TextView) view.findViewById(R.id.route_station_name);
                    stationHolder.markView = view.findViewById(R.id.mark);
                    view.setTag(stationHolder);
                } else {
                    stationHolder = (StationViewHolder) view.getTag();
                }

                if (items.size() > 0) {
                    // Source is tested first, so if source and destination name the same station
                    // it is marked green; unmatched rows hide the marker but keep its space, which
                    // also clears a colour left by recycling.
                    if (source.equalsIgnoreCase(((String) items.get(position)).trim())) {
                        stationHolder.markView.setVisibility(View.VISIBLE);
                        stationHolder.markView.setBackgroundColor(Color.GREEN);
                    } else if (destination.equalsIgnoreCase(((String) items.get(position)).trim())) {
                        stationHolder.markView.setVisibility(View.VISIBLE);
                        stationHolder.markView.setBackgroundColor(Color.RED);
                    } else {
                        stationHolder.markView.setVisibility(View.INVISIBLE);
                    }
                    stationHolder.nameView.setText((String) items.get(position));
                }
                return view;
            }
            default: {
                TimeFareViewHolder timeFareHolder;

                // Timing rows use their own layout and holder; they never mix with station rows
                // because viewType is fixed.
                if (view == null) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    view = inflater.inflate(R.layout.list_item_kolkata_metro, null);

                    timeFareHolder = new TimeFareViewHolder();
                    timeFareHolder.srcTime = (TextView) view.findViewById(R.id.src_time);
                    timeFareHolder.dstTime = (TextView) view.findViewById(R.id.dst_time);
                    timeFareHolder.fare = (TextView) view.findViewById(R.id.fare);
                    view.setTag(timeFareHolder);
                } else {
                    timeFareHolder = (TimeFareViewHolder) view.getTag();
                }

                // Each item's map supplies the two times and the fare; for a fare of 10 the text
                // reads the Rs resource, a space, then 10.
                if (items.size() > 0) {
                    TextView item = timeFareHolder.srcTime;
                    HashMap<String, String> metroTimeFares_1 = (HashMap<String, String>) items.get(position);
                    item.setText((String) metroTimeFares_1.get("src"));

                    TextView dstTime = timeFareHolder.dstTime;
                    HashMap<String, String> metroTimeFares = (HashMap<String, String>) items.get(position);
                    dstTime.setText((String) metroTimeFares.get("dst"));

                    TextView fareView = timeFareHolder.fare;
                    String rupee = context.getResources().getString(R.string.Rs) + " ";
                    HashMap<String, String> metroTimeFares_2 = (HashMap<String, String>) items.get(position);
                    fareView.setText(rupee + (String) metroTimeFares_2.get("fare"));
                }

                return view;
            }
        }
    }

}
