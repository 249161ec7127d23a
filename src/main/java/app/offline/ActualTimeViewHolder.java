/*
 * Row holder for a list showing a train's number, name and actual arrival and departure times; it
 * resolves the four text views once at construction so binding code can write to them without
 * repeated lookups, and keeps the adapter that created it.
 */
package app.offline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.internal.Intrinsics;

import app.adapters.MultiTypeAdapter;

public final class ActualTimeViewHolder extends RecyclerView.ViewHolder
{
    public final MaterialTextView trainNo;
    public final MaterialTextView trainName;
    public final MaterialTextView actualArrival;
    /**
     * Adapter passed in by the caller; this class only stores it.
     */
    public final MultiTypeAdapter adapter;
    public final MaterialTextView actualDeparture;


    public static final int STABILITY = 0;

    public ActualTimeViewHolder(MultiTypeAdapter adapter, View itemView)
    {
        super(itemView);
        this.adapter = adapter;

        View findViewById = itemView.findViewById(R.id.txt_Train_No);
        // Throws a NullPointerException naming this lookup if the row layout has no such id, so a
        // wrong layout fails when the holder is built rather than when a row is bound; the same
        // check guards each lookup below.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.txt_Train_No)");
        trainNo = (MaterialTextView) findViewById;

        View findViewById1 = itemView.findViewById(R.id.txt_Train_Name);
        Intrinsics.checkNotNullExpressionValue(findViewById1, "itemView.findViewById(R.id.txt_Train_Name)");
        trainName = (MaterialTextView) findViewById1;

        View findViewById2 = itemView.findViewById(R.id.txt_ActualArrival);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txt_ActualArrival)");
        actualArrival = (MaterialTextView) findViewById2;

        View findViewById3 = itemView.findViewById(R.id.txt_ActualDeparture);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txt_ActualDeparture)");
        actualDeparture = (MaterialTextView) findViewById3;
    }
}
