/*
 * Resolves one CoachLocatorActivity view per instance, chosen by kind. Kind 0 gives the card, 1
 * the recycler view and 2 the toolbar; any other value, negatives included, gives the no-data
 * layout.
 */
package app.adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.briteno.checkpnrstatusonline.Activity.CoachLocatorActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoachLocatorViews extends Lambda implements Function0 {
   // selects which view of the activity invoke() looks up
   public final int kind;
   public final CoachLocatorActivity activity;

   public CoachLocatorViews(CoachLocatorActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Every call repeats the findViewById lookup, and a view of a different type under the same
      // id fails its cast with ClassCastException.
      switch (kind) {
         case 0:
            return (MaterialCardView)activity.findViewById(R.id.mCardView);
         case 1:
            return (RecyclerView)activity.findViewById(R.id.mRecyclerView);
         case 2:
            return (MaterialToolbar)activity.findViewById(R.id.mToolbar);
         default:
            return (RelativeLayout)activity.findViewById(R.id.relative_no_data);
      }
   }
}
