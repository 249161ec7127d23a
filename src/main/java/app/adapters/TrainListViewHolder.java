/*
 * Caches the train number and name text views of one list row, looked up once when the holder is
 * created, and keeps a reference to the SeatCoachAdapter that made it.
 */
package app.adapters;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TrainListViewHolder extends RecyclerView.ViewHolder {

    public final SeatCoachAdapter adapter;
    public final MaterialTextView trainNumberView;
    public final MaterialTextView trainNameView;

    /**
     * A row layout without either ID throws NullPointerException from the checks, and a view of
     * another class fails at the cast.
     */
    public TrainListViewHolder(SeatCoachAdapter seatCoachAdapter, View view) {
        super(view);
        this.adapter = seatCoachAdapter;
        View findViewById = view.findViewById(R.id.txt_Train_No);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.txt_Train_No)");
        this.trainNumberView = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.txt_Train_Name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txt_Train_Name)");
        this.trainNameView = (MaterialTextView) findViewById2;
    }
}
