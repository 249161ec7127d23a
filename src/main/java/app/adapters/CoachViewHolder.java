package app.adapters;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import j7.IntrinsicsKt;
import u1.RecyclerHolder;

/**
 * Holds the name and symbol views of one coach row, looked up once when the holder is built.
 */
public final class CoachViewHolder extends RecyclerHolder {
   public final MultiTypeAdapter adapter;
   public final MaterialTextView coachName;
   public final MaterialTextView coachSymbol;

   public CoachViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
      super(view);
      adapter = multiTypeAdapter;
      // Both lookups are checked for null, so a row layout missing either id throws when the
      // holder is created.
      View child = view.findViewById(R.id.txt_coach_name);
      IntrinsicsKt.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_coach_name)");
      coachName = (MaterialTextView)child;
      child = view.findViewById(R.id.txt_coach_symbol);
      IntrinsicsKt.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_coach_symbol)");
      coachSymbol = (MaterialTextView)child;
   }
}
