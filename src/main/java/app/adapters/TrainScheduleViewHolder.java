/*
 * Row holder that binds a train number text view and a train name text view, and marks the name
 * view selected at construction.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TrainScheduleViewHolder extends RecyclerView.ViewHolder {
   public final TextView subtitleView;
   public final TextView titleView;

   public TrainScheduleViewHolder(View view) {
      super(view);
      View child = view.findViewById(R.id.txt_Train_No);
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Train_No)");
      titleView = (TextView)child;
      child = view.findViewById(R.id.txt_Train_Name);
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Train_Name)");
      subtitleView = (TextView)child;
      // A TextView must be selected for marquee ellipsizing to scroll, so this lets a long name
      // scroll if the layout sets marquee.
      subtitleView.setSelected(true);
   }
}
