/*
 * Click handler for PNRActivity. Kind 0 runs the activity's back handling. Any other kind opens
 * PNRViewActivity for the PNR typed into the activity when it is exactly 10 characters long, and
 * otherwise shows the error text in the main layout through LocaleHelper.showMessage.
 */
package app.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.briteno.checkpnrstatusonline.Activity.PNRActivity;
import com.briteno.checkpnrstatusonline.Activity.PNRViewActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.internal.Intrinsics;
import util.LocaleHelper;

public final class PnrBackClickListener implements View.OnClickListener {
   // 0 goes back, anything else looks up the entered PNR
   public final int kind;
   public final PNRActivity activity;

   public PnrBackClickListener(PNRActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.onBackPressed();
            return;
         default:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // TextUtils.isEmpty is also true for null, so a null pnrNo takes the error branch
            // before length() is called. "123456789" has 9 characters and also fails; only a
            // length of 10 passes.
            if (!TextUtils.isEmpty(activity.pnrNo) && activity.pnrNo.length() == 10) {
               Intent intent = new Intent(activity.context, PNRViewActivity.class);
               // This is the same "PNR_NO" extra key that ActionClickListener uses when it opens a
               // saved PNR.
               intent.putExtra("PNR_NO", activity.pnrNo);
               activity.startActivity(intent);
            } else {
               PNRActivity context = activity.context;
               Intrinsics.checkNotNull(context);
               String message = activity.getLocal_resource().getString(R.string.err_msg_pnr);
               Intrinsics.checkNotNullExpressionValue(message, "local_resource.getString(R.string.err_msg_pnr)");
               RelativeLayout layout = (RelativeLayout)activity.mainLayout.getValue();
               Intrinsics.checkNotNull(layout);
               LocaleHelper.showMessage(context, message, layout);
            }
      }
   }
}
