/*
 * Row holder that caches a train's number and name views as plain TextViews, so any TextView
 * subclass in the row layout fits, and marks the name selected.
 */
package app.offline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.internal.Intrinsics;

public final class TrainViewHolder extends RecyclerView.ViewHolder
{
    public final TextView trainNo;
    public final TextView trainName;

    public TrainViewHolder(View itemView)
    {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.txt_Train_No);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.txt_Train_No)");
        // Throws a NullPointerException above if txt_Train_No is missing from the row layout.
        trainNo = (TextView) findViewById;

        View findViewById1 = itemView.findViewById(R.id.txt_Train_Name);
        Intrinsics.checkNotNullExpressionValue(findViewById1, "itemView.findViewById(R.id.txt_Train_Name)");
        trainName = (TextView) findViewById1;

        trainName.setSelected(true);

    }
}
