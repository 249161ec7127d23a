/*
 * Routes one click to one of many actions by casting target to the type that kind implies and
 * calling into it. Kinds 0 to 2 clear a search field, run a handler, or toggle password masking.
 * Kind 6 dismisses a dialog, kind 15 clears a search box before going back, kind 21 opens a metro
 * screen, and the remaining kinds go back from their own screen. Nothing is checked at
 * construction, so a kind paired with the wrong target type fails with ClassCastException only
 * when the view is clicked.
 */
package app.click

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.briteno.checkpnrstatusonline.Activity.BookTicketActivity
import com.briteno.checkpnrstatusonline.Activity.CoachLocatorActivity
import com.briteno.checkpnrstatusonline.Activity.FairEnquiryActivity
import com.briteno.checkpnrstatusonline.Activity.NearestStationViewActivity
import com.briteno.checkpnrstatusonline.Activity.PlatformLocatorActivity
import com.briteno.checkpnrstatusonline.Activity.RailwayHelplineActivity
import com.briteno.checkpnrstatusonline.Activity.SeatAvailabilityActivity
import com.briteno.checkpnrstatusonline.Activity.SeatAvailabilityViewActivity
import com.briteno.checkpnrstatusonline.Activity.SeatMapActivity
import com.briteno.checkpnrstatusonline.Activity.SeatMapViewActivity
import com.briteno.checkpnrstatusonline.Activity.TrainBtwnStsActivity
import com.briteno.checkpnrstatusonline.Activity.TrainOnStationActivity
import com.briteno.checkpnrstatusonline.Activity.TrainOnStationViewActivity
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleViewActivity
import com.briteno.checkpnrstatusonline.Metro.Bangalor.BangaloreMetroActivity
import com.briteno.checkpnrstatusonline.Metro.Bangalor.FareDetailsActivity
import com.briteno.checkpnrstatusonline.Metro.Hyderabad.HyderabadMetroActivity
import com.briteno.checkpnrstatusonline.Metro.Hyderabad.MetroRoutesActivity
import com.briteno.checkpnrstatusonline.Metro.Kolkata.KolkataMetroActivity
import com.briteno.checkpnrstatusonline.Metro.Kolkata.KolkataMetroRouteActivity
import com.briteno.checkpnrstatusonline.Metro.Kolkata.MetroTrainDetailsActivity
import com.briteno.checkpnrstatusonline.Metro.Mumbai.MumbaiMetroRouteActivity
import com.briteno.checkpnrstatusonline.Offline.TrainBtwnStsActivity_offline
import com.briteno.checkpnrstatusonline.Offline.TrainOnStationViewActivity_offline
import app.metro.HyderabadMetroFragment

// Click listener shared by several screens; kind selects what happens on target.
class ViewClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The text is cleared and reset is called only when editText is non-null; with a null
            // field the click does nothing at all.
            0 -> {
                val c = target as SearchFieldController
                val f = c.editText
                if (f != null) {
                    f.text?.clear()
                    c.reset()
                }
            }

            1 -> (target as ActionHandler).perform()
            2 -> {
                val t = target as PasswordToggler
                // With no password view, the click returns before reset, so the toggler's reset
                // runs only after a real toggle.
                val f = t.passwordView ?: return
                // The cursor end is read before the transformation changes, so it can be put back;
                // for example, a cursor at position 5 stays at 5 after unmasking.
                val sel = f.selectionEnd
                val isPw = f.transformationMethod is PasswordTransformationMethod
                // Masked text becomes plain by removing the transformation; any other state,
                // including plain, becomes masked.
                f.transformationMethod = if (isPw) null else PasswordTransformationMethod.getInstance()
                // selectionEnd is -1 when the field has no selection, and the check keeps that
                // negative value out of setSelection.
                if (sel >= 0) f.setSelection(sel)
                t.reset()
            }

            // Kinds 3 to 5 and 7 to 14 each call onBackPressed on their own activity type.
            3 -> (target as BookTicketActivity).onBackPressed()
            4 -> (target as CoachLocatorActivity).onBackPressed()
            5 -> (target as FairEnquiryActivity).onBackPressed()
            // A dialog target is only dismissed, not finished like the activity targets.
            6 -> (target as Dialog).dismiss()
            7 -> (target as NearestStationViewActivity).onBackPressed()
            8 -> (target as PlatformLocatorActivity).onBackPressed()
            9 -> (target as RailwayHelplineActivity).onBackPressed()
            10 -> (target as SeatAvailabilityActivity).onBackPressed()
            11 -> (target as SeatAvailabilityViewActivity).onBackPressed()
            12 -> (target as SeatMapActivity).onBackPressed()
            13 -> (target as SeatMapViewActivity).onBackPressed()
            14 -> (target as TrainBtwnStsActivity).onBackPressed()
            15 -> {
                val a = target as TrainOnStationActivity
                // A first tap with text in the search box clears it and hides the keyboard; only a
                // tap on an empty box goes back.
                if ((a.searchView().text as CharSequence?).toString().isNotEmpty()) {
                    a.searchView().setText("")
                    val sv = a.searchView()
                    // hostActivity must be set here, because the non-null assertion throws if it
                    // is null.
                    a.hostActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE)
                        .let { it as InputMethodManager }
                        .hideSoftInputFromWindow(sv.windowToken, 0)
                } else a.onBackPressed()
            }

            16 -> (target as TrainOnStationViewActivity).onBackPressed()
            17 -> (target as TrainScheduleViewActivity).onBackPressed()
            18 -> (target as BangaloreMetroActivity).onBackPressed()
            19 -> (target as FareDetailsActivity).onBackPressed()
            20 -> (target as HyderabadMetroActivity).onBackPressed()
            21 -> {
                val f = target as HyderabadMetroFragment
                f.startActivity(Intent(f.activity, HyderabadMetroActivity::class.java))
                // The host activity is finished after the new screen starts, so Back does not
                // return to the fragment; this needs the fragment attached, or the assertion
                // throws.
                f.activity!!.finish()
            }

            22 -> (target as MetroRoutesActivity).onBackPressed()
            23 -> (target as KolkataMetroActivity).onBackPressed()
            24 -> (target as KolkataMetroRouteActivity).onBackPressed()
            25 -> (target as MetroTrainDetailsActivity).onBackPressed()
            26 -> (target as MumbaiMetroRouteActivity).onBackPressed()
            // Any kind not listed, including negative numbers or numbers above 27, reaches the
            // final branch and goes back from the offline station view.
            27 -> (target as TrainBtwnStsActivity_offline).onBackPressed()
            else -> (target as TrainOnStationViewActivity_offline).onBackPressed()
        }
    }
}
