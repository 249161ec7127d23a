/*
 * Resolves one FairEnquiryActivity view per instance by kind. invoke returns the swap image,
 * toolbar and main layout itself for kinds 0 to 2. Every other kind goes to findTextView, which
 * switches on kind a second time to pick a text view.
 */
package app.adapters;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.Activity.FairEnquiryActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FairEnquiryViews extends Lambda implements Function0 {
   // selects which view of the activity invoke() looks up
   public final int kind;
   public final FairEnquiryActivity activity;

   public FairEnquiryViews(FairEnquiryActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return (ImageView)activity.findViewById(R.id.img_swap);
         case 1:
            return (MaterialToolbar)activity.findViewById(R.id.mToolbar);
         case 2:
            return (RelativeLayout)activity.findViewById(R.id.relative_main);
         case 3:
            // Kinds 3 to 7 and the default all land in findTextView. For example, kind 5 passes
            // case 5 here and case 5 there, giving txt_From_title.
            return findTextView();
         case 4:
            return findTextView();
         case 5:
            return findTextView();
         case 6:
            return findTextView();
         case 7:
            return findTextView();
         default:
            return findTextView();
      }
   }

   public final TextView findTextView() {
      switch (kind) {
         case 3:
            return (TextView)activity.findViewById(R.id.txt_Date);
         case 4:
            return (TextView)activity.findViewById(R.id.txt_From_Station);
         case 5:
            return (TextView)activity.findViewById(R.id.txt_From_title);
         case 6:
            return (TextView)activity.findViewById(R.id.txt_To_Station);
         case 7:
            return (TextView)activity.findViewById(R.id.txt_To_title);
         // Reached by kind 8 and by any value outside 3 to 7, negatives included, giving txt_find.
         // A direct call with kind 0 to 2 also ends up here.
         default:
            return (TextView)activity.findViewById(R.id.txt_find);
      }
   }
}
