/*
 * Row holder for a saved PNR list item that looks up its index text, PNR text and delete image
 * once, when the holder is built.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.R;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class PnrViewHolder extends RecyclerView.ViewHolder {
   public final MultiTypeAdapter adapter;
   public final ImageView removeView;
   public final TextView indexView;
   public final TextView pnrView;

   public PnrViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
      super(view);
      adapter = multiTypeAdapter;
      View child = view.findViewById(R.id.txt_Numbers);
      // Each lookup throws if the layout lacks that id, so a mismatched row layout fails when the
      // holder is created.
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Numbers)");
      indexView = (TextView)child;
      child = view.findViewById(R.id.txt_PNR_No);
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_PNR_No)");
      pnrView = (TextView)child;
      child = view.findViewById(R.id.img_Delete);
      Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.img_Delete)");
      removeView = (ImageView)child;
   }
}
