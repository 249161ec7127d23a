/*
 * Resolves one NearestStationViewActivity view per instance by kind: 0 gives the recycler view, 1
 * the toolbar, and anything else the no-data layout.
 */
package app.adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.Activity.NearestStationViewActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NearestStationViews extends Lambda implements Function0 {
   // selects which view of the activity invoke() looks up
   public final int kind;
   public final NearestStationViewActivity activity;

   public NearestStationViews(NearestStationViewActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Each call repeats findViewById, returning null when the id is absent and failing the cast
      // if the view is of another type.
      switch (kind) {
         case 0:
            return (RecyclerView)activity.findViewById(R.id.mRecyclerView);
         case 1:
            return (MaterialToolbar)activity.findViewById(R.id.mToolbar);
         default:
            return (RelativeLayout)activity.findViewById(R.id.relative_no_data);
      }
   }
}
