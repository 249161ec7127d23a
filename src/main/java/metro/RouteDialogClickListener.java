/*
 * Dialog button handler for the route screen whose action depends only on the mode given at
 * construction: mode 0 reruns the route search and every other mode closes the activity, while the
 * dialog and button index are ignored.
 */
package metro;

import android.content.DialogInterface;

import com.briteno.checkpnrstatusonline.Metro.Mumbai.MumbaiMetroRouteActivity;

public final class RouteDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MumbaiMetroRouteActivity activity;

    public RouteDialogClickListener(MumbaiMetroRouteActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                activity.retrySearch();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
