/*
 * Row holder that binds the coach name and coach symbol text views once, at construction, so
 * binding code can set their text without further lookups.
 */
package app.adapters;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CoachViewHolder extends RecyclerView.ViewHolder {
   public final MultiTypeAdapter adapter;
   public final MaterialTextView nameView;
   public final MaterialTextView codeView;

   public CoachViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
      super(view);
      adapter = multiTypeAdapter;
      View child = view.findViewById(R.id.txt_coach_name);
      // Throws if the row layout lacks the id, so a wrong layout fails when the holder is built
      // rather than later, at bind time.
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_coach_name)");
      nameView = (MaterialTextView)child;
      child = view.findViewById(R.id.txt_coach_symbol);
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_coach_symbol)");
      codeView = (MaterialTextView)child;
   }
}
