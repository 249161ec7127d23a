/*
 * Row holder for a train listed at a station. It looks up the train number, name, platform,
 * scheduled arrival, scheduled departure and delay text views once, when the holder is built, for
 * binding code to fill.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class TrainOnStationViewHolder extends RecyclerView.ViewHolder {
   public static final int ZERO = 0;
   public final MultiTypeAdapter adapter;
   public final MaterialTextView arrival;
   public final MaterialTextView delay;
   public final MaterialTextView departure;
   public final TextView platformNo;
   public final MaterialTextView trainName;
   public final MaterialTextView trainNo;

   public TrainOnStationViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
      super(view);
      adapter = multiTypeAdapter;
      View child = view.findViewById(R.id.txt_Train_No);
      // Each checkNotNullExpressionValue throws if the row layout lacks the id, so a wrong layout
      // fails when the holder is created.
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Train_No)");
      trainNo = (MaterialTextView)child;
      child = view.findViewById(R.id.txt_Platform_no);
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Platform_no)");
      // platformNo is held only as a TextView, so the view under txt_Platform_no may be any
      // TextView, MaterialTextView included. The other views must be MaterialTextView to pass
      // their casts.
      platformNo = (TextView)child;
      child = view.findViewById(R.id.txt_Train_Name);
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Train_Name)");
      trainName = (MaterialTextView)child;
      child = view.findViewById(R.id.txt_ScheduleArrival);
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_ScheduleArrival)");
      arrival = (MaterialTextView)child;
      child = view.findViewById(R.id.txt_ScheduleDeparture);
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_ScheduleDeparture)");
      departure = (MaterialTextView)child;
      child = view.findViewById(R.id.txt_Delay);
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Delay)");
      delay = (MaterialTextView)child;
   }
}
