/*
 * Tracks the device's position for NearestStationActivity. All setup happens in the constructor,
 * using the activity passed in: it picks GPS or, failing that, the network provider, and
 * subscribes to updates when a location permission is granted. It then seeds latitude and
 * longitude from the best last known fix. Later updates through onLocationChanged overwrite these
 * fields.
 */
package connectivity

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import com.briteno.checkpnrstatusonline.Activity.NearestStationActivity
import androidx.core.content.ContextCompat

class GpsLocator(context: NearestStationActivity) : Service(), LocationListener {
    var locationManager: LocationManager? = null
    var isGPSEnabled = false
    var providerFound = false
    /**
     * Null when neither GPS nor network is enabled; in that case no updates are requested and
     * latitude and longitude stay at 0.0.
     */
    var provider: String? = null


    var location: Location? = null
    var latitude = 0.0
    var longitude = 0.0

    init {

        // Any exception during setup is swallowed, and the fields keep whatever values they held
        // when it was thrown.
        try {
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            isGPSEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // GPS wins when both providers are enabled.
            if (isGPSEnabled) {
                providerFound = true
                provider = LocationManager.GPS_PROVIDER.toString()
            } else if (isNetworkEnabled) {
                providerFound = true
                provider = LocationManager.NETWORK_PROVIDER.toString()
            }
            // Either fine or coarse location permission is enough to go on.
            if (!provider.isNullOrEmpty() && (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                // A minimum time and distance of zero ask for every update the provider delivers.
                locationManager!!.requestLocationUpdates(
                    provider!!, 0, 0f, this
                )
                if (locationManager != null) {
                    // Keep the most accurate last known fix among the enabled providers
                    val providers = locationManager!!.getProviders(true)
                    var bestLocation: Location? = null
                    for (provider in providers) {
                        val l = locationManager!!.getLastKnownLocation(provider)
                        if (l == null) {
                            continue
                        }
                        // Accuracy is a radius in meters, so smaller is better: a 5 m GPS fix
                        // replaces a 40 m network fix.
                        if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                            bestLocation = l
                        }
                    }
                    location = bestLocation
                    // If no provider has a cached fix, the coordinates wait for the first
                    // onLocationChanged.
                    if (location != null) {
                        latitude = location!!.latitude
                        longitude = location!!.longitude

                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onLocationChanged(newLocation: Location) {
        location = newLocation
        this.latitude = location!!.latitude
        this.longitude = location!!.longitude
    }

    override fun onProviderDisabled(provider: String) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onStatusChanged(
        provider: String, status: Int, extras: Bundle
    ) {
    }

    /**
     * Returns null, so the service cannot be bound.
     */
    override fun onBind(arg0: Intent): IBinder? {
        return null
    }
}
