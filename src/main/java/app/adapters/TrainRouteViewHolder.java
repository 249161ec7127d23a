/*
 * Row holder for one stop of a train route. At construction it binds the distance, station name,
 * halt, arrival/departure and platform text views, and it sets a constant dayPrefix character.
 */
package app.adapters;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TrainRouteViewHolder extends RecyclerView.ViewHolder {
   public final MultiTypeAdapter adapter;
   public final char dayPrefix;
   public final MaterialTextView timingView;
   public final MaterialTextView distanceView;
   public final MaterialTextView stationCodeView;
   public final MaterialTextView dayView;
   public final MaterialTextView stationNameView;

   public TrainRouteViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
      super(view);
      adapter = multiTypeAdapter;
      // dayPrefix is always 'P' and never changes after construction.
      dayPrefix = 'P';
      View child = view.findViewById(R.id.txt_Distance);
      // A missing id throws here, so the holder cannot be built from a layout that lacks any of
      // these five views.
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Distance)");
      distanceView = (MaterialTextView)child;
      child = view.findViewById(R.id.txt_Station_Name);
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Station_Name)");
      stationNameView = (MaterialTextView)child;
      child = view.findViewById(R.id.txt_Platform_Halt);
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Platform_Halt)");
      // The field names don't follow the ids: stationCodeView holds txt_Platform_Halt and, below,
      // dayView holds txt_Platform_no. Code that fills these fields writes into those views.
      stationCodeView = (MaterialTextView)child;
      child = view.findViewById(R.id.txt_Arr_Dep);
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Arr_Dep)");
      timingView = (MaterialTextView)child;
      child = view.findViewById(R.id.txt_Platform_no);
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Platform_no)");
      dayView = (MaterialTextView)child;
   }
}
