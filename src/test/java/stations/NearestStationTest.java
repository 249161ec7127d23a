package stations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.briteno.checkpnrstatusonline.Activity.NearestStationActivity;
import com.briteno.checkpnrstatusonline.Activity.NearestStationViewActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Nearest station: the permission dialog, and the search with the radius and the location. */
@RunWith(RobolectricTestRunner.class)
public class NearestStationTest {

    @Test
    public void aRefusedPermissionShowsTheDialogWhoseFirstButtonOpensTheAppSettings() {
        NearestStationActivity activity = Robolectric.buildActivity(NearestStationActivity.class).setup().get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        activity.onRequestPermissionsResult(NearestStationActivity.LOCATION_REQUEST, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void theSearchSendsTheRadiusAndTheLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(27.1767);
        here.setLongitude(78.0081);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        NearestStationActivity activity = Robolectric.buildActivity(NearestStationActivity.class).setup().get();

        ((DiscreteSeekBar) activity.kmsSeekBar.getValue()).setProgress(25);
        assertEquals("Station radius 25 km", ((TextView) activity.radiusText.getValue()).getText().toString());
        ((View) activity.searchLayout.getValue()).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NearestStationViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(25, intent.getIntExtra("selected_kms", 0));
        assertEquals(27.1767, intent.getDoubleExtra("latitude", 0), 1e-6);
        assertEquals(78.0081, intent.getDoubleExtra("longitude", 0), 1e-6);
    }
}
