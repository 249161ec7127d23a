/*
 * Turns a JSON response or error from a train query into updates on one of nine train screens,
 * picked by screenId. onResponse and onError branch on the same screenId, and each branch casts
 * screen to one activity type, so a screenId paired with the wrong activity throws
 * ClassCastException. Most success handlers clear the activity's list, fill it with model objects
 * from the JSON, then either install a MultiTypeAdapter or show the activity's empty-state layout.
 * Many paths then run LocaleHelper.dialogProgress, some after a 500 ms main-looper delay and
 * others at once. The PNR handler also writes the PNR number into the PNR_NO table through the
 * activity's dbHelper.
 */
package app.adapters

import android.content.ContentValues
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import connectivity.ActivityRef
import model.AvailabilityQuery
import model.CoachInfo
import model.PlatformInfo
import model.StationSchedule
import model.TrainInfo
import app.resources2.StationStepView
import util.LocaleHelper
import com.google.android.material.textview.MaterialTextView
import com.briteno.checkpnrstatusonline.Activity.CoachLocatorActivity
import com.briteno.checkpnrstatusonline.Activity.LiveTrainsViewActivity
import com.briteno.checkpnrstatusonline.Activity.PNRViewActivity
import com.briteno.checkpnrstatusonline.Activity.PlatformLocatorActivity
import com.briteno.checkpnrstatusonline.Activity.SeatAvailabilityViewActivity
import com.briteno.checkpnrstatusonline.Activity.TrainBtwnStsActivity
import com.briteno.checkpnrstatusonline.Activity.TrainOnStationViewActivity
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleActivity
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleViewActivity
import com.briteno.checkpnrstatusonline.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

/**
 * Response callback shared by the train screens.
 * [screenId] selects the screen: 0 coach locator, 1 live trains, 2 PNR, 3 platform locator,
 * 4 seat availability, 5 trains between stations, 6 trains on station, 7 train search,
 * any other value the train schedule view.
 */
class TrainResponseCallback(
    @JvmField val screen: ActivityRef,
    @JvmField val screenId: Int
) : b3.ResponseListener {
    
    /**
     * Each screenId from 0 to 7 has its own handler. Every other value, including negative
     * numbers, goes to the schedule-view handler, matching the else branch in onError.
     */
    override fun onResponse(response: JSONObject) {
        when (screenId) {
            0 -> handleCoachLocatorResponse(response)
            1 -> handleLiveTrainsResponse(response)
            2 -> handlePnrResponse(response)
            3 -> handlePlatformResponse(response)
            4 -> handleSeatAvailabilityResponse(response)
            5 -> handleTrainBetweenStationsResponse(response)
            6 -> handleTrainOnStationResponse(response)
            7 -> handleTrainScheduleResponse(response)
            else -> handleTrainScheduleViewResponse(response)
        }
    }
    
    /**
     * Uses the same screenId mapping as onResponse. Each branch resets only the views shown here
     * and leaves the activity's lists as the last successful response left them.
     */
    override fun onError(anError: a3.ErrorInfo) {
        when (screenId) {
            0 -> {
                (screen as CoachLocatorActivity).apply {
                    // noDataLayout is accessed with !!, so a null layout throws
                    // NullPointerException from inside the error callback itself.
                    coachCardView.visibility = View.GONE
                    noDataLayout!!.visibility = View.VISIBLE
                    // dialogProgress is nullable, so nothing runs when no hook is set. On this
                    // error path it runs at once instead of after the 500 ms delay used on
                    // success.
                    LocaleHelper.dialogProgress?.run()
                }
            }
            1 -> {
                (screen as LiveTrainsViewActivity).apply {
                    // Shows the error layout and passes the localized Error string to
                    // LocaleHelper.showMessage, anchored on rootLayout. activity, rootLayout and
                    // errorLayout must all be non-null.
                    errorLayout!!.visibility = View.VISIBLE
                    // local_resource supplies the localized text, so the message follows the
                    // activity's chosen language rather than the string in the error object.
                    LocaleHelper.showMessage(activity!!, local_resource.getString(R.string.Error), rootLayout!!)
                    LocaleHelper.dialogProgress?.run()
                }
            }
            2 -> {
                (screen as PNRViewActivity).apply {
                    // Hides any earlier PNR result so an error never sits beside stale train and
                    // passenger details.
                    resultLayout!!.visibility = View.GONE
                    errorLayout!!.visibility = View.VISIBLE
                    LocaleHelper.showMessage(activity!!, local_resource.getString(R.string.Error), rootLayout!!)
                    LocaleHelper.dialogProgress?.run()
                }
            }
            3 -> {
                (screen as PlatformLocatorActivity).apply {
                    // recyclerView has no !! here, while noDataLayout does; both are hidden or
                    // shown as a pair.
                    recyclerView.visibility = View.GONE
                    noDataLayout!!.visibility = View.VISIBLE
                    LocaleHelper.dialogProgress?.run()
                }
            }
            4 -> {
                (screen as SeatAvailabilityViewActivity).apply {
                    // Only the empty state is shown. The recycler and its adapter stay as they
                    // were, so earlier rows can still sit behind it.
                    noDataLayout.visibility = View.VISIBLE
                    LocaleHelper.dialogProgress?.run()
                }
            }
            5 -> {
                (screen as TrainBtwnStsActivity).apply {
                    // Same handling as screen 4: the empty state is shown and the progress hook
                    // runs at once.
                    noDataLayout.visibility = View.VISIBLE
                    LocaleHelper.dialogProgress?.run()
                }
            }
            6 -> {
                (screen as TrainOnStationViewActivity).apply {
                    // Hides the train list and shows the empty state, mirroring the catch block of
                    // handleTrainOnStationResponse.
                    recyclerView!!.visibility = View.GONE
                    noDataLayout!!.visibility = View.VISIBLE
                    LocaleHelper.dialogProgress?.run()
                }
            }
            // Screen 7 has no error layout step here. It calls the activity's onStart, the same
            // path used when the response code is not 200 or parsing fails.
            7 -> {
                (screen as TrainScheduleActivity).onStart()
            }
            else -> {
                (screen as TrainScheduleViewActivity).apply {
                    noDataLayout.visibility = View.VISIBLE
                    // This is the only branch that uses anError; every other branch ignores its
                    // contents.
                    anError.printStackTrace()
                    LocaleHelper.dialogProgress?.run()
                }
            }
        }
    }
    
    /**
     * Handle Coach Locator response
     */
    private fun handleCoachLocatorResponse(response: JSONObject) {
        // The catch takes any Exception, including a missing "coachPosition" key, and shows the
        // empty state with the progress hook run at once.
        try {
            with(response) {
                (screen as CoachLocatorActivity).coachList.clear()
                
                // Every non-ASCII character becomes a single space, so the split below cuts the
                // string at those characters as well as at ordinary spaces.
                val modifiedString = getString("coachPosition").replace("[^\\p{ASCII}]".toRegex(), " ")
                // Kotlin's split keeps empty pieces, so two separators in a row give an empty
                // token. Example: "L  S1" splits into "L", "" and "S1".
                val coach: Array<String> = modifiedString.split(" ".toRegex()).toTypedArray()
                
                for (i in coach.indices) {
                    val c = coach[i]
                    var coachFullForm = ""
                    
                    // Only empty tokens are skipped. Every non-empty token is added to coachList,
                    // even one that matches no branch, in which case its full form is "".
                    if (c.isNotEmpty() || c != "") {
                        // The first matching branch wins, so order decides ties. "HA" (length 2)
                        // gives AC One Tier, while "HA1" (length 3) gives the composite entry.
                        // "AB1" passes the A branch, which needs length 2, and lands on the AB
                        // branch. "GS" skips the G branch and reaches the GS branch. Prefix checks
                        // are case-sensitive, so "s1" matches nothing. The equals checks ignore
                        // case.
                        coachFullForm = when {
                            c.equals("EOG", ignoreCase = true) -> "End-on Generator"
                            c.equals("PC", ignoreCase = true) -> "Pantry Car"
                            c.startsWith("H") && c.length == 2 -> "AC One Tier"
                            c.startsWith("A") && c.length == 2 -> "AC Two Tier"
                            // Any code that starts with "B" and has two or more characters matches
                            // here, e.g. "B1" or "B12".
                            c.startsWith("B") && c.length >= 2 -> "AC Three Tier"
                            c.startsWith("HA") && c.length == 3 -> "Composite AC One Tier/Two Tier"
                            c.startsWith("HB") && c.length == 3 -> "Composite AC One Tier/Three Tier (rarely observed)"
                            c.startsWith("AB") && c.length == 3 -> "Composite AC Two Tier/Three Tier"
                            // Needs exactly two characters, so "SLR" passes over this branch and
                            // is matched by the SLR branch further down.
                            c.startsWith("S") && !c.startsWith("G") && c.length == 2 -> "Sleeper"
                            c.startsWith("C") && c.length >= 2 -> "AC Chair Car"
                            c.startsWith("J") && c.length >= 2 -> "Gareeb Rath AC Chair Car"
                            c.startsWith("G") && !c.startsWith("GS") && c.length == 2 -> "Gareeb Rath AC Three Tier"
                            c.startsWith("D") && c.length == 2 -> "Non AC Chair Car/Sitting (reserved)"
                            c.startsWith("E") && c.length == 2 -> "Executive Chair Car"
                            c.equals("GS", ignoreCase = true) && c.length >= 2 -> "General Sitting (unreserved)"
                            c.equals("SLR", ignoreCase = true) && c.length >= 3 -> "General Sitting with Luggage Room and Guard"
                            // Only the single letter L, in either case, maps to Engine. Longer
                            // codes starting with L match nothing and keep an empty full form.
                            c.equals("L", ignoreCase = true) && c.length == 1 -> "Engine"
                            else -> ""
                        }
                        
                        (screen as CoachLocatorActivity).coachList.add(
                            CoachInfo(c, coachFullForm)
                        )
                    }
                }
                
                // The adapter is created only when at least one coach was parsed. With an empty
                // list, the old adapter stays but the card is hidden.
                if ((screen as CoachLocatorActivity).coachList.isNotEmpty()) {
                    (screen as CoachLocatorActivity).coachRecyclerView.adapter = MultiTypeAdapter(screen, 0)
                    (screen as CoachLocatorActivity).coachCardView.visibility = View.VISIBLE
                    (screen as CoachLocatorActivity).noDataLayout!!.visibility = View.GONE
                } else {
                    (screen as CoachLocatorActivity).coachCardView.visibility = View.GONE
                    (screen as CoachLocatorActivity).noDataLayout!!.visibility = View.VISIBLE
                }
                
                // The progress hook is posted 500 ms after the layout changes above. If the
                // activity finishes within that window, the hook still runs.
                Handler(Looper.getMainLooper()).postDelayed({
                    LocaleHelper.dialogProgress?.run()
                }, 500)
            }
        } catch (e: Exception) {
            (screen as CoachLocatorActivity).apply {
                // A failure part-way through leaves coachList holding the tokens added before it,
                // but the card is hidden, so they are not shown.
                coachCardView.visibility = View.GONE
                noDataLayout!!.visibility = View.VISIBLE
                LocaleHelper.dialogProgress?.run()
            }
        }
    }
    
    /**
     * Handle Live Trains response
     */
    private fun handleLiveTrainsResponse(response: JSONObject) {
        // Only JSONException is caught. A NullPointerException from activity!!, rootLayout!! or
        // sequenceLayout!! goes back to the caller without running the progress hook.
        try {
            with(response) {
                // A top-level "Error" object replaces the station list. optString returns "" for a
                // missing message, which falls back to the localized Something_went_wrong text.
                if (has("Error")) {
                    val jsonObject: JSONObject = getJSONObject("Error")
                    var err_message = jsonObject.optString("message")
                    if (err_message.isEmpty()) {
                        err_message = (screen as LiveTrainsViewActivity).local_resource.getString(R.string.Something_went_wrong)
                    }
                    LocaleHelper.showMessage(
                        (screen as LiveTrainsViewActivity).activity!!,
                        err_message,
                        (screen as LiveTrainsViewActivity).rootLayout!!
                    )
                    (screen as LiveTrainsViewActivity).errorLayout!!.visibility = View.VISIBLE
                } else {
                    // getJSONObject throws JSONException when TrainDetails is missing, and the
                    // catch below shows the error layout.
                    val trainDetails = getJSONObject("TrainDetails")
                    // optBoolean defaults to false, so a missing "Departed" flag also shows
                    // err_msg_train_departed. The stations are still drawn either way.
                    if (!trainDetails.optBoolean("Departed")) {
                        LocaleHelper.showMessage(
                            (screen as LiveTrainsViewActivity).activity!!,
                            (screen as LiveTrainsViewActivity).local_resource.getString(R.string.err_msg_train_departed),
                            (screen as LiveTrainsViewActivity).rootLayout!!
                        )
                    }
                    
                    // getInt throws JSONException when DistanceCovered is missing or not a number.
                    // Its value is compared against each station's Distance in km to find the
                    // active step.
                    val isTerminated = getJSONObject("TrainDetails").optBoolean("Terminated")
                    val lastStation = getJSONObject("TrainDetails").getInt("DistanceCovered")
                    
                    // c1 colours the station name, c5 the distance line, c2 normal times, c3 times
                    // that differ from the schedule and positive delays, and c4 zero or negative
                    // delays.
                    val c1 = (screen as LiveTrainsViewActivity).getColor(R.color.colorPrimaryBlueDark)
                    val c2 = (screen as LiveTrainsViewActivity).getColor(R.color.colorBlack)
                    val c3 = (screen as LiveTrainsViewActivity).getColor(R.color.colorRed)
                    val c4 = (screen as LiveTrainsViewActivity).getColor(R.color.settings)
                    val c5 = (screen as LiveTrainsViewActivity).getColor(R.color.colorGrayDark)
                    
                    (screen as LiveTrainsViewActivity).sequenceLayout!!.e()
                    
                    // Each entry in Stations becomes one StationStepView, appended to
                    // sequenceLayout in array order. Station, ArrivalDetails and DepartureDetails
                    // must be present or the whole response fails.
                    val stationArray = getJSONArray("Stations")
                    for (i in 0 until stationArray.length()) {
                        val jsonObject = stationArray.getJSONObject(i)
                        val info = jsonObject.getJSONObject("Station")
                        
                        val stationName = info.optString("name")
                        val scheduledArrivalTime = jsonObject.getJSONObject("ArrivalDetails").optString("scheduledArrivalTime")
                        val actualArrivalTime = jsonObject.getJSONObject("ArrivalDetails").optString("actualArrivalTime")
                        // A missing arrivalDelay gives 0, and optInt also gives 0 for a
                        // non-numeric value. Both show as On Time.
                        val delay = if (jsonObject.getJSONObject("ArrivalDetails").has("arrivalDelay"))
                            jsonObject.getJSONObject("ArrivalDetails").optInt("arrivalDelay") else 0
                        val scheduledDepartureTime = jsonObject.getJSONObject("DepartureDetails").optString("scheduledDepartureTime")
                        val actualDepartureTime = jsonObject.getJSONObject("DepartureDetails").optString("actualDepartureTime")
                        // Distance stays a string for the sub-anchor text. It is parsed to an
                        // integer only when checking the active range.
                        val Distance = jsonObject.optString("Distance")
                        
                        // Every station except the last reads the next station's Distance to build
                        // its active range. The last station is handled in the else branch, where
                        // only termination can mark it active.
                        if (i != stationArray.length() - 1) {
                            val nextStationInfo = stationArray.getJSONObject(i + 1)
                            val Next_Distance = nextStationInfo.optString("Distance")
                            
                            (screen as LiveTrainsViewActivity).stationStep = StationStepView((screen as LiveTrainsViewActivity).activity!!).apply {
                                setAnchor(stationName)
                                setSubAnchor("$Distance km")
                                // The anchor takes at least a third of screenWidth, so station
                                // names line up in one column across all steps.
                                setAnchorMinWidth((screen as LiveTrainsViewActivity).screenWidth / 3)
                                setTitle(actualArrivalTime)
                                setSubtitle(scheduledArrivalTime)
                                setDepartureTitle(actualDepartureTime)
                                setDepartureSubTitle(scheduledDepartureTime)
                                setAnchorColor(c1)
                                setSubAnchorColor(c5)
                                setSubTitleColor(c2)
                                setDepartureSubTitleColor(c2)
                                
                                // The arrival time turns red when its text differs from the
                                // scheduled text. The comparison is exact, so "10:05" and "10:5"
                                // count as different.
                                if (TextUtils.equals(actualArrivalTime, scheduledArrivalTime))
                                    setTitleColor(c2)
                                else
                                    setTitleColor(c3)
                                
                                if (TextUtils.equals(actualDepartureTime, scheduledDepartureTime))
                                    setDepartureTitleColor(c2)
                                else
                                    setDepartureTitleColor(c3)
                                
                                // Delays fall into three buckets. 0 gives On Time in c4; a
                                // positive value such as 15 gives "15" in c3; a negative value
                                // such as -5 gives "-5" in c4. The >= 0 test is reached only for
                                // positive values.
                                when {
                                    delay == 0 -> {
                                        setDelay("On Time")
                                        setDelayColor(c4)
                                    }
                                    delay >= 0 -> {
                                        setDelay("$delay")
                                        setDelayColor(c3)
                                    }
                                    else -> {
                                        setDelay("$delay")
                                        setDelayColor(c4)
                                    }
                                }
                                
                                // When the train is terminated, no intermediate step is marked
                                // active. Because the ranges share their ends, covering exactly
                                // 150 km with steps at 100, 150 and 200 km matches the step from
                                // 100 to 150 and the step from 150 to 200.
                                if (!isTerminated) {
                                    // A "Distance" that is empty or not an integer never marks
                                    // the step active.
                                    // Example: with 120 km covered, Distance 100 and the next
                                    // station at 150, this step is marked active.
                                    val from = Distance.toIntOrNull()
                                    val to = Next_Distance.toIntOrNull()
                                    // lastStation is read once per response, so every step checks
                                    // against the same covered distance.
                                    if (from != null && to != null && lastStation >= from && lastStation <= to) {
                                        setActive(true)
                                    }
                                }
                            }
                        } else {
                            (screen as LiveTrainsViewActivity).stationStep = StationStepView((screen as LiveTrainsViewActivity).activity!!).apply {
                                // The final step fills the same fields as the others, but its
                                // arrival-title colour is never set and keeps the view's default.
                                setAnchor(stationName)
                                setSubAnchor("$Distance km")
                                setAnchorMinWidth((screen as LiveTrainsViewActivity).screenWidth / 3)
                                setTitle(actualArrivalTime)
                                setSubtitle(scheduledArrivalTime)
                                setDepartureTitle(actualDepartureTime)
                                setDepartureSubTitle(scheduledDepartureTime)
                                setAnchorColor(c1)
                                setSubAnchorColor(c5)
                                setSubTitleColor(c2)
                                setDepartureSubTitleColor(c2)
                                
                                // Only the departure title is compared with its schedule on the
                                // final step.
                                if (TextUtils.equals(actualDepartureTime, scheduledDepartureTime))
                                    setDepartureTitleColor(c2)
                                else
                                    setDepartureTitleColor(c3)
                                
                                // Same delay buckets as for the other stations.
                                when {
                                    delay == 0 -> {
                                        setDelay("On Time")
                                        setDelayColor(c4)
                                    }
                                    delay >= 0 -> {
                                        setDelay("$delay")
                                        setDelayColor(c3)
                                    }
                                    else -> {
                                        setDelay("$delay")
                                        setDelayColor(c4)
                                    }
                                }
                                
                                // A terminated train marks only the final station active. A
                                // running train never marks it active.
                                if (isTerminated) {
                                    setActive(true)
                                }
                            }
                        }
                        (screen as LiveTrainsViewActivity).sequenceLayout!!.addView((screen as LiveTrainsViewActivity).stationStep)
                    }
                }
                
                // Sits after the if/else, so the delayed progress hook also runs on the server
                // Error path.
                Handler(Looper.getMainLooper()).postDelayed({
                    LocaleHelper.dialogProgress?.run()
                }, 500)
            }
        } catch (error: JSONException) {
            (screen as LiveTrainsViewActivity).apply {
                // Parsing errors show the error layout and the localized Something_went_wrong
                // message, then run the progress hook at once.
                errorLayout!!.visibility = View.VISIBLE
                LocaleHelper.showMessage(activity!!, local_resource.getString(R.string.Something_went_wrong), rootLayout!!)
                error.printStackTrace()
                LocaleHelper.dialogProgress?.run()
            }
        }
    }
    
    /**
     * Fills the PNR screen's text views and passenger rows from the response, then stores
     * pnrNumber in the PNR_NO table. Only JSONException is caught at this level.
     */
    private fun handlePnrResponse(response: JSONObject) {
        try {
            with(response) {
                // On the Error path the progress hook runs after 500 ms. On success it runs at
                // once at the end of the method.
                if (has("Error")) {
                    val jsonObject: JSONObject = getJSONObject("Error")
                    var err_message = jsonObject.optString("message")
                    if (err_message.isEmpty()) {
                        err_message = (screen as PNRViewActivity).local_resource.getString(R.string.Something_went_wrong)
                    }
                    LocaleHelper.showMessage(
                        (screen as PNRViewActivity).activity!!,
                        err_message,
                        (screen as PNRViewActivity).rootLayout!!
                    )
                    (screen as PNRViewActivity).errorLayout!!.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({ 
                        LocaleHelper.dialogProgress?.run() 
                    }, 500)
                } else {
                    // Each nested getJSONObject throws JSONException when a level is missing. The
                    // outer catch then hides resultLayout, even if some text views were already
                    // filled.
                    val jsonTrain = getJSONObject("TrainDetails").getJSONObject("Train")
                    
                    (screen as PNRViewActivity).txtTrainName!!.text =
                        "${jsonTrain.optString("Number")} - ${jsonTrain.optString("Name")}"
                    
                    // BoardingPoint and ReservationUpto are each shown as a code plus a name.
                    // optString leaves a missing field as "".
                    val jsonBoarding = getJSONObject("StationDetails").getJSONObject("BoardingPoint")
                    (screen as PNRViewActivity).txtBoardingCode!!.text = jsonBoarding.optString("code")
                    (screen as PNRViewActivity).txtBoardingName!!.text = jsonBoarding.optString("name")
                    
                    val jsonReservation = getJSONObject("StationDetails").getJSONObject("ReservationUpto")
                    (screen as PNRViewActivity).txtUptoCode!!.text = jsonReservation.optString("code")
                    (screen as PNRViewActivity).txtUptoName!!.text = jsonReservation.optString("name")
                    
                    val jsonPNR = getJSONObject("PnrDetails")
                    (screen as PNRViewActivity).txtClass!!.text = jsonPNR.optString("Class")
                    
                    // This inner try covers the departure time and journey date. If
                    // DepartureDetails is missing, the departure text keeps its old value and the
                    // date is cleared. If only SourceDoj is missing, the departure time is set and
                    // the date is cleared.
                    try {
                        (screen as PNRViewActivity).txtDepartureTime!!.text = getJSONObject("TrainDetails")
                            .getJSONObject("DepartureDetails").optString("DepartureTime")
                        (screen as PNRViewActivity).txtJourneyDate!!.text =
                            jsonPNR.getJSONObject("SourceDoj").optString("FormattedDate")
                                .let { dateString ->
                                    val format = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                                    // newFormat uses the device's default locale, so month names
                                    // follow it. Both formatters share UTC, so parsing and
                                    // formatting never move the date by a day.
                                    val newFormat = SimpleDateFormat("MMM dd, yyyy")
                                    format.timeZone = TimeZone.getTimeZone("Etc/UTC")
                                    newFormat.timeZone = format.timeZone
                                    try {
                                        // A missing FormattedDate gives "", which throws
                                        // ParseException, so the raw string, here "", is shown.
                                        // Any other text that fails to parse is also shown
                                        // unchanged.
                                        val date = format.parse(dateString)
                                        if (date != null) newFormat.format(date) else dateString
                                    } catch (e: ParseException) { 
                                        e.printStackTrace()
                                        dateString
                                    }
                                }
                    } catch (e: JSONException) {
                        (screen as PNRViewActivity).txtJourneyDate!!.text = ""
                        e.printStackTrace()
                    }
                    
                    (screen as PNRViewActivity).resultLayout!!.visibility = View.VISIBLE
                    (screen as PNRViewActivity).passengerLayout!!.visibility = View.VISIBLE
                    
                    // Each PassengerStatus entry inflates one graphics_passenger row into
                    // passengerLayout. Existing children are not removed here, so a second
                    // response adds more rows.
                    val jsonPassenger = getJSONObject("PassengerDetails").getJSONArray("PassengerStatus")
                    for (i in 0 until jsonPassenger.length()) {
                        val obj = jsonPassenger.getJSONObject(i)
                        val layout = LayoutInflater.from((screen as PNRViewActivity).activity)
                            .inflate(R.layout.graphics_passenger, (screen as PNRViewActivity).passengerLayout, false)
                            as LinearLayout
                    
                        // The !! calls require the inflated layout to contain txt_Seat_No,
                        // txt_Passenger and txt_Current_Status.
                        val seatNo: MaterialTextView = layout.findViewById<MaterialTextView>(R.id.txt_Seat_No)!!
                        val passengerId: MaterialTextView = layout.findViewById<MaterialTextView>(R.id.txt_Passenger)!!
                        val status: MaterialTextView = layout.findViewById<MaterialTextView>(R.id.txt_Current_Status)!!
                        
                        // The seat shows as coach and berth joined by a slash, e.g. "B2/34". A
                        // missing Number shows as "Passenger 0" because optInt defaults to 0.
                        seatNo.text = "${obj.optString("CurrentCoachId")}/${obj.optString("CurrentBerthNo")}"
                        passengerId.text = "Passenger ${obj.optInt("Number")}"
                        status.text = obj.optString("CurrentStatusNew")
                        
                        (screen as PNRViewActivity).passengerLayout!!.addView(layout)
                    }
                    
                    // dbHelper and pnrNumber must be non-null. A NullPointerException here is not
                    // caught by the JSONException handler and skips the progress hook.
                    val helper = (screen as PNRViewActivity).dbHelper!!
                    val pnr = (screen as PNRViewActivity).pnrNumber!!
                    // The save runs in three steps: look up, delete existing rows, insert. Each
                    // step catches its own exception and the next still runs. When all succeed,
                    // the table ends with exactly one row for this PNR.
                    var data = false
                    try {
                        val database = helper.writableDatabase
                        val query = "SELECT * FROM 'PNR_NO' WHERE PNR_No = ?"
                        // The PNR is bound as a query argument rather than put into the SQL text.
                        // If rawQuery throws, data stays false and the delete is skipped.
                        val cursor = database.rawQuery(query, arrayOf(pnr))
                        if (cursor.count > 0) {
                            data = true
                            cursor.close()
                        } else {
                            data = false
                            cursor.close()
                        }
                    } catch (ex: Exception) { 
                        ex.printStackTrace() 
                    }
                    
                    // Rows are deleted only when the lookup found at least one.
                    if (data) { 
                        val deleteHelper = (screen as PNRViewActivity).dbHelper!!
                        val deleteArgs = arrayOf((screen as PNRViewActivity).pnrNumber!!)
                        try {
                            val database = deleteHelper.writableDatabase
                            database.delete("PNR_NO", "PNR_No = ?", deleteArgs)
                        } catch (ex: Exception) { 
                            ex.printStackTrace() 
                        }
                    }
                    
                    val insertHelper = (screen as PNRViewActivity).dbHelper!!
                    val insertPnr = (screen as PNRViewActivity).pnrNumber
                    try {
                        val database = insertHelper.writableDatabase
                        val values = ContentValues()
                        values.put("PNR_No", insertPnr)
                        database.insert("PNR_NO", null, values)
                        // The database is closed only after the insert. A later writableDatabase
                        // call on the helper opens it again.
                        database.close()
                    } catch (ex: Exception) { 
                        ex.printStackTrace() 
                    }
                    
                    // The progress dialog closes once the PNR is shown and saved.
                    LocaleHelper.dialogProgress?.run()
                }
            }
        } catch (e: JSONException) {
            (screen as PNRViewActivity).apply {
                resultLayout!!.visibility = View.GONE
                errorLayout!!.visibility = View.VISIBLE
                LocaleHelper.showMessage(activity!!, local_resource.getString(R.string.Something_went_wrong), rootLayout!!)
                e.printStackTrace()
                LocaleHelper.dialogProgress?.run()
            }
        }
    }
    
    /**
     * Each scheduleData entry becomes a PlatformInfo holding station name, arrival, departure and
     * platform strings, with "" for any missing field. A missing scheduleData array throws into
     * the catch.
     */
    private fun handlePlatformResponse(response: JSONObject) {
        try {
            with(response) {
                (screen as PlatformLocatorActivity).platformList.clear()
                val jsonArr = getJSONArray("scheduleData")
                for (i in 0 until jsonArr.length()) {
                    val j = jsonArr.getJSONObject(i)
                    (screen as PlatformLocatorActivity).platformList.add(
                        PlatformInfo(
                            j.optString("stationName"),
                            j.optString("arrivalTime"),
                            j.optString("departureTime"),
                            j.optString("platform")
                        )
                    )
                }
                
                // The adapter is built with screen and 2 only when at least one entry was parsed.
                // Otherwise the list is hidden and the empty state shown.
                if ((screen as PlatformLocatorActivity).platformList.isNotEmpty()) {
                    (screen as PlatformLocatorActivity).recyclerView.adapter = 
                        MultiTypeAdapter(screen, 2)
                    (screen as PlatformLocatorActivity).recyclerView.visibility = View.VISIBLE
                    (screen as PlatformLocatorActivity).noDataLayout!!.visibility = View.GONE
                } else {
                    (screen as PlatformLocatorActivity).recyclerView.visibility = View.GONE
                    (screen as PlatformLocatorActivity).noDataLayout!!.visibility = View.VISIBLE
                }
                
                Handler(Looper.getMainLooper()).postDelayed({ 
                    LocaleHelper.dialogProgress?.run() 
                }, 500)
            }
        } catch (e: Exception) { 
            (screen as PlatformLocatorActivity).apply {
                // Any Exception, including a bad cast in the handler, hides the list and runs the
                // progress hook at once.
                recyclerView.visibility = View.GONE
                noDataLayout!!.visibility = View.VISIBLE
                LocaleHelper.dialogProgress?.run()
            }
        }
    }
    
    /**
     * Builds one AvailabilityQuery per trainBtwnStnsList entry. The parsing matches
     * handleTrainBetweenStationsResponse field for field.
     */
    private fun handleSeatAvailabilityResponse(response: JSONObject) {
        try {
            with(response) {
                (screen as SeatAvailabilityViewActivity).trainList.clear()
                val trainBtwnStnsList = getJSONArray("trainBtwnStnsList")
                for (i in 0 until trainBtwnStnsList.length()) {
                    val trainDetail = trainBtwnStnsList.getJSONObject(i)
                    val trainInfo = AvailabilityQuery().apply {
                        arrivalTime = trainDetail.optString("arrivalTime")
                        departureTime = trainDetail.optString("departureTime")
                        fromStationName = trainDetail.optString("frmStnName")
                        toStationName = trainDetail.optString("toStnName")
                        fromStationCode = trainDetail.optString("frmStnCode")
                        toStationCode = trainDetail.optString("toStnCode")
                        trainName = trainDetail.optString("trainName")
                        trainNumber = trainDetail.optString("trainNumber")
                        runningSun = trainDetail.optString("runningSun")
                        runningMon = trainDetail.optString("runningMon")
                        runningTue = trainDetail.optString("runningTue")
                        runningWed = trainDetail.optString("runningWed")
                        runningThu = trainDetail.optString("runningThu")
                        runningFri = trainDetail.optString("runningFri")
                        runningSat = trainDetail.optString("runningSat")
                        
                        // avlClasses is required. A missing array throws, ends the loop and shows
                        // the empty state, while trainList keeps the entries added before the
                        // failure.
                        val classes = trainDetail.getJSONArray("avlClasses")
                        val avlClasses = ArrayList<String>()
                        for (j in 0 until classes.length()) {
                            avlClasses.add(classes.getString(j))
                        }
                        availableClasses = avlClasses
                        
                        distance = trainDetail.optInt("distance")
                        // duration is in minutes and is shown as zero-padded hours and minutes.
                        // Example: 125 gives hh 2 and mm 5, so "02h 05m"; 600 gives "10h 00m";
                        // 6000 gives "100h 00m".
                        val time = trainDetail.optInt("duration")
                        val hh = time / 60
                        val mm = time % 60
                        val tempHh = if (hh >= 10) hh.toString() else "0$hh"
                        val tempMm = if (mm >= 10) mm.toString() else "0$mm"
                        duration = "${tempHh}h ${tempMm}m"
                    }
                    (screen as SeatAvailabilityViewActivity).trainList.add(trainInfo)
                }
                
                // The recycler's visibility is not toggled here; only noDataLayout is shown or
                // hidden.
                if ((screen as SeatAvailabilityViewActivity).trainList.isNotEmpty()) {
                    (screen as SeatAvailabilityViewActivity).recyclerView.adapter = MultiTypeAdapter(screen, 3)
                    (screen as SeatAvailabilityViewActivity).noDataLayout.visibility = View.GONE
                } else {
                    (screen as SeatAvailabilityViewActivity).noDataLayout.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // Any Exception shows the empty state. The progress hook below still runs because it
            // sits outside the try.
            e.printStackTrace()
            (screen as SeatAvailabilityViewActivity).noDataLayout.visibility = View.VISIBLE
        }
        
        // Posted on both success and failure, 500 ms later on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({ 
            LocaleHelper.dialogProgress?.run() 
        }, 500)
    }
    
    /**
     * Parses the same fields as the seat-availability screen. When trains are found, it also
     * formats the activity's journeyDate into the txtDate header.
     */
    private fun handleTrainBetweenStationsResponse(response: JSONObject) {
        try {
            with(response) {
                (screen as TrainBtwnStsActivity).trainList.clear()
                val trainBtwnStnsList = getJSONArray("trainBtwnStnsList")
                for (i in 0 until trainBtwnStnsList.length()) {
                    val trainDetail = trainBtwnStnsList.getJSONObject(i)
                    val trainInfo = AvailabilityQuery().apply {
                        arrivalTime = trainDetail.optString("arrivalTime")
                        departureTime = trainDetail.optString("departureTime")
                        fromStationName = trainDetail.optString("frmStnName")
                        toStationName = trainDetail.optString("toStnName")
                        fromStationCode = trainDetail.optString("frmStnCode")
                        toStationCode = trainDetail.optString("toStnCode")
                        trainName = trainDetail.optString("trainName")
                        trainNumber = trainDetail.optString("trainNumber")
                        runningSun = trainDetail.optString("runningSun")
                        runningMon = trainDetail.optString("runningMon")
                        runningTue = trainDetail.optString("runningTue")
                        runningWed = trainDetail.optString("runningWed")
                        runningThu = trainDetail.optString("runningThu")
                        runningFri = trainDetail.optString("runningFri")
                        runningSat = trainDetail.optString("runningSat")
                        
                        val classes = trainDetail.getJSONArray("avlClasses")
                        val avlClasses = ArrayList<String>()
                        for (j in 0 until classes.length()) {
                            avlClasses.add(classes.getString(j))
                        }
                        availableClasses = avlClasses
                        
                        distance = trainDetail.optInt("distance")
                        val time = trainDetail.optInt("duration")
                        val hh = time / 60
                        val mm = time % 60
                        val tempHh = if (hh >= 10) hh.toString() else "0$hh"
                        val tempMm = if (mm >= 10) mm.toString() else "0$mm"
                        duration = "${tempHh}h ${tempMm}m"
                    }
                    (screen as TrainBtwnStsActivity).trainList.add(trainInfo)
                }
                
                if ((screen as TrainBtwnStsActivity).trainList.isNotEmpty()) {
                    // journeyDate is parsed with the yyyyMMdd pattern and shown as month
                    // abbreviation, day, year and weekday name, in the default locale. A value
                    // that fails to parse is shown unchanged.
                    val dD = (screen as TrainBtwnStsActivity).journeyDate
                    (screen as TrainBtwnStsActivity).txtDate.text = dD.let { dateString ->
                        val format = SimpleDateFormat("yyyyMMdd", Locale.US)
                        val newFormat = SimpleDateFormat("MMM dd, yyyy - EEEE")
                        format.timeZone = TimeZone.getTimeZone("Etc/UTC")
                        newFormat.timeZone = format.timeZone
                        try {
                            val date = format.parse(dateString)
                            if (date != null) newFormat.format(date) else dateString
                        } catch (e: ParseException) { 
                            e.printStackTrace()
                            dateString 
                        }
                    }
                    (screen as TrainBtwnStsActivity).recyclerView.adapter = MultiTypeAdapter(screen, 4)
                    (screen as TrainBtwnStsActivity).noDataLayout.visibility = View.GONE
                } else {
                    (screen as TrainBtwnStsActivity).noDataLayout.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // The empty state is shown on any Exception. The header date is only written on
            // success.
            e.printStackTrace()
            (screen as TrainBtwnStsActivity).noDataLayout.visibility = View.VISIBLE
        }
        
        // Runs on every path, after 500 ms.
        Handler(Looper.getMainLooper()).postDelayed({ 
            LocaleHelper.dialogProgress?.run() 
        }, 500)
    }
    
    /**
     * Handles a station's train list. trainList is cleared before checking for an Error object, so
     * both branches start from an empty list.
     */
    private fun handleTrainOnStationResponse(response: JSONObject) {
        try {
            with(response) {
                (screen as TrainOnStationViewActivity).trainList.clear()
                // A server Error is shown as a short custom toast built from layout_toast, placed
                // at the bottom with a 150 px offset. Its message is shown as it is, even when
                // empty.
                if (has("Error")) {
                    val jsonObject: JSONObject = getJSONObject("Error")
                    val errMessage = jsonObject.optString("message")
                    // The activity field must hold a TrainOnStationViewActivity, or this cast
                    // throws ClassCastException, which the JSONException catch does not handle.
                    val activity = (screen as TrainOnStationViewActivity).activity as TrainOnStationViewActivity
                    val inflater = LayoutInflater.from(activity)
                    val view = inflater.inflate(R.layout.layout_toast, null)
                    val text1: TextView = view.findViewById<TextView>(R.id.toast_text)!!
                    text1.text = "$errMessage"
                    val toast = Toast(activity)
                    toast.setGravity(Gravity.BOTTOM, 0, 150)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = view
                    toast.show()
                    (screen as TrainOnStationViewActivity).recyclerView!!.visibility = View.GONE
                    (screen as TrainOnStationViewActivity).noDataLayout!!.visibility = View.VISIBLE
                } else {
                    // Each Trains entry needs Train, ArrivalDetails and DepartureDetails objects.
                    // A missing one throws and sends the whole response to the catch.
                    val jsonArr = getJSONArray("Trains")
                    for (i in 0 until jsonArr.length()) {
                        val jsonStationDetails = jsonArr.getJSONObject(i)
                        val trainInfo = AvailabilityQuery().apply {
                            trainNumber = jsonStationDetails.getJSONObject("Train").optString("Number")
                            trainName = jsonStationDetails.getJSONObject("Train").optString("Name")
                            // arrivalTime and departureTime hold the actual times, while the
                            // scheduled times go into their own fields.
                            arrivalTime = jsonStationDetails.getJSONObject("ArrivalDetails").optString("actualArrivalTime")
                            scheduledArrivalTime = jsonStationDetails.getJSONObject("ArrivalDetails").optString("scheduledArrivalTime")
                            departureTime = jsonStationDetails.getJSONObject("DepartureDetails").optString("actualDepartureTime")
                            scheduledDepartureTime = jsonStationDetails.getJSONObject("DepartureDetails").optString("scheduledDepartureTime")
                            // A missing DelayTime stores the literal "on time". A present one is
                            // kept as its string.
                            delayTime = if (jsonStationDetails.has("DelayTime")) jsonStationDetails.optString("DelayTime") else "on time"
                            platformNo = jsonStationDetails.has("ExpectedPlatformNo").let { jsonStationDetails.optString("ExpectedPlatformNo") }
                        }
                        (screen as TrainOnStationViewActivity).trainList.add(trainInfo)
                    }
                    
                    // The adapter is built with screen and 6 only for a non-empty list.
                    if ((screen as TrainOnStationViewActivity).trainList.isNotEmpty()) {
                        (screen as TrainOnStationViewActivity).recyclerView!!.adapter = 
                            MultiTypeAdapter(screen, 6)
                        (screen as TrainOnStationViewActivity).recyclerView!!.visibility = View.VISIBLE
                        (screen as TrainOnStationViewActivity).noDataLayout!!.visibility = View.GONE
                    } else {
                        (screen as TrainOnStationViewActivity).recyclerView!!.visibility = View.GONE
                        (screen as TrainOnStationViewActivity).noDataLayout!!.visibility = View.VISIBLE
                    }
                }
                
                // Placed after both branches, so it also runs after the error toast.
                Handler(Looper.getMainLooper()).postDelayed({ 
                    LocaleHelper.dialogProgress?.run() 
                }, 500)
            }
        } catch (e: JSONException) {
            // Parsing errors hide the list, show the empty state and run the progress hook at
            // once.
            e.printStackTrace()
            (screen as TrainOnStationViewActivity).apply {
                recyclerView!!.visibility = View.GONE
                noDataLayout!!.visibility = View.VISIBLE
                LocaleHelper.dialogProgress?.run()
            }
        }
    }
    
    /**
     * Fills TrainScheduleActivity's trainList with number and name pairs for the search screen. No
     * path in this handler runs dialogProgress.
     */
    private fun handleTrainScheduleResponse(response: JSONObject) {
        try {
            with(response) {
                (screen as TrainScheduleActivity).trainList.clear()
                // optInt returns 0 when "code" is missing, which takes the else branch and calls
                // the activity's onStart.
                val code = optInt("code")
                if (code == 200) {
                    val body = getJSONArray("body")
                    // Only the first element of body is read. An empty body leaves trainList
                    // cleared with no adapter notification and no layout change.
                    if (body.length() > 0) {
                        val jsonObject = body.getJSONObject(0)
                        val jsonArr = jsonObject.getJSONArray("trains")
                        for (i in 0 until jsonArr.length()) {
                            val j = jsonArr.getJSONObject(i)
                            (screen as TrainScheduleActivity).trainList.add(
                                TrainInfo(
                                    j.optString("trainNumber"),
                                    j.optString("trainName")
                                )
                            )
                        }
                        
                        (screen as TrainScheduleActivity).trainAdapter!!.notifyDataSetChanged()
                        // The empty and error layouts are hidden only if they are showing, then
                        // resultLayout is shown. notifyDataSetChanged above requires trainAdapter
                        // to be non-null.
                        if ((screen as TrainScheduleActivity).emptyLayout.visibility == View.VISIBLE) {
                            (screen as TrainScheduleActivity).emptyLayout.visibility = View.GONE
                        }
                        if ((screen as TrainScheduleActivity).errorLayout.visibility == View.VISIBLE) {
                            (screen as TrainScheduleActivity).errorLayout.visibility = View.GONE
                        }
                        (screen as TrainScheduleActivity).resultLayout.visibility = View.VISIBLE
                    }
                } else {
                    (screen as TrainScheduleActivity).onStart()
                }
            }
        } catch (e: JSONException) {
            // Any JSONException, such as a missing body or trains array, sends control to the
            // activity's onStart, the same recovery as a non-200 code.
            e.printStackTrace()
            (screen as TrainScheduleActivity).onStart()
        }
    }
    
    /**
     * Fills TrainScheduleViewActivity's summary text views and its scheduleList, then installs a
     * MultiTypeAdapter built with screen and 8.
     */
    private fun handleTrainScheduleViewResponse(response: JSONObject) {
        try {
            with(response) {
                (screen as TrainScheduleViewActivity).scheduleList.clear()
                val daysOfRun = getJSONObject("DaysOfRun")
                // Each true flag adds two spaces and one letter, in the fixed order Fri, Mon, Sat,
                // Sun, Thu, Tue, Wed. Example: Mon and Sun true gives "  M  S". Sat and Sun both
                // add S, and Thu and Tue both add T.
                val days = buildString {
                    if (daysOfRun.optBoolean("Fri")) append("  F")
                    if (daysOfRun.optBoolean("Mon")) append("  M")
                    if (daysOfRun.optBoolean("Sat")) append("  S")
                    if (daysOfRun.optBoolean("Sun")) append("  S")
                    if (daysOfRun.optBoolean("Thu")) append("  T")
                    if (daysOfRun.optBoolean("Tue")) append("  T")
                    if (daysOfRun.optBoolean("Wed")) append("  W")
                }
                (screen as TrainScheduleViewActivity).txtDaysOfRun.text = days
                
                var classes = ""
                // Classes is optional. Each class gets two leading spaces, so ["SL", "3A"] gives "
                // SL  3A", and a missing array gives "".
                if (getJSONObject("Train").has("Classes")) {
                    val classArr = getJSONObject("Train").getJSONArray("Classes")
                    for (i in 0 until classArr.length()) {
                        classes += "  " + classArr.getString(i)
                    }
                }
                (screen as TrainScheduleViewActivity).txtClasses.text = classes
                
                val jsonArr = getJSONArray("Schedule")
                // txtDistance is rewritten for each station, so after the loop it holds the last
                // Schedule entry's Distance in the Distance_KM string.
                for (i in 0 until jsonArr.length()) {
                    val jsonObject = jsonArr.getJSONObject(i)
                    val scheduleInfo = StationSchedule().apply {
                        stationCode = jsonObject.getJSONObject("Station").optString("code")
                        stationName = jsonObject.getJSONObject("Station").optString("name")
                        val minuteStops = jsonObject.optString("HaltMinutes")
                        // optString gives "" for a missing or empty scheduled time. Either way,
                        // arrivalTime and departureTime are stored as "".
                        if (jsonObject.getJSONObject("ArrivalDetails").optString("scheduledArrivalTime")
                                .equals("", ignoreCase = true)) {
                            arrivalTime = ""
                        } else {
                            arrivalTime = jsonObject.getJSONObject("ArrivalDetails").optString("scheduledArrivalTime")
                        }
                        if (jsonObject.getJSONObject("DepartureDetails").optString("scheduledDepartureTime")
                                .equals("", ignoreCase = true)) {
                            departureTime = ""
                        } else {
                            departureTime = jsonObject.getJSONObject("DepartureDetails").optString("scheduledDepartureTime")
                        }
                        distance = jsonObject.optString("Distance")
                        // optInt gives 0 when ExpectedPlatformNo or Day is missing or not a
                        // number.
                        platformNo = jsonObject.optInt("ExpectedPlatformNo")
                        day = jsonObject.optInt("Day")
                    }
                    (screen as TrainScheduleViewActivity).scheduleList.add(scheduleInfo)
                    
                    (screen as TrainScheduleViewActivity).txtDistance.text = (screen as TrainScheduleViewActivity)
                        .getString(R.string.Distance_KM, scheduleInfo.distance)
                }
                
                (screen as TrainScheduleViewActivity).txtDuration.text = optString("TotalDuration")
                (screen as TrainScheduleViewActivity).txtStops.text = optInt("NumberOfStops").toString()
                (screen as TrainScheduleViewActivity).txtSourceName.text = getJSONObject("Source").optString("name")
                (screen as TrainScheduleViewActivity).txtSourceCode.text = getJSONObject("Source").optString("code")
                (screen as TrainScheduleViewActivity).txtDestinationName.text = getJSONObject("Destination").optString("name")
                (screen as TrainScheduleViewActivity).txtDestinationCode.text = getJSONObject("Destination").optString("code")
                (screen as TrainScheduleViewActivity).recyclerView.adapter = MultiTypeAdapter(screen, 8)
                
                // The delayed progress hook runs only after all summary fields and the adapter are
                // set.
                Handler(Looper.getMainLooper()).postDelayed({ 
                    LocaleHelper.dialogProgress?.run() 
                }, 500)
            }
        } catch (e: Exception) {
            // Any Exception, including a missing DaysOfRun, Train, Schedule, Source or
            // Destination, shows the empty state. Fields filled before the failure keep their new
            // text.
            e.printStackTrace()
            (screen as TrainScheduleViewActivity).noDataLayout.visibility = View.VISIBLE
            // On failure the progress hook runs at once rather than after the 500 ms delay.
            LocaleHelper.dialogProgress?.run()
        }
    }
}
