/*
 * Looks up one of BookTicketActivity's views by kind: 0 gives the toolbar and any other value
 * gives the web view. Each invoke call runs findViewById again, which returns null if the id is
 * not in the current layout.
 */
package app.adapters;

import android.webkit.WebView;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.Activity.BookTicketActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookTicketViews extends Lambda implements Function0 {
   // selects which view of the activity invoke() looks up
   public final int kind;
   public final BookTicketActivity activity;

   public BookTicketViews(BookTicketActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return (MaterialToolbar)activity.findViewById(R.id.mToolbar);
         default:
            return (WebView)activity.findViewById(R.id.mWebView);
      }
   }
}
