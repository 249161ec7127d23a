/*
 * Holds the five text views of one route stop row: day label, station code, distance, station name
 * and arrival/departure times. They are looked up once in the constructor, each checked for null.
 * The holder also keeps the adapter that created it, so binding can reach that adapter's activity
 * and stop list.
 */
package app.offline;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class RouteStopViewHolder extends RecyclerView.ViewHolder {
    /**
     * Bind code reads the stop list and the lastDay counter through this reference, not through
     * the adapter it is called on.
     */
    public final TrainRouteAdapter adapter;
    public final MaterialTextView dayText;
    public final MaterialTextView stationCodeText;
    public final MaterialTextView distanceText;
    public final MaterialTextView stationNameText;
    public final MaterialTextView arrDepText;

    public RouteStopViewHolder(TrainRouteAdapter trainRouteAdapter, View view) {
        super(view);
        this.adapter = trainRouteAdapter;
        // Each lookup throws at once if the row layout lacks the id, so a layout change shows up
        // when the first row is created.
        View findViewById = view.findViewById(R.id.txt_day);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.txt_day)");
        this.dayText = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.txt_Station_Code);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txt_Station_Code)");
        this.stationCodeText = (MaterialTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.txt_Distance);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txt_Distance)");
        this.distanceText = (MaterialTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.txt_Station_Name);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.txt_Station_Name)");
        this.stationNameText = (MaterialTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.txt_Arr_Dep);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.txt_Arr_Dep)");
        this.arrDepText = (MaterialTextView) findViewById5;
    }
}
