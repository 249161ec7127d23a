/*
 * Answers the buttons of a permission dialog on NearestStationActivity. Action 0 opens the system
 * settings page for this app, and any other action closes the dialog and asks for the permission
 * again through the activity.
 */
package app.adapters;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.briteno.checkpnrstatusonline.Activity.NearestStationActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final NearestStationActivity activity;

    public PermissionDialogListener(NearestStationActivity nearestStationActivity, int action) {
        this.action = action;
        this.activity = nearestStationActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        NearestStationActivity nearestStationActivity = this.activity;
        switch (action) {
            case 0: {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                String packageName = nearestStationActivity.getPackageName();
                // Builds a package: URI from the running package name, which the application
                // details settings screen needs to know which app to show.
                intent.setData(Uri.fromParts("package", packageName, null));
                nearestStationActivity.startActivity(intent);
                dialogInterface.dismiss();
                return;
            }
            default: {
                // Dismissed before requestPermission so the dialog is gone when the activity
                // starts the request.
                dialogInterface.dismiss();
                nearestStationActivity.requestPermission();
                return;
            }
        }
    }
}
