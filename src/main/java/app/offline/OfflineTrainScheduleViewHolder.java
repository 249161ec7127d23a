/*
 * Holds the two text views of one train row in a schedule list, looked up once when the row is
 * created so binding code can set them without searching again.
 */
package app.offline;

import android.view.View;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class OfflineTrainScheduleViewHolder extends RecyclerView.ViewHolder {
    public final TextView trainNoText;
    public final TextView trainNameText;

    public OfflineTrainScheduleViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.txt_Train_No);
        // Fails at once with a null-pointer error if the row layout lacks this id, instead of
        // failing later at bind time.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.txt_Train_No)");
        this.trainNoText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.txt_Train_Name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txt_Train_Name)");
        this.trainNameText = (TextView) findViewById2;
        // Selected so that a long train name can scroll as a marquee.
        this.trainNameText.setSelected(true);
    }
}
