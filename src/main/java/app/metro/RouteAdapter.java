/*
 * Builds the rows of a metro route list from a list of HashMap rows. viewType, fixed at
 * construction, picks one of three layouts: 0 shows each row as an interchange notice; 1 shows a
 * bus number with a start, end, exchange or middle timeline icon; any other value shows a station
 * with its line name and a coloured timeline icon. Each layout reuses recycled views through a
 * holder stored as the view's tag. getItem returns null and getItemId returns 0, so callers read
 * rows from the list they passed in.
 */
package app.metro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.metro.ui.StationViewHolder;
import connectivity.ActivityRef;

import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class RouteAdapter extends BaseAdapter {
    /**
     * Must stay fixed, because a recycled view's tag is cast to the holder type of the branch this
     * value selects.
     */
    public final int viewType;
    public final Context context;
    public final ArrayList stations;

    public RouteAdapter(ArrayList stations, ActivityRef holder, int viewType) {
        super();
        this.viewType = viewType;
        // The ActivityRef is stored as the Context, which supplies the layout inflater and the
        // colour lookups.
        this.context = holder;
        this.stations = stations;
    }

    @Override
    public final int getCount() {
        // Each branch returns stations.size(), so the row count does not depend on viewType.
        switch (viewType) {
            case 0:
            {
                return stations.size();
            }
            case 1:
            {
                return stations.size();
            }
            default:
            {
                return stations.size();
            }
        }
    }

    @Override
    public final Object getItem(int position) {
        // Always null, so nothing can read rows through the adapter.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Every branch inflates its layout once per new row, stores a holder as the tag and binds
        // fields from the HashMap at this position.
        switch (viewType) {
            case 0:
            {
                InterchangeViewHolder holder;
                if (convertView == null) {
                    // Inflated with no parent, so the row root's own layout parameters are not
                    // applied by the list.
                    convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.list_item_metro_route_interchange, null);
                    holder = new InterchangeViewHolder();
                    holder.stationText = (TextView) convertView.findViewById(R.id.interchange_station);
                    convertView.setTag(holder);
                } else {
                    holder = (InterchangeViewHolder) convertView.getTag();
                }
                if (stations.size() > 0) {
                    // Reads the "SName" key; a row whose SName is X shows "Interchange at X
                    // station".
                    holder.stationText.setText("Interchange at " + (String) ((HashMap) stations.get(position)).get("SName") + " station");
                }
                return convertView;
            }
            case 1:
            {
                BusRouteViewHolder holder;
                if (convertView == null) {
                    convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.list_item_metro_and_bus_route, null);
                    holder = new BusRouteViewHolder();
                    holder.busNumberText = (TextView) convertView.findViewById(R.id.bus_no);
                    holder.timelineImage = (ImageView) convertView.findViewById(R.id.img_timeline);
                    convertView.setTag(holder);
                } else {
                    holder = (BusRouteViewHolder) convertView.getTag();
                }
                if (stations.size() > 0) {
                    // In this layout the "SName" key carries the bus number text.
                    holder.busNumberText.setText((CharSequence) ((HashMap) stations.get(position)).get("SName"));
                    ImageView timeline;
                    int drawableId;
                    // Position wins over the intersector flag: the first row always gets
                    // route_start and the last route_end. With 3 rows where row 1 has intersector
                    // "1", row 1 gets route_exchange. A middle row needs a non-null intersector,
                    // or equalsIgnoreCase throws.
                    if (position == 0) {
                        timeline = holder.timelineImage;
                        drawableId = R.drawable.route_start;
                    } else if (position == stations.size() - 1) {
                        timeline = holder.timelineImage;
                        drawableId = R.drawable.route_end;
                    } else if (((String) ((HashMap) stations.get(position)).get("intersector")).equalsIgnoreCase("1")) {
                        timeline = holder.timelineImage;
                        drawableId = R.drawable.route_exchange;
                    } else {
                        timeline = holder.timelineImage;
                        drawableId = R.drawable.route_mid1;
                    }
                    timeline.setImageResource(drawableId);
                }
                return convertView;
            }
            default:
            {
                StationViewHolder holder;
                if (convertView == null) {
                    convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.list_item_route, null);
                    holder = new StationViewHolder();
                    holder.subtitleText = (TextView) convertView.findViewById(R.id.route_station_name);
                    holder.titleText = (TextView) convertView.findViewById(R.id.route_station_line);
                    holder.iconLeft = (ImageView) convertView.findViewById(R.id.img_timeline);
                    holder.iconRight = (ImageView) convertView.findViewById(R.id.interchange_man);
                    convertView.setTag(holder);
                } else {
                    holder = (StationViewHolder) convertView.getTag();
                }
                if (stations.size() > 0) {
                    // The station name comes from the "station" key; the "line" key, compared
                    // case-insensitively, drives the title and icon.
                    holder.subtitleText.setText((CharSequence) ((HashMap) stations.get(position)).get("station"));
                    // The interchange icon is hidden and the line title, its colour and the timeline
                    // icon reset first, so a recycled view never keeps them. Only the two interchange
                    // paths show the interchange icon again.
                    holder.iconRight.setVisibility(View.GONE);
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.colorGrayDark));
                    holder.titleText.setText("");
                    holder.iconLeft.setImageDrawable(null);
                    TextView lineView;
                    String lineName;
                    // Every path that breaks out of lineSet has set lineView and lineName for the
                    // setText call at the end. Paths that return early leave the title empty.
                    lineSet: {
                        int drawableId;
                        int greenDrawableId;
                        // The first row uses its own line if it is Purple or Green; otherwise row
                        // 1 decides. So a first row needs a second row when its line is neither. A
                        // one-row list takes this branch, since position 0 is checked before the
                        // last position.
                        if (position == 0) {
                            if (!((String) ((HashMap) stations.get(position)).get("line")).equalsIgnoreCase("Purple")) {
                                if (((String) ((HashMap) stations.get(position)).get("line")).equalsIgnoreCase("Green")) {
                                    greenDrawableId = R.drawable.route_start_g;
                                    holder.iconLeft.setImageResource(greenDrawableId);
                                    lineView = holder.titleText;
                                    lineName = "Green Line";
                                    break lineSet;
                                }
                                // Example: row 0 has line "Blue" and row 1 has "green", giving
                                // route_start_g and "Green Line". Had row 1 also been neither
                                // colour, the row would return with no icon and an empty title.
                                int nextPosition = position + 1;
                                if (!((String) ((HashMap) stations.get(nextPosition)).get("line")).equalsIgnoreCase("Purple")) {
                                    if (!((String) ((HashMap) stations.get(nextPosition)).get("line")).equalsIgnoreCase("Green")) {
                                        return convertView;
                                    }
                                    greenDrawableId = R.drawable.route_start_g;
                                    holder.iconLeft.setImageResource(greenDrawableId);
                                    lineView = holder.titleText;
                                    lineName = "Green Line";
                                    break lineSet;
                                }
                            }
                            // Reached when row 0 is Purple, or when row 0 is neither colour and
                            // row 1 is Purple.
                            drawableId = R.drawable.route_start_p;
                            holder.iconLeft.setImageResource(drawableId);
                            lineView = holder.titleText;
                            lineName = "Purple Line";
                        } else {
                            // The last row mirrors the first row, looking back to the previous row
                            // and using the end icons.
                            if (position == stations.size() - 1) {
                                if (!((String) ((HashMap) stations.get(position)).get("line")).equalsIgnoreCase("Purple")) {
                                    if (((String) ((HashMap) stations.get(position)).get("line")).equalsIgnoreCase("Green")) {
                                        greenDrawableId = R.drawable.route_end_g;
                                        holder.iconLeft.setImageResource(greenDrawableId);
                                        lineView = holder.titleText;
                                        lineName = "Green Line";
                                        break lineSet;
                                    }
                                    int prevPosition = position - 1;
                                    if (!((String) ((HashMap) stations.get(prevPosition)).get("line")).equalsIgnoreCase("Purple")) {
                                        if (!((String) ((HashMap) stations.get(prevPosition)).get("line")).equalsIgnoreCase("Green")) {
                                            return convertView;
                                        }
                                        greenDrawableId = R.drawable.route_end_g;
                                        holder.iconLeft.setImageResource(greenDrawableId);
                                        lineView = holder.titleText;
                                        lineName = "Green Line";
                                        break lineSet;
                                    }
                                }
                                // Reached when the last row is Purple, or is neither colour with a
                                // Purple previous row. The icon and "Purple Line" are set by the
                                // shared lines after this if.
                                drawableId = R.drawable.route_end_p;
                            } else {
                                // A middle row uses its own line if it is Purple or Green. A row
                                // with neither colour is an interchange only when its neighbours
                                // differ in line.
                                interchangeCheck:
                                {
                                    if (!((String) ((HashMap) stations.get(position)).get("line")).equalsIgnoreCase("Purple")) {
                                        if (!((String) ((HashMap) stations.get(position)).get("line")).equalsIgnoreCase("Green")) {
                                            // Station line unknown: decide from neighbours whether it is an interchange
                                            int prevPosition = position - 1;
                                            // Example: previous Purple and next Green gives
                                            // route_mid_p_g, "Interchange from Purple to Green
                                            // Line" and the interchange icon. Previous Purple with
                                            // any other next row breaks out of interchangeCheck to
                                            // route_mid_p and "Purple Line".
                                            boolean previousIsPurple = ((String) ((HashMap) stations.get(prevPosition)).get("line"))
                                                    .equalsIgnoreCase("Purple");
                                            // Interchange rows take the holder's alertColor as
                                            // their title colour; every row starts from the
                                            // layout's grey.
                                            int alertColor = holder.alertColor;
                                            TextView interchangeView;
                                            String interchangeName;
                                            if (previousIsPurple) {
                                                if (!((String) ((HashMap) stations.get(position + 1)).get("line"))
                                                        .equalsIgnoreCase("Green")) {
                                                    break interchangeCheck;
                                                }
                                                holder.iconLeft.setImageResource(R.drawable.route_mid_p_g);
                                                holder.titleText.setTextColor(alertColor);
                                                interchangeView = holder.titleText;
                                                interchangeName = "Interchange from Purple to Green Line";
                                                interchangeView.setText(interchangeName);
                                                holder.iconRight.setVisibility(View.VISIBLE);
                                                return convertView;
                                            }
                                            // When the previous row is neither Purple nor Green,
                                            // the row returns with no icon and an empty title.
                                            if (!((String) ((HashMap) stations.get(prevPosition)).get("line"))
                                                    .equalsIgnoreCase("Green")) {
                                                return convertView;
                                            }
                                            // Previous Green and next Purple is the
                                            // Green-to-Purple interchange. Previous Green with any
                                            // other next row falls through to the plain Green
                                            // middle icon.
                                            if (((String) ((HashMap) stations.get(position + 1)).get("line"))
                                                    .equalsIgnoreCase("Purple")) {
                                                holder.iconLeft.setImageResource(R.drawable.route_mid_g_p);
                                                holder.titleText.setTextColor(alertColor);
                                                interchangeView = holder.titleText;
                                                interchangeName = "Interchange from Green to Purple Line";
                                                interchangeView.setText(interchangeName);
                                                holder.iconRight.setVisibility(View.VISIBLE);
                                                return convertView;
                                            }
                                        }
                                        // Reached by a Green row, or by a row of neither colour
                                        // whose previous row is Green and next row is not Purple.
                                        greenDrawableId = R.drawable.route_mid_g;
                                        holder.iconLeft.setImageResource(greenDrawableId);
                                        lineView = holder.titleText;
                                        lineName = "Green Line";
                                        break lineSet;
                                    }
                                }
                                // Reached by a Purple row, or through the break out of
                                // interchangeCheck after a Purple previous row.
                                drawableId = R.drawable.route_mid_p;
                            }
                            holder.iconLeft.setImageResource(drawableId);
                            lineView = holder.titleText;
                            lineName = "Purple Line";
                        }
                    }
                    // Runs only on paths that left lineSet by a break or by falling through its
                    // end; early returns skip it.
                    lineView.setText(lineName);
                }
                return convertView;
            }
        }
    }
}
