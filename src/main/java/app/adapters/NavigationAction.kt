/*
 * Turns a numeric action id into a screen launch. The holder activity and id are fixed at
 * construction, and w() branches on the id. Ids 0 to 17 treat the holder as MainActivity and start
 * one screen, sometimes adding a "title" or "search_type" extra. Ids 11 and 12 first check the
 * chosen station codes (11 also needs a stored date) and show a localized error in the main layout
 * when a check fails. Any other id treats the holder as SplashActivity and sends the user to
 * either the intro or the main screen.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils
import android.widget.RelativeLayout
import connectivity.ActivityRef as ActivityHolder
import com.facebook.internal.g_2
import com.briteno.checkpnrstatusonline.Activity.FairEnquiryActivity
import com.briteno.checkpnrstatusonline.Activity.IntroActivity
import com.briteno.checkpnrstatusonline.Activity.MainActivity
import com.briteno.checkpnrstatusonline.Activity.NearestStationActivity
import com.briteno.checkpnrstatusonline.Activity.PNRActivity
import com.briteno.checkpnrstatusonline.Activity.RailwayHelplineActivity
import com.briteno.checkpnrstatusonline.Activity.SeatAvailabilityActivity
import com.briteno.checkpnrstatusonline.Activity.SeatMapActivity
import com.briteno.checkpnrstatusonline.Activity.SplashActivity
import com.briteno.checkpnrstatusonline.Activity.TrainBtwnStsActivity
import com.briteno.checkpnrstatusonline.Activity.TrainOnStationActivity
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleActivity
import com.briteno.checkpnrstatusonline.Metro.Bangalor.BangaloreMetroActivity
import com.briteno.checkpnrstatusonline.Metro.Hyderabad.HyderabadMetroActivity
import com.briteno.checkpnrstatusonline.Metro.Kolkata.KolkataMetroActivity
import com.briteno.checkpnrstatusonline.Metro.Mumbai.MumbaiMetroActivity
import com.briteno.checkpnrstatusonline.Offline.TrainBtwnStsActivity_offline
import com.briteno.checkpnrstatusonline.Offline.TrainOnStationActivity_offline
import com.briteno.checkpnrstatusonline.Offline.TrainScheduleActivity_offline
import com.briteno.checkpnrstatusonline.R
import util.LocaleHelper

class NavigationAction(val activity: ActivityHolder, val actionId:Int):g_2() {
    /**
     * Does the whole action in one call and returns nothing. The cast in each branch throws
     * ClassCastException if the holder is not the activity type that branch expects.
     */
    override fun w() {
        when(actionId){
            // Ids 0 and 4 to 10 pass no extras and only pick the target screen class.
            0->{
                (activity as MainActivity).startActivity(Intent(activity.context, PNRActivity::class.java))
            }
            1->{
                // The title text comes from the holder's localResource(), so the target screen
                // gets a ready-made label.
                val intent=Intent((activity as MainActivity).context, SeatAvailabilityActivity::class.java)
                intent.putExtra("title",activity.localResource().getString(R.string.Seat_Availability))
                activity.startActivity(intent)
            }
            2->{
                val intent=Intent((activity as MainActivity).context, FairEnquiryActivity::class.java)
                intent.putExtra("title",activity.localResource().getString(R.string.Fare_Enquiry))
                activity.startActivity(intent)
            }
            3->{
                // TrainScheduleActivity serves three ids, each with its own search_type: 3 sends
                // "coach", 13 sends "schedule" and 15 sends "live".
                val intent=Intent((activity as MainActivity).context, TrainScheduleActivity::class.java)
                intent.putExtra("search_type","coach")
                activity.startActivity(intent)
            }
            4->{
                (activity as MainActivity).startActivity(Intent(activity.context, SeatMapActivity::class.java))
            }
            5->{
                (activity as MainActivity).startActivity(Intent(activity.context, NearestStationActivity::class.java))
            }
            6->{
                (activity as MainActivity).startActivity(Intent(activity.context, RailwayHelplineActivity::class.java))
            }
            7->{
                (activity as MainActivity).startActivity(Intent(activity.context, MumbaiMetroActivity::class.java))
            }
            8->{
                (activity as MainActivity).startActivity(Intent(activity.context, KolkataMetroActivity::class.java))
            }
            9-> {
                (activity as MainActivity).startActivity(Intent(activity.context, BangaloreMetroActivity::class.java))
            }
            10->{
                (activity as MainActivity).startActivity(Intent(activity.context, HyderabadMetroActivity::class.java))
            }
            11->{
                // The checks run in order and the first one that fails picks the message. For
                // example, fromCode "X" with an empty toCode gives err_msg_to_station. Equal codes
                // "X" and "X" give err_msg_station.
                val str = if (TextUtils.isEmpty((activity as MainActivity).fromCode))
                    activity.localResource().getString(R.string.err_msg_from_station)
                else if (TextUtils.isEmpty(activity.toCode))
                    activity.localResource().getString(R.string.err_msg_to_station)
                else if (TextUtils.equals(activity.fromCode, activity.toCode))
                    activity.localResource().getString(R.string.err_msg_station)
                else {
                    // "Home_Date" is read from the default shared preferences with an empty
                    // default. The search starts only when some date has been stored. Otherwise
                    // the value of this else block is err_msg_date.
                    if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(activity.context as MainActivity).getString("Home_Date", ""))) {
                        val intent = Intent(activity.context as MainActivity, TrainBtwnStsActivity::class.java)
                        intent.putExtra("bet_sts", true)
                        // Station names come from the text of the from and to views, while the
                        // codes come from the activity's fields. The target screen receives both.
                        intent.putExtra("from_station", activity.fromStationView().text.toString())
                        intent.putExtra("from_code", activity.fromCode)
                        intent.putExtra("to_station", activity.toStationView().text.toString())
                        intent.putExtra("to_code", activity.toCode)
                        activity.startActivity(intent)
                        // Returning here skips the error message below. The error is shown only
                        // when str holds a message.
                        return
                    }
                    activity.localResource().getString(R.string.err_msg_date)
                }
                // Whichever message was picked above is shown in the activity's relativeMain
                // layout.
                LocaleHelper.showMessage(activity.context as MainActivity, str, activity.relativeMain.value as RelativeLayout)
            }
            12->{
                // This branch repeats the checks of id 11 on the offline code fields but has no
                // date check. Valid, distinct codes always go straight to the offline search
                // screen.
                val str = if (TextUtils.isEmpty((activity as MainActivity).fromCodeOffline))
                    activity.localResource().getString(R.string.err_msg_from_station)
                else if (TextUtils.isEmpty(activity.toCodeOffline))
                    activity.localResource().getString(R.string.err_msg_to_station)
                else if (TextUtils.equals(activity.fromCodeOffline, activity.toCodeOffline))
                    activity.localResource().getString(R.string.err_msg_station)
                else {
                    val intent = Intent(activity.context as MainActivity, TrainBtwnStsActivity_offline::class.java)
                    intent.putExtra("bet_sts", true)
                    intent.putExtra("from_station", activity.fromStationOfflineView().text.toString())
                    intent.putExtra("from_code", activity.fromCodeOffline)
                    intent.putExtra("to_station", activity.toStationOfflineView().text.toString())
                    intent.putExtra("to_code", activity.toCodeOffline)
                    activity.startActivity(intent)
                    // Returns so that no error is shown after a successful launch.
                    return
                }
                LocaleHelper.showMessage(activity.context as MainActivity, str, activity.relativeMain.value as RelativeLayout)
            }
            13->{
                val intent=Intent((activity as MainActivity).context, TrainScheduleActivity::class.java)
                intent.putExtra("search_type","schedule")
                activity.startActivity(intent)
            }
            14->{
                (activity as MainActivity).startActivity(Intent(activity.context, TrainScheduleActivity_offline::class.java))
            }
            15->{
                val intent=Intent((activity as MainActivity).context, TrainScheduleActivity::class.java)
                intent.putExtra("search_type","live")
                activity.startActivity(intent)
            }
            16->{
                (activity as MainActivity).startActivity(Intent(activity.context, TrainOnStationActivity::class.java))
            }
            17->{
                (activity as MainActivity).startActivity(Intent(activity.context, TrainOnStationActivity_offline::class.java))
            }
            else->{
                // This branch catches every id outside 0 to 17, including negative ones, and
                // expects the holder to be a SplashActivity.
                val sharedPreferences: SharedPreferences = (activity as SplashActivity).getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
                // When the "isFirstRun" key is missing, the default true applies, so a fresh
                // install takes the intro path.
                if(sharedPreferences.getBoolean("isFirstRun", true)) {
                    // first launch: show the intro once
                    activity.startActivity(Intent(activity, IntroActivity::class.java))
                    // Finishing the splash screen removes it from the back stack, so pressing back
                    // from the next screen does not return to it.
                    activity.finish()
                    // The flag is cleared only after the intro starts. apply() writes it in the
                    // background, so later launches take the else branch.
                    activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply()
                }else{
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    // Returning launches go straight to MainActivity and also finish the splash
                    // screen.
                    activity.finish()
                }
            }
        }
    }

}
