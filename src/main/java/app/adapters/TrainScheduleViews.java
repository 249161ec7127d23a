/*
 * Resolves one TrainScheduleActivity view per instance by kind, with two helpers that switch on
 * kind again for the images and the layouts. invoke maps 0 to the search field and 3 to the
 * recycler view. It sends 1 and 2 to findImageView and 4 and 5 to findLayout, and gives any other
 * kind the recent-searches text.
 */
package app.adapters;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrainScheduleViews extends Lambda implements Function0 {
   // selects which view of the activity invoke() looks up
   public final int kind;
   public final TrainScheduleActivity activity;

   public TrainScheduleViews(TrainScheduleActivity activity, int kind) {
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
            return findImageView();
         case 2:
            return findImageView();
         case 3:
            return (RecyclerView)activity.findViewById(R.id.mRecyclerView);
         case 4:
            return findLayout();
         case 5:
            return findLayout();
         default:
            return (MaterialTextView)activity.findViewById(R.id.txt_Recent_Train_Searches);
      }
   }

   public final ImageView findImageView() {
      switch (kind) {
         // Kind 1 gives the clear image. Kind 2, or any other kind from a direct call, gives the
         // back image.
         case 1:
            return (ImageView)activity.findViewById(R.id.img_Clear);
         default:
            return (ImageView)activity.findViewById(R.id.img_back);
      }
   }

   public final RelativeLayout findLayout() {
      switch (kind) {
         // Kind 4 gives relative_main and kind 5 gives relative_no_data. For example, kind 5
         // passes case 5 in invoke and then reaches the default here.
         case 4:
            return (RelativeLayout)activity.findViewById(R.id.relative_main);
         default:
            return (RelativeLayout)activity.findViewById(R.id.relative_no_data);
      }
   }
}
