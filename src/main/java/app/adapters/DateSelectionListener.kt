/*
 * Takes the date chosen in a DatePickerDialog and routes it by the kind code given at
 * construction. Kinds 0, 2 and any other value show a readable label and keep a compact
 * eight-digit date, while kind 1 restarts the owning screen with the new date. The owner is cast
 * to the screen class that matches the kind, so a listener built with a mismatched owner and kind
 * throws ClassCastException when a date is set. Kind 2 saves its compact date to the default
 * shared preferences instead of the screen.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.preference.PreferenceManager
import android.widget.DatePicker
import com.briteno.checkpnrstatusonline.Activity.FairEnquiryActivity
import com.briteno.checkpnrstatusonline.Activity.LiveTrainsViewActivity
import com.briteno.checkpnrstatusonline.Activity.MainActivity
import com.briteno.checkpnrstatusonline.Activity.SeatAvailabilityActivity
import connectivity.ActivityRef
import java.text.SimpleDateFormat
import java.util.Calendar

class DateSelectionListener(private val owner: ActivityRef, private val kind: Int) : DatePickerDialog.OnDateSetListener {
    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        when (kind) {
            0 -> {
                val activity = owner as FairEnquiryActivity
                val cal = Calendar.getInstance()
                // DatePicker gives a zero-based month, as Calendar does, so it passes straight
                // through; the hour and minute keep the current time, which neither pattern
                // prints.
                cal.set(year, month, day)
                val pretty = SimpleDateFormat("MMM dd, yyyy")
                // The yyyyMMdd form has a fixed width and sorts in date order, so it is kept as
                // the machine-facing value while the MMM pattern is only shown.
                val digits = SimpleDateFormat("yyyyMMdd")
                activity.dateLabel.value.text = pretty.format(cal.time)
                activity.journeyDate = digits.format(cal.time)
            }
            1 -> {
                val activity = owner as LiveTrainsViewActivity
                val cal = Calendar.getInstance()
                cal.set(year, month, day)
                val fmt = SimpleDateFormat("dd-MM-yyyy")
                val selected = fmt.format(cal.time)
                // Picking the date already shown does nothing; a new date relaunches the screen's
                // own intent carrying the selected_date extra, finishes the old copy and turns off
                // the transition animation.
                if (selected != activity.dateString) {
                    activity.dateString = selected
                    activity.intent.putExtra("selected_date", activity.dateString)
                    activity.startActivity(activity.intent)
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                }
            }
            2 -> {
                val activity = owner as MainActivity
                val cal = Calendar.getInstance()
                cal.set(year, month, day)
                val pretty = SimpleDateFormat("MMM dd, yyyy")
                val digits = SimpleDateFormat("yyyyMMdd")
                activity.dateLabel.value.text = pretty.format(cal.time)
                val appCtx = activity.hostActivity
                val dateStr = digits.format(cal.time)
                // Kind 2 writes the date under Home_Date through the host activity's default
                // preferences, and apply() updates the in-memory copy at once.
                val prefs = PreferenceManager.getDefaultSharedPreferences(appCtx).edit()
                prefs.putString("Home_Date", dateStr)
                prefs.apply()
            }
            else -> {
                val activity = owner as SeatAvailabilityActivity
                val cal = Calendar.getInstance()
                cal.set(year, month, day)
                val pretty = SimpleDateFormat("MMM dd, yyyy")
                val digits = SimpleDateFormat("yyyyMMdd")
                activity.dateLabel.value.text = pretty.format(cal.time)
                activity.journeyDate = digits.format(cal.time)
            }
        }
    }
}
