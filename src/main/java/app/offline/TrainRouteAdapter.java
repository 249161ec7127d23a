/*
 * Shows an offline train's route as a list of stops. It reads the stop list straight from the
 * owning activity's modelTrains, so the row count and row contents follow whatever that list holds
 * when RecyclerView asks. Rows are inflated with the activity's layout inflater and bound through
 * RouteStopViewHolder. A day label appears only where the day changes, and the times line is built
 * from whichever of arrival and departure is present.
 */
package app.offline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Offline.TrainScheduleViewActivity_offline;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.internal.Intrinsics;

import model.StationSchedule;

public final class TrainRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Day of the stop before the row being bound, 0 before the first stop, so the first stop whose
     * day is not 0 shows its label.
     */
    public int lastDay;
    public final TrainScheduleViewActivity_offline activity;

    public TrainRouteAdapter(TrainScheduleViewActivity_offline activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // The count is read live, so after a change to modelTrains the adapter must be notified
        // before RecyclerView sees the new size.
        return this.activity.modelTrains.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RouteStopViewHolder routeStopViewHolder = (RouteStopViewHolder) holder;
        TrainRouteAdapter trainRouteAdapter = routeStopViewHolder.adapter;
        Object obj = trainRouteAdapter.activity.modelTrains.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "model_trains[position]");
        StationSchedule stationSchedule = (StationSchedule) obj;
        int day = stationSchedule.day;
        // The day label is shown only where the day differs from the previous stop in the list.
        trainRouteAdapter.lastDay = position == 0 ? 0 : ((StationSchedule) trainRouteAdapter.activity.modelTrains.get(position - 1)).day;
        if (day != trainRouteAdapter.lastDay) {
            MaterialTextView materialTextView = routeStopViewHolder.dayText;
            materialTextView.setText("Day " + stationSchedule.day);
            materialTextView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so rows with and without a day
            // label stay aligned.
            routeStopViewHolder.dayText.setVisibility(View.INVISIBLE);
        }
        routeStopViewHolder.stationCodeText.setText(stationSchedule.stationCode);
        routeStopViewHolder.distanceText.setText(trainRouteAdapter.activity.getActivity().getString(R.string.Distance_KM, stationSchedule.distance));
        routeStopViewHolder.stationNameText.setText(stationSchedule.stationName);
        MaterialTextView materialTextView2 = routeStopViewHolder.arrDepText;
        String arrival = stationSchedule.arrivalTime;
        Intrinsics.checkNotNull(arrival);
        StringBuilder sb;
        String tail;
        // An empty arrival gives DEP plus the departure, and an empty departure gives ARR plus the
        // arrival. When both are present the line reads like ARR 10:05  DEP 10:10. Arrival is
        // null-checked first, and departure is checked only when arrival is non-empty.
        if (arrival.length() == 0) {
            sb = new StringBuilder("DEP ");
            tail = stationSchedule.departureTime;
        } else {
            String departure = stationSchedule.departureTime;
            Intrinsics.checkNotNull(departure);
            sb = new StringBuilder("ARR ");
            if (departure.length() == 0) {
                tail = stationSchedule.arrivalTime;
            } else {
                sb.append(stationSchedule.arrivalTime);
                sb.append("  DEP ");
                tail = stationSchedule.departureTime;
            }
        }
        sb.append(tail);
        materialTextView2.setText(sb.toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves it to RecyclerView to attach the row to the parent.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.graphics_trains_route_offline, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "v");
        return new RouteStopViewHolder(this, inflate);
    }
}
