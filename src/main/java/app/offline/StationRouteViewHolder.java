/*
 * Row holder for a route result between two stations: it resolves, once per row view, text views
 * for train number and name, both station names, both times and seven day-of-week cells from
 * Sunday to Saturday. Binding code reads these fields instead of calling findViewById on every
 * bind. The adapter that built the holder is stored alongside them.
 */
package app.offline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.internal.Intrinsics;

import app.adapters.MultiTypeAdapter;

public final class StationRouteViewHolder extends RecyclerView.ViewHolder
{
    public final MaterialTextView trainNo;
    /**
     * Adapter passed to the constructor; only stored here.
     */
    public final MultiTypeAdapter adapter;
    public final MaterialTextView trainName;
    /**
     * Departure and arrival station views; fromTime and toTime below hold the matching times.
     */
    public final MaterialTextView fromStation;
    public final MaterialTextView toStation;
    public final MaterialTextView fromTime;
    public final MaterialTextView toTime;
    /**
     * One view per weekday, Sunday through Saturday, filled from txt_Sun to txt_Sat in the
     * constructor.
     */
    public final MaterialTextView sunView;
    public final MaterialTextView monView;
    public final MaterialTextView tueView;
    public final MaterialTextView wedView;
    public final MaterialTextView thuView;
    public final MaterialTextView friView;
    public final MaterialTextView satView;


    public static final int STABILITY = 0;

    public StationRouteViewHolder(MultiTypeAdapter adapter, View itemView)
    {
        super(itemView);
        this.adapter = adapter;

        View findViewById = itemView.findViewById(R.id.txt_Train_No);
        // A missing id makes findViewById return null and this check throw a NullPointerException
        // carrying the quoted expression, so a layout lacking any of the thirteen ids fails at
        // holder creation; every lookup below follows the same pattern.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.txt_Train_No)");
        // The cast throws ClassCastException if the id belongs to a view that is not a
        // MaterialTextView.
        trainNo = (MaterialTextView) findViewById;

        View findViewById1 = itemView.findViewById(R.id.txt_Train_Name);
        Intrinsics.checkNotNullExpressionValue(findViewById1, "itemView.findViewById(R.id.txt_Train_Name)");
        trainName = (MaterialTextView) findViewById1;

        View findViewById2 = itemView.findViewById(R.id.txt_From_Station);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txt_From_Station)");
        fromStation = (MaterialTextView) findViewById2;

        View findViewById3 = itemView.findViewById(R.id.txt_To_Station);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txt_To_Station)");
        toStation = (MaterialTextView) findViewById3;

        View findViewById4 = itemView.findViewById(R.id.txt_From_Time);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.txt_From_Time)");
        fromTime = (MaterialTextView) findViewById4;

        View findViewById5 = itemView.findViewById(R.id.txt_To_Time);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.txt_To_Time)");
        toTime = (MaterialTextView) findViewById5;

        // The lookups are independent, so their order does not matter; each day cell is bound to
        // its own id rather than indexed, so adding or renaming a day means changing both the
        // field and its lookup.
        View findViewById6 = itemView.findViewById(R.id.txt_Sun);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.txt_Sun)");
        sunView = (MaterialTextView) findViewById6;

        View findViewById7 = itemView.findViewById(R.id.txt_Mon);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.txt_Mon)");
        monView = (MaterialTextView) findViewById7;

        View findViewById8 = itemView.findViewById(R.id.txt_Tue);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.txt_Tue)");
        tueView = (MaterialTextView) findViewById8;

        View findViewById9 = itemView.findViewById(R.id.txt_Wed);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.id.txt_Wed)");
        wedView = (MaterialTextView) findViewById9;

        View findViewById10 = itemView.findViewById(R.id.txt_Thu);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "itemView.findViewById(R.id.txt_Thu)");
        thuView = (MaterialTextView) findViewById10;

        View findViewById11 = itemView.findViewById(R.id.txt_Fri);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "itemView.findViewById(R.id.txt_Fri)");
        friView = (MaterialTextView) findViewById11;

        View findViewById12 = itemView.findViewById(R.id.txt_Sat);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "itemView.findViewById(R.id.txt_Sat)");
        satView = (MaterialTextView) findViewById12;
    }
}
