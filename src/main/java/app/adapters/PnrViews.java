/*
 * Resolves one PNRActivity view per instance by kind: 0 gives the find control, 1 the OtpView, 2
 * the recycler view and 3 the toolbar. Any other kind gives the main layout.
 */
package app.adapters;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.Activity.PNRActivity;
import com.briteno.checkpnrstatusonline.Custom.OTP.OtpView;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PnrViews extends Lambda implements Function0 {
   // selects which view of the activity invoke() looks up
   public final int kind;
   public final PNRActivity activity;

   public PnrViews(PNRActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            // The linear_find id is cast to TextView, so the layout must hold a TextView or a
            // subclass under that id, or this throws ClassCastException.
            return (TextView)activity.findViewById(R.id.linear_find);
         case 1:
            return (OtpView)activity.findViewById(R.id.mOtpView);
         case 2:
            return (RecyclerView)activity.findViewById(R.id.mRecyclerView);
         case 3:
            return (MaterialToolbar)activity.findViewById(R.id.mToolbar);
         default:
            return (RelativeLayout)activity.findViewById(R.id.relative_main);
      }
   }
}
