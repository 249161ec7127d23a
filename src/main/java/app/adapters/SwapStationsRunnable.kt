/*
 * Exchanges the displayed names and the held codes of one source/destination pair in MainActivity,
 * moving each code with its name so the two stay matched. Both new values are then saved through
 * LocaleHelper, built from the fields after the swap.
 */
package app.adapters

import model.StationSearchInfo
import util.LocaleHelper
import com.briteno.checkpnrstatusonline.Activity.MainActivity

/**
 * Swaps a pair of source/destination station fields of [MainActivity] and saves the result.
 * kind 0 swaps the first pair of fields, any other value the second pair.
 */
class SwapStationsRunnable(val activity: MainActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The source name is copied out first because the setText on the next line
                // overwrites it.
                val sourceName = activity.sourceView.text.toString()
                activity.sourceView.setText(activity.destView.text.toString())
                activity.destView.setText(sourceName)
                val sourceCode = activity.sourceCode
                activity.sourceCode = activity.destCode
                activity.destCode = sourceCode
                // Saved after the swap, so the value saved as source is the former destination.
                LocaleHelper.saveSource(activity.activity!!, StationSearchInfo(activity.sourceView.text.toString(), activity.sourceCode))
                LocaleHelper.saveDestination(activity.activity!!, StationSearchInfo(activity.destView.text.toString(), activity.destCode))
            }
            else -> {
                val sourceName = activity.trainSourceView.text.toString()
                activity.trainSourceView.setText(activity.trainDestView.text.toString())
                activity.trainDestView.setText(sourceName)
                // Same three-step exchange, applied to the train-search fields.
                val sourceCode = activity.trainSourceCode
                activity.trainSourceCode = activity.trainDestCode
                activity.trainDestCode = sourceCode
                LocaleHelper.saveSource(activity.activity!!, StationSearchInfo(activity.trainSourceView.text.toString(), activity.trainSourceCode))
                LocaleHelper.saveDestination(activity.activity!!, StationSearchInfo(activity.trainDestView.text.toString(), activity.trainDestCode))
            }
        }
    }
}
