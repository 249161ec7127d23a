/*
 * Row holder that caches a train's number and name text views, found by id in the row layout, and
 * marks the name view selected.
 */
package app.offline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialTrainViewHolder extends RecyclerView.ViewHolder
{
    public final MaterialTextView trainNo;
    public final MaterialTextView trainName;

    public MaterialTrainViewHolder(View itemView)
    {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.txt_Train_No);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.txt_Train_No)");
        trainNo = (MaterialTextView) findViewById;

        View findViewById1 = itemView.findViewById(R.id.txt_Train_Name);
        Intrinsics.checkNotNullExpressionValue(findViewById1, "itemView.findViewById(R.id.txt_Train_Name)");
        trainName = (MaterialTextView) findViewById1;

        // If the layout gives this view marquee ellipsizing, the selected state is what lets a
        // long name scroll instead of staying cut off.
        trainName.setSelected(true);
    }
}
