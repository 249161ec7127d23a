/*
 * Routes one click handler for many screens: onClick switches on kind, casts target and argument
 * to the types that branch expects, and acts on them. Depending on kind, it dismisses dialogs or
 * closes the app, forwards a picked station to a dialog's listener, shows a no-internet toast, or
 * starts a follow-up activity with the chosen station or train as an extra. The station and train
 * branches first rewrite a search-history row through a database helper, deleting any row with the
 * same code before inserting. Any kind without its own branch falls into the last one.
 */
package app.adapters

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.widget.Toast
import app.database.SearchDbHelper
import app.metro.MetroStationLookup
import model.AvailabilityQuery
import model.StationEntry
import model.StationSearchInfo
import model.TrainInfo
import app.offline.TrainScheduleDialog
import app.search.StationSearchDialog
import com.briteno.checkpnrstatusonline.Activity.CoachLocatorActivity
import com.briteno.checkpnrstatusonline.Activity.LiveTrainsViewActivity
import com.briteno.checkpnrstatusonline.Activity.MainActivity
import com.briteno.checkpnrstatusonline.Activity.NearestStationViewActivity
import com.briteno.checkpnrstatusonline.Activity.PlatformLocatorActivity
import com.briteno.checkpnrstatusonline.Activity.SplashActivity
import com.briteno.checkpnrstatusonline.Activity.TrainBtwnStsActivity
import com.briteno.checkpnrstatusonline.Activity.TrainOnStationViewActivity
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleActivity
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleViewActivity
import com.briteno.checkpnrstatusonline.Metro.Bangalor.BangaloreMetroActivity
import com.briteno.checkpnrstatusonline.Metro.Bangalor.MetroRouteActivity
import com.briteno.checkpnrstatusonline.Offline.TrainBtwnStsActivity_offline
import com.briteno.checkpnrstatusonline.Offline.TrainOnStationViewActivity_offline
import com.briteno.checkpnrstatusonline.Offline.TrainScheduleActivity_offline
import com.briteno.checkpnrstatusonline.Offline.TrainScheduleViewActivity_offline
import com.briteno.checkpnrstatusonline.R
import java.text.SimpleDateFormat

/**
 * kind picks the branch. target and argument have no fixed type, so a wrong pairing fails with
 * ClassCastException at click time rather than at construction.
 */
class MultiClickListener(val kind: Int, val target: Any?, val argument: Any?) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> {
                // Dismisses the dialog before finishAffinity so it is not left attached while this
                // activity and those below it in the task are finished.
                val dialog = target as android.app.Dialog
                val activity = argument as MainActivity
                dialog.dismiss()
                activity.finishAffinity()
            }
            1 -> {
                val station = target as StationEntry
                val activity = argument as NearestStationViewActivity
                // StationSearchInfo is built from the entry's name and code in that order. The
                // history write and the intent extra both use this object.
                val stationModel = StationSearchInfo(station.name, station.code)
                // drop any earlier history entry for this station before saving it again
                run {
                    // activity.activity must be non-null here, or the `!!` throws before anything
                    // is written.
                    val db = SearchDbHelper(activity.activity!!)
                    val id = stationModel.stationCode
                    var found = false
                    try {
                        // Only the row count is used, and the cursor is closed on both paths. If
                        // the query throws, found stays false, the delete is skipped, and the
                        // insert below still runs.
                        val cursor = db.writableDatabase.rawQuery("SELECT * FROM 'Station_Search' WHERE Station_Code = ?", arrayOf(id))
                        if (cursor.count > 0) { found = true; cursor.close() } else { cursor.close() }
                    } catch (e: Exception) { e.printStackTrace() }
                    if (found) {
                        // Removes every row with this station code, so the insert below does not
                        // add a second row beside an older one for the same station.
                        try { db.writableDatabase.delete("Station_Search", "Station_Code = ?", arrayOf(id)) } catch (e: Exception) { e.printStackTrace() }
                    }
                    // Runs whether or not the lookup or delete failed, so one insert happens on
                    // every click.
                    db.insertStation(id, stationModel.stationName)
                }
                activity.startActivity(Intent(activity.activity, TrainOnStationViewActivity::class.java).apply {
                    putExtra("selected_station_model", stationModel)
                })
            }
            3 -> {
                val activity = target as TrainBtwnStsActivity
                val trainModel = argument as AvailabilityQuery
                activity.startActivity(Intent(activity.activity, LiveTrainsViewActivity::class.java).apply {
                    // Today's date in the device's default time zone and locale, as a two-digit
                    // day, two-digit month and four-digit year joined by hyphens.
                    putExtra("selected_date", SimpleDateFormat("dd-MM-yyyy").format(java.util.Calendar.getInstance().time))
                    // Both fields are forced non-null. A query with either one missing throws
                    // NullPointerException, and no activity starts.
                    putExtra("selected_train_model", TrainInfo(trainModel.trainNumber!!, trainModel.trainName!!))
                })
            }
            4 -> {
                val activity = target as TrainOnStationViewActivity
                val trainModel = argument as AvailabilityQuery
                // Same hand-off to live status as kind 3, but cast from a different screen.
                activity.startActivity(Intent(activity.activity, LiveTrainsViewActivity::class.java).apply {
                    putExtra("selected_date", SimpleDateFormat("dd-MM-yyyy").format(java.util.Calendar.getInstance().time))
                    putExtra("selected_train_model", TrainInfo(trainModel.trainNumber!!, trainModel.trainName!!))
                })
            }
            5 -> {
                val activity = target as TrainScheduleActivity
                val trainModel = argument as TrainInfo
                // drop any earlier history entry for this train before saving it again
                val dbHelper = activity.dbHelper!!
                var st = false
                try {
                    val cursor = dbHelper.writableDatabase.rawQuery("SELECT * FROM 'Train_Search' WHERE Train_No = ?", arrayOf(trainModel.trainNo))
                    if (cursor.count > 0) { st = true; cursor.close() } else { cursor.close() }
                } catch (e: Exception) { e.printStackTrace() }
                val id = trainModel.trainNo
                if (st) {
                    try { dbHelper.writableDatabase.delete("Train_Search", "Train_No = ?", arrayOf(id)) } catch (e: Exception) { e.printStackTrace() }
                }
                dbHelper.insertTrain(id, trainModel.trainName)
                // start intent
                val intent: android.content.Intent
                // mode chooses the destination. "live" opens live status and is the only target
                // given the date extra. "coach" and "platform" open their locators, and any other
                // value, including null, opens the schedule view.
                if (activity.mode == "live") {
                    intent = android.content.Intent(activity.activity, LiveTrainsViewActivity::class.java).apply {
                        putExtra("selected_date", SimpleDateFormat("dd-MM-yyyy").format(java.util.Calendar.getInstance().time))
                    }
                } else if (activity.mode == "coach") {
                    intent = android.content.Intent(activity.activity, CoachLocatorActivity::class.java)
                } else if (activity.mode == "platform") {
                    intent = android.content.Intent(activity.activity, PlatformLocatorActivity::class.java)
                } else {
                    intent = android.content.Intent(activity.activity, TrainScheduleViewActivity::class.java)
                }
                // Every destination receives the same TrainInfo under "selected_train_model".
                intent.putExtra("selected_train_model", trainModel)
                activity.startActivity(intent)
            }
            6 -> {
                val activity = target as Activity
                val res = argument as Resources
                // On the splash screen the response is to close the whole task. Elsewhere the user
                // only sees a message.
                if (activity is SplashActivity) {
                    activity.finishAffinity()
                } else {
                    val msg = res.getString(R.string.No_Internet_msg)
                    // The toast layout is inflated without a parent, and only its toast_text view
                    // is filled in.
                    val view = android.view.LayoutInflater.from(activity).inflate(R.layout.layout_toast, null)
                    val toastText = view.findViewById<android.widget.TextView>(R.id.toast_text)
                    toastText.text = msg
                    android.widget.Toast(activity).apply {
                        // Bottom-aligned and lifted 150 pixels from the bottom edge, shown for the
                        // long duration.
                        setGravity(android.view.Gravity.BOTTOM, 0, 150)
                        duration = android.widget.Toast.LENGTH_LONG
                        setView(view)
                        show()
                    }
                }
            }
            7 -> {
                var dialog = target as StationSearchDialog
                var stationModel = argument as StationSearchInfo
                // Hands the picked station to whatever listener the dialog holds. Kinds 7 and 9 do
                // nothing else.
                dialog.listener.onItemSelected(stationModel)
            }
            8 -> {
                val activity = target as BangaloreMetroActivity
                val mapper = argument as MetroStationLookup
                // Source is checked first, so when both fields are empty only "Enter Source" is
                // shown and no route opens.
                if (activity.sourceText.text.toString().isEmpty()) {
                    Toast.makeText(activity.applicationContext, "Enter Source", Toast.LENGTH_LONG).show()
                } else if (activity.destText!!.text.toString().isEmpty()) {
                    Toast.makeText(activity.applicationContext, "Enter Destination", Toast.LENGTH_LONG).show()
                } else {
                    val intent = Intent(activity, MetroRouteActivity::class.java).apply {
                        // Station ids come from looking up the typed text, so the ids sent depend
                        // on the text matching a name the lookup knows. The raw text is sent
                        // alongside as the name.
                        putExtra("src_id", mapper.findStationId(activity.sourceText.text.toString()))
                        putExtra("src_name", activity.sourceText.text.toString())
                        putExtra("dst_id", mapper.findStationId(activity.destText!!.text.toString()))
                        putExtra("dst_name", activity.destText!!.text.toString())
                    }
                    activity.startActivity(intent)
                }
            }
            9 -> {
                var dialog = target as TrainScheduleDialog
                var stationModel = argument as StationSearchInfo
                dialog.listener.onItemSelected(stationModel)
            }
            10 -> {
                val activity = target as TrainBtwnStsActivity_offline
                val trainModel = argument as AvailabilityQuery
                // Passes the query object itself and no date, unlike kinds 3, 4 and 11, which
                // rebuild a TrainInfo.
                activity.startActivity(Intent(activity.activity, TrainScheduleViewActivity_offline::class.java).apply {
                    putExtra("selected_train_model", trainModel)
                })
            }
            11 -> {
                val activity = target as TrainOnStationViewActivity_offline
                val trainModel = argument as AvailabilityQuery
                activity.startActivity(Intent(activity.activity, LiveTrainsViewActivity::class.java).apply {
                    putExtra("selected_date", SimpleDateFormat("dd-MM-yyyy").format(java.util.Calendar.getInstance().time))
                    // Reads trainNo rather than trainNumber. It and trainName must both be
                    // non-null.
                    putExtra("selected_train_model", TrainInfo(trainModel.trainNo!!, trainModel.trainName!!))
                })
            }
            else -> {
                val activity = target as TrainScheduleActivity_offline
                // The cast is nullable, so a null argument goes through as a null extra instead of
                // failing the cast.
                val trainModel = argument as AvailabilityQuery?
                activity.startActivity(Intent(activity.activity, TrainScheduleViewActivity_offline::class.java).apply {
                    putExtra("selected_train_model", trainModel)
                })
            }
        }
    }
}
