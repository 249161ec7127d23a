/*
 * Feeds a list of nearest stations into a RecyclerView. onCreateViewHolder inflates one row and
 * wraps it in a StationViewHolder tied to this adapter. onBindViewHolder fills in the code, name
 * and formatted distance of the StationRecord at that position and sets a click listener carrying
 * that station.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.Activity.NearestStationViewActivity;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;
import java.util.Arrays;

import model.StationRecord;

public final class NearestStationAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list object is stored as given, and each element must be a StationRecord or
     * binding throws ClassCastException.
     */
    public final ArrayList stations;
    public final NearestStationViewActivity activity;


    public NearestStationAdapter(NearestStationViewActivity activity, ArrayList slist) {
        this.activity = activity;
        stations = slist;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StationViewHolder stationHolder = (StationViewHolder) holder;
        Object item = stationHolder.adapter.stations.get(position);
        StationRecord station = (StationRecord) item;

        stationHolder.stationCodeText.setText(station.stationCode);
        stationHolder.stationNameText.setText(station.stationName);
        Object[] formatArgs = new Object[1];
        Object[] distanceArgs = new Object[1];
        distanceArgs[0] = station.distance;
        // Rounds to two decimals in the default locale, so 3.14159 becomes "3.14", which is then
        // passed as the argument of the Nearest_Distance_KM string.
        String formattedDistance = String.format("%.2f", Arrays.copyOf(distanceArgs, 1));
        formatArgs[0] = formattedDistance;
        Context context = stationHolder.adapter.activity;
        String distanceLabel = context.getString(R.string.Nearest_Distance_KM, formatArgs);
        stationHolder.distanceText.setText(distanceLabel);
        // A new listener is set on every bind so a recycled row never keeps the previous station.
        stationHolder.itemView.setOnClickListener(new MultiClickListener(1, station, context));
    }

    @Override
    public int getItemCount() {
        return this.stations.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.activity.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = inflater.inflate(R.layout.graphics_nearest_station, parent, false);

        return new StationViewHolder(this, v);
    }
}
