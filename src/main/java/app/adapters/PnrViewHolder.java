package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.R;

import j7.IntrinsicsKt;
import u1.RecyclerHolder;

/**
 * Holds the views of one saved-PNR row: its index, its number and its delete icon.
 */
public final class PnrViewHolder extends RecyclerHolder {
   public final MultiTypeAdapter adapter;
   public final ImageView deleteIcon;
   public final TextView numbers;
   public final TextView pnrNo;

   public PnrViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
      super(view);
      adapter = multiTypeAdapter;
      // Each lookup is checked for null. A row layout missing any of these ids throws when the
      // holder is created.
      View child = view.findViewById(R.id.txt_Numbers);
      IntrinsicsKt.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_Numbers)");
      numbers = (TextView)child;
      child = view.findViewById(R.id.txt_PNR_No);
      IntrinsicsKt.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.txt_PNR_No)");
      pnrNo = (TextView)child;
      child = view.findViewById(R.id.img_Delete);
      IntrinsicsKt.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.img_Delete)");
      deleteIcon = (ImageView)child;
   }
}
