/*
 * Forwards a click to PNRViewActivity's onBackPressed, after a check that throws if the captured
 * activity is null.
 */
package app.adapters;

import android.view.View;

import com.briteno.checkpnrstatusonline.Activity.PNRViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PnrViewBackListener implements View.OnClickListener {
   public final PNRViewActivity activity;

   public PnrViewBackListener(PNRViewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.onBackPressed();
   }
}
