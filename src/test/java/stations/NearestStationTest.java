/*
 * Covers the nearest-station flow: the dialog shown when location permission is refused, the
 * search screen sending its radius and last known location, and the result screen listing stations
 * and opening their trains. Each test builds its own activity. The second test grants fine
 * location and seeds the GPS provider through the shadow LocationManager before the activity is
 * built. The third starts the result screen directly from an intent holding the same extras the
 * second test checks for.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.Activity.NearestStationActivity;
import com.briteno.checkpnrstatusonline.Activity.NearestStationViewActivity;
import com.briteno.checkpnrstatusonline.Activity.TrainOnStationViewActivity;
import com.briteno.checkpnrstatusonline.R;

import java.time.Duration;

import app.database.SearchDbHelper;
import model.StationSearchInfo;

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
        // The permission request made while the activity is set up is recorded by its shadow; the
        // test reads back which permissions were asked for.
        NearestStationActivity activity = Robolectric.buildActivity(NearestStationActivity.class).setup().get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The result callback is driven by hand, with every requested permission reported as
        // denied.
        activity.onRequestPermissionsResult(NearestStationActivity.LOCATION_REQUEST, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is the dialog's first button; clicking it must open this app's
        // system details page.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The data URI names the package with the package: scheme, so the settings page opens for
        // this app.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void theSearchSendsTheRadiusAndTheLocation() {
        // Permission, enabled provider and last known location are all in place before the
        // activity is built below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(27.1767);
        here.setLongitude(78.0081);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        NearestStationActivity activity = Robolectric.buildActivity(NearestStationActivity.class).setup().get();

        ((DiscreteSeekBar) activity.kmsSeekBar.getValue()).setProgress(150);
        // Moving the seek bar to 150 updates the radius label at once, without idling the looper.
        assertEquals("Station radius 150 km", ((TextView) activity.radiusText.getValue()).getText().toString());
        ((View) activity.searchLayout.getValue()).performClick();
        // The click starts the result screen synchronously, so its intent is available without
        // idling.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NearestStationViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(150, intent.getIntExtra("selected_kms", 0));
        assertEquals(27.1767, intent.getDoubleExtra("latitude", 0), 1e-6);
        // The location sent is the one seeded on the GPS provider, 27.1767 and 78.0081.
        assertEquals(78.0081, intent.getDoubleExtra("longitude", 0), 1e-6);
    }

    @Test
    public void theStationsWithinTheRadiusInKmAreListedNearestFirstAndATapOpensTheirTrains() {
        // With a radius of 150 km around this point, only stations within 150 km may be listed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearestStationViewActivity.class)
                .putExtra("selected_kms", 150).putExtra("latitude", 26.2183).putExtra("longitude", 78.1828);
        NearestStationViewActivity activity = Robolectric.buildActivity(NearestStationViewActivity.class, intent).setup().get();
        // Lets the list load and lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = (RecyclerView) activity.recyclerView.getValue();
        // Kanpur, 218 km (135 miles) away, stays out
        assertEquals(2, list.getChildCount());
        // Rows run nearest first, and distances show in km with two decimals, e.g. Agra Cantt at
        // 106.30 km.
        assertEquals("Gwalior Jn 0.11 km", row(list, 0));
        assertEquals("Agra Cantt 106.30 km", row(list, 1));

        list.getChildAt(0).performClick();
        Intent trains = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainOnStationViewActivity.class.getName(), trains.getComponent().getClassName());
        assertEquals("GWL", ((StationSearchInfo) trains.getSerializableExtra("selected_station_model")).code);
        // After the tap, a fresh SearchDbHelper on the same activity reads GWL as its first stored
        // station.
        assertEquals("GWL", ((StationSearchInfo) new SearchDbHelper(activity).getStations().get(0)).code);
    }

    private static String row(RecyclerView list, int i) {
        View row = list.getChildAt(i);
        // Joins the name and distance labels of child row i with a space; i is a child index, so
        // only laid-out rows can be read.
        return ((TextView) row.findViewById(R.id.txt_Station_Name)).getText() + " " + ((TextView) row.findViewById(R.id.txt_Distance)).getText();
    }
}
