/*
 * Resolves one TrainOnStationActivity view per instance by kind, with the two layouts split out
 * into findLayout. invoke maps 0 to the search field, 1 to the back image and 2 to the recycler
 * view. It sends 3 and 4 to findLayout and gives any other kind the recent-searches text.
 */
package app.adapters;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Activity.TrainOnStationActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrainOnStationViews extends Lambda implements Function0 {
   // selects which view of the activity invoke() looks up
   public final int kind;
   public final TrainOnStationActivity activity;

   public TrainOnStationViews(TrainOnStationActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return (TextInputEditText)activity.findViewById(R.id.edt_Search);
         case 1:
            return (ImageView)activity.findViewById(R.id.img_back);
         case 2:
            return (RecyclerView)activity.findViewById(R.id.mRecyclerView);
         case 3:
            return findLayout();
         case 4:
            return findLayout();
         default:
            return (MaterialTextView)activity.findViewById(R.id.txt_Recent_Train_Searches);
      }
   }

   public final RelativeLayout findLayout() {
      switch (kind) {
         // Kind 3 gives relative_main. Kind 4 gives relative_no_data, as does any other kind if
         // findLayout is called directly.
         case 3:
            return (RelativeLayout)activity.findViewById(R.id.relative_main);
         default:
            return (RelativeLayout)activity.findViewById(R.id.relative_no_data);
      }
   }
}
