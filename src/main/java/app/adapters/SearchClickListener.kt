/*
 * Handles the two buttons next to the train schedule search field. Kind 0 clears a non-empty query
 * and hides the keyboard, or acts as Back when the field is already empty. Any other kind only
 * clears the text.
 */
package app.adapters

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleActivity

class SearchClickListener(private val activity: TrainScheduleActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                if (activity.searchField.text.toString().length > 0) {
                    activity.searchField.setText("")
                    // The !! throws NullPointerException if the host activity is null, and the
                    // text has already been cleared by then.
                    val hostActivity = activity.hostActivity!!
                    val service = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE)
                    val manager = service as InputMethodManager
                    manager.hideSoftInputFromWindow(activity.searchField.windowToken, 0)
                } else {
                    activity.onBackPressed()
                }
            }
            else -> {
                activity.searchField.setText("")
            }
        }
    }
}
