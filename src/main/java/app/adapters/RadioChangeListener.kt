/*
 * Handles radio-group changes by kind. The language branch stores a code under "LangCode" in the
 * default shared preferences, closes the dialog, then starts MainActivity again and finishes the
 * current one with no transition animation. The quota branches turn one of three radio ids into a
 * quota code and hand it, with the query, to the holder's showClasses.
 */
package app.adapters

import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.widget.RadioGroup
import app.dialogs.LanguageDialog
import model.AvailabilityQuery
import com.briteno.checkpnrstatusonline.Activity.MainActivity
import com.briteno.checkpnrstatusonline.R

/**
 * kind=0 saves the chosen language and restarts [MainActivity],
 * kind=1 passes the chosen quota to a [SeatAvailabilityViewHolder],
 * any other kind passes the chosen quota to a [TrainBtwnStsViewHolder].
 */
class RadioChangeListener(val kind: Int, val owner: Any, val argument: Any) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        when (kind) {
            0 -> {
                val activity = owner as MainActivity
                val dialog = argument as LanguageDialog
                fun saveLangCode(code: String) {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the MainActivity started below reads the new code.
                    val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(activity.activity!!).edit()
                    editor.putString("LangCode", code)
                    editor.apply()
                }
                // An id not listed saves nothing, but the dialog still closes and the activity
                // still restarts.
                when (checkedId) {
                    R.id.rb_English -> saveLangCode("en")
                    R.id.rb_Hindi   -> saveLangCode("hi")
                    R.id.rb_Tamil   -> saveLangCode("ta")
                    R.id.rb_Malayalam -> saveLangCode("ml")
                    R.id.rb_Telugu  -> saveLangCode("te")
                    R.id.rb_Kannada -> saveLangCode("kn")
                    R.id.rb_Bengali -> saveLangCode("bn")
                    R.id.rb_Marathi -> saveLangCode("mr")
                    R.id.rb_Gujarati -> saveLangCode("gu")
                    R.id.rb_Punjabi -> saveLangCode("pa")
                }
                dialog.close()
                val intent = Intent(activity.activity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(intent)
                activity.finish()
                // Passing 0 for both animations suppresses the exit and enter transitions, so the
                // restart looks like an in-place refresh.
                activity.overridePendingTransition(0, 0)
            }
            1 -> {
                val holder = owner as SeatAvailabilityViewHolder
                val model = argument as AvailabilityQuery
                val mode = when (checkedId) {
                    R.id.rb_GN -> "GN"
                    R.id.rb_LD -> "LD"
                    R.id.rb_TQ -> "TQ"
                    else -> return
                }
                holder.showClasses(model, mode)
            }
            else -> {
                val holder = owner as TrainBtwnStsViewHolder
                val model = argument as AvailabilityQuery
                val mode = when (checkedId) {
                    R.id.rb_GN -> "GN"
                    R.id.rb_LD -> "LD"
                    R.id.rb_TQ -> "TQ"
                    else -> return
                }
                holder.showClasses(model, mode)
            }
        }
    }
}
