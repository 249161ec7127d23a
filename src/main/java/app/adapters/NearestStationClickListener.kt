/*
 * Handles clicks on the nearest-station screen, with the behavior chosen by the position given at
 * construction. Position 0 acts as back. Any other position asks GpsLocator for a fix. If a
 * provider is found, it opens the results screen with the seek bar distance and the coordinates;
 * otherwise it shows a localized GPS error.
 */
package app.adapters

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.briteno.checkpnrstatusonline.Activity.NearestStationActivity
import com.briteno.checkpnrstatusonline.Activity.NearestStationViewActivity
import com.briteno.checkpnrstatusonline.R
import connectivity.GpsLocator
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import util.LocaleHelper

class NearestStationClickListener(val stationActivity: NearestStationActivity, val position: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(position){
            0->{
                stationActivity.onBackPressed()
            }
            else->{
                // A new GpsLocator is made on every click, so each search uses the location read
                // at the time of the click.
                val gpsLocator = GpsLocator(stationActivity.context as NearestStationActivity)
                if (gpsLocator.providerFound) {
                    val intent = Intent(stationActivity.context as NearestStationActivity, NearestStationViewActivity::class.java)
                    // The search radius passed on is the seek bar's current progress value.
                    intent.putExtra("selected_kms", (stationActivity.kmsSeekBar.value as DiscreteSeekBar).progress)
                    intent.putExtra("latitude", gpsLocator.latitude)
                    intent.putExtra("longitude", gpsLocator.longitude)
                    stationActivity.startActivity(intent)
                    return
                }
                // This is reached only when no provider was found, because the success path
                // returns before it.
                LocaleHelper.showMessage(stationActivity.context as NearestStationActivity, stationActivity.localResource().getString(R.string.err_msg_gps), stationActivity.relativeMain.value as RelativeLayout)
            }
        }
    }

}
