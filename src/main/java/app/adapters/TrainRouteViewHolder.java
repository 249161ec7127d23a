package app.adapters;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import j7.IntrinsicsKt;
import u1.RecyclerHolder;

/**
 * Holds the views of one route stop row, looked up once when the holder is built.
 */
public final class TrainRouteViewHolder extends RecyclerHolder {
   public final MultiTypeAdapter adapter;
   public final char type;
   public final MaterialTextView arrDep;
   public final MaterialTextView distance;
   public final MaterialTextView platformHalt;
   public final MaterialTextView platformNo;
   public final MaterialTextView stationName;

   public TrainRouteViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
      super(view);
      adapter = multiTypeAdapter;
      // type is always 'P' and never changes after construction.
      type = 'P';
      // Each lookup is checked for null. A row layout missing any of these five ids throws when
      // the holder is created, not at bind time.
      View child = view.findViewById(R.id.txt_Distance);
      IntrinsicsKt.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Distance)");
      distance = (MaterialTextView)child;
      child = view.findViewById(R.id.txt_Station_Name);
      IntrinsicsKt.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Station_Name)");
      stationName = (MaterialTextView)child;
      child = view.findViewById(R.id.txt_Platform_Halt);
      IntrinsicsKt.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Platform_Halt)");
      platformHalt = (MaterialTextView)child;
      child = view.findViewById(R.id.txt_Arr_Dep);
      IntrinsicsKt.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Arr_Dep)");
      arrDep = (MaterialTextView)child;
      child = view.findViewById(R.id.txt_Platform_no);
      IntrinsicsKt.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Platform_no)");
      platformNo = (MaterialTextView)child;
   }
}
