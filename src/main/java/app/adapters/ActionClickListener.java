/*
 * Handles a click on one row of PNRActivity's saved PNR list by reading the PNR at a fixed index
 * of activity.pnrList. It either starts PNRViewActivity with that PNR under the "PNR_NO" extra or
 * removes it through a SearchDbHelper. After removing it, it calls the activity's onStart.
 */
package app.adapters;

import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import com.briteno.checkpnrstatusonline.Activity.PNRActivity;
import com.briteno.checkpnrstatusonline.Activity.PNRViewActivity;

import app.database.SearchDbHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
   // 0 opens the saved PNR, anything else deletes it
   public final int kind;
   public final PNRActivity activity;
   /**
    * Index into activity.pnrList, read when the click happens rather than at construction, so it
    * must still be in range at that moment.
    */
   public final int position;

   public ActionClickListener(PNRActivity activity, int position, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intent intent = new Intent(activity.context, PNRViewActivity.class);
            intent.putExtra("PNR_NO", (String)activity.pnrList.get(position));
            activity.startActivity(intent);
            return;
         default:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            PNRActivity context = activity.context;
            Intrinsics.checkNotNull(context);
            SQLiteOpenHelper helper = new SearchDbHelper(context);
            String[] args = new String[1];
            String pnr = (String)activity.pnrList.get(position);
            Intrinsics.checkNotNull(pnr);
            args[0] = pnr;

            try {
               // Removes every row whose PNR_No equals the value, so duplicates go together. A
               // failure is only printed, and the helper is closed either way.
               helper.getWritableDatabase().delete("PNR_NO", "PNR_No = ?", args);
            } catch (Exception e) {
               e.printStackTrace();
            }
            helper.close();

            // Called directly after the delete, so whatever onStart does already sees the row
            // gone.
            activity.onStart();
      }
   }
}
