/*
 * Handles taps on the language screen according to the kind code given at construction. Kinds 0
 * and 2 to 9, plus any other value, work like radio choices: each makes one marker view visible,
 * hides the other nine and saves a two-letter code under LangCode in the default shared
 * preferences. Kind 1 is the continue action: it reads those ten visibilities as the selection
 * state and shows a toast when none is visible. Otherwise it opens MainActivity and clears the
 * task. Kind 1 tests the markers, not the saved code, so a choice branch must change both
 * together.
 */
package app.adapters

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.Toast
import com.briteno.checkpnrstatusonline.Activity.LanguageActivity
import com.briteno.checkpnrstatusonline.Activity.MainActivity

/**
 * Kind-to-code mapping: 0 en, 2 hi, 3 gu, 4 mr, 5 pa, 6 bn, 7 te, 8 ml, 9 kn, and the else branch
 * ta, so an unlisted kind such as 10 or -1 also selects ta.
 */
class LanguageClickListener(private val activity: LanguageActivity, private val kind: Int) : View.OnClickListener {
    /**
     * Every choice branch writes all ten visibilities, so at most one marker is visible after any
     * choice tap, whatever the earlier state.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // English choice: only the English marker stays visible.
                activity.englishView.visibility = View.VISIBLE
                activity.hindiView.visibility = View.GONE
                activity.gujaratiView.visibility = View.GONE
                activity.marathiView.visibility = View.GONE
                activity.punjabiView.visibility = View.GONE
                activity.bengaliView.visibility = View.GONE
                activity.teluguView.visibility = View.GONE
                activity.malayalamView.visibility = View.GONE
                activity.kannadaView.visibility = View.GONE
                activity.tamilView.visibility = View.GONE
                // apply() stores the change in memory at once and writes it to disk in the
                // background, so a read of LangCode later in the same process already sees the new
                // code.
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity.hostActivity).edit()
                prefs.putString("LangCode", "en")
                prefs.apply()
            }
            1 -> {
                // Only GONE counts as unselected; a marker left VISIBLE or INVISIBLE lets continue
                // go ahead even if no choice was tapped.
                if (activity.englishView.visibility == View.GONE &&
                    activity.hindiView.visibility == View.GONE &&
                    activity.gujaratiView.visibility == View.GONE &&
                    activity.marathiView.visibility == View.GONE &&
                    activity.punjabiView.visibility == View.GONE &&
                    activity.bengaliView.visibility == View.GONE &&
                    activity.teluguView.visibility == View.GONE &&
                    activity.malayalamView.visibility == View.GONE &&
                    activity.kannadaView.visibility == View.GONE &&
                    activity.tamilView.visibility == View.GONE
                ) {
                    // With nothing chosen the user stays on this screen; no preference is written
                    // and no activity is started.
                    val warning = Toast.makeText(
                        activity.applicationContext,
                        "Please select your Language",
                        Toast.LENGTH_SHORT
                    )
                    warning.show()
                } else {
                    // The saved LangCode is not checked here; the choice branch that made a marker
                    // visible is what wrote it.
                    activity.startActivity(Intent(activity.hostActivity, MainActivity::class.java))
                    // finishAffinity closes this screen and those below it in the task with the
                    // same affinity, so Back from MainActivity does not come back here.
                    activity.finishAffinity()
                }
            }
            2 -> {
                activity.englishView.visibility = View.GONE
                // Hindi choice: the same pattern, with only the Hindi marker visible.
                activity.hindiView.visibility = View.VISIBLE
                activity.gujaratiView.visibility = View.GONE
                activity.marathiView.visibility = View.GONE
                activity.punjabiView.visibility = View.GONE
                activity.bengaliView.visibility = View.GONE
                activity.teluguView.visibility = View.GONE
                activity.malayalamView.visibility = View.GONE
                activity.kannadaView.visibility = View.GONE
                activity.tamilView.visibility = View.GONE
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity.hostActivity).edit()
                // The code saved here must stay paired with the marker shown above, since the next
                // screens read only LangCode.
                prefs.putString("LangCode", "hi")
                prefs.apply()
            }
            3 -> {
                activity.englishView.visibility = View.GONE
                activity.hindiView.visibility = View.GONE
                // Gujarati choice: only the Gujarati marker is visible.
                activity.gujaratiView.visibility = View.VISIBLE
                activity.marathiView.visibility = View.GONE
                activity.punjabiView.visibility = View.GONE
                activity.bengaliView.visibility = View.GONE
                activity.teluguView.visibility = View.GONE
                activity.malayalamView.visibility = View.GONE
                activity.kannadaView.visibility = View.GONE
                activity.tamilView.visibility = View.GONE
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity.hostActivity).edit()
                prefs.putString("LangCode", "gu")
                prefs.apply()
            }
            4 -> {
                activity.englishView.visibility = View.GONE
                activity.hindiView.visibility = View.GONE
                activity.gujaratiView.visibility = View.GONE
                // Marathi choice: only the Marathi marker is visible.
                activity.marathiView.visibility = View.VISIBLE
                activity.punjabiView.visibility = View.GONE
                activity.bengaliView.visibility = View.GONE
                activity.teluguView.visibility = View.GONE
                activity.malayalamView.visibility = View.GONE
                activity.kannadaView.visibility = View.GONE
                activity.tamilView.visibility = View.GONE
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity.hostActivity).edit()
                prefs.putString("LangCode", "mr")
                prefs.apply()
            }
            5 -> {
                activity.englishView.visibility = View.GONE
                activity.hindiView.visibility = View.GONE
                activity.gujaratiView.visibility = View.GONE
                activity.marathiView.visibility = View.GONE
                // Punjabi choice: only the Punjabi marker is visible.
                activity.punjabiView.visibility = View.VISIBLE
                activity.bengaliView.visibility = View.GONE
                activity.teluguView.visibility = View.GONE
                activity.malayalamView.visibility = View.GONE
                activity.kannadaView.visibility = View.GONE
                activity.tamilView.visibility = View.GONE
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity.hostActivity).edit()
                prefs.putString("LangCode", "pa")
                prefs.apply()
            }
            6 -> {
                activity.englishView.visibility = View.GONE
                activity.hindiView.visibility = View.GONE
                activity.gujaratiView.visibility = View.GONE
                activity.marathiView.visibility = View.GONE
                activity.punjabiView.visibility = View.GONE
                // Bengali choice: only the Bengali marker is visible.
                activity.bengaliView.visibility = View.VISIBLE
                activity.teluguView.visibility = View.GONE
                activity.malayalamView.visibility = View.GONE
                activity.kannadaView.visibility = View.GONE
                activity.tamilView.visibility = View.GONE
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity.hostActivity).edit()
                prefs.putString("LangCode", "bn")
                prefs.apply()
            }
            7 -> {
                activity.englishView.visibility = View.GONE
                activity.hindiView.visibility = View.GONE
                activity.gujaratiView.visibility = View.GONE
                activity.marathiView.visibility = View.GONE
                activity.punjabiView.visibility = View.GONE
                activity.bengaliView.visibility = View.GONE
                // Telugu choice: only the Telugu marker is visible.
                activity.teluguView.visibility = View.VISIBLE
                activity.malayalamView.visibility = View.GONE
                activity.kannadaView.visibility = View.GONE
                activity.tamilView.visibility = View.GONE
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity.hostActivity).edit()
                prefs.putString("LangCode", "te")
                prefs.apply()
            }
            8 -> {
                activity.englishView.visibility = View.GONE
                activity.hindiView.visibility = View.GONE
                activity.gujaratiView.visibility = View.GONE
                activity.marathiView.visibility = View.GONE
                activity.punjabiView.visibility = View.GONE
                activity.bengaliView.visibility = View.GONE
                activity.teluguView.visibility = View.GONE
                // Malayalam choice: only the Malayalam marker is visible.
                activity.malayalamView.visibility = View.VISIBLE
                activity.kannadaView.visibility = View.GONE
                activity.tamilView.visibility = View.GONE
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity.hostActivity).edit()
                prefs.putString("LangCode", "ml")
                prefs.apply()
            }
            9 -> {
                activity.englishView.visibility = View.GONE
                activity.hindiView.visibility = View.GONE
                activity.gujaratiView.visibility = View.GONE
                activity.marathiView.visibility = View.GONE
                activity.punjabiView.visibility = View.GONE
                activity.bengaliView.visibility = View.GONE
                activity.teluguView.visibility = View.GONE
                activity.malayalamView.visibility = View.GONE
                // Kannada choice: only the Kannada marker is visible.
                activity.kannadaView.visibility = View.VISIBLE
                activity.tamilView.visibility = View.GONE
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity.hostActivity).edit()
                prefs.putString("LangCode", "kn")
                prefs.apply()
            }
            else -> {
                // Fallback branch: any kind not listed above lands here and selects Tamil.
                activity.englishView.visibility = View.GONE
                activity.hindiView.visibility = View.GONE
                activity.gujaratiView.visibility = View.GONE
                activity.marathiView.visibility = View.GONE
                activity.punjabiView.visibility = View.GONE
                activity.bengaliView.visibility = View.GONE
                activity.teluguView.visibility = View.GONE
                activity.malayalamView.visibility = View.GONE
                activity.kannadaView.visibility = View.GONE
                activity.tamilView.visibility = View.VISIBLE
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity.hostActivity).edit()
                // Adding a language means a new marker view, a new kind with its own code, an
                // extra GONE line in every branch and one more clause in the kind 1 test.
                prefs.putString("LangCode", "ta")
                prefs.apply()
            }
        }
    }
}
