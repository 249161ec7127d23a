package app.adapters;

import android.view.View;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.R;

import j7.IntrinsicsKt;
import u1.RecyclerHolder;

/**
 * Holds the number and name views of one train row in the schedule search.
 */
public final class TrainScheduleViewHolder extends RecyclerHolder {
   public final TextView trainName;
   public final TextView trainNo;

   public TrainScheduleViewHolder(View view) {
      super(view);
      View child = view.findViewById(R.id.txt_Train_No);
      IntrinsicsKt.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Train_No)");
      trainNo = (TextView)child;
      child = view.findViewById(R.id.txt_Train_Name);
      IntrinsicsKt.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Train_Name)");
      trainName = (TextView)child;
      // A TextView must be selected to scroll, so a long name can move if the layout sets marquee
      // ellipsizing.
      trainName.setSelected(true);
   }
}
