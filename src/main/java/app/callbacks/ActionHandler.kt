/*
 * Packs several unrelated one-argument callbacks into one Function1 whose action and target type
 * are picked by the kind code. Kinds 0 and 1 drive the chip navigation bar: 0 selects the chip for
 * a tapped view, and 1 shows one of MainActivity's four containers for the chosen item id, first
 * filling the offline station fields from saved values. Kinds 2 to 5 are small text and exception
 * helpers that return their own results, and any other kind marks a Session as having IO errors.
 * Every kind except 2 to 5 returns Unit.
 */
package app.callbacks

import android.view.View
import com.ismaeldivita.chipnavigation.ChipNavigationBar
import com.briteno.checkpnrstatusonline.Activity.MainActivity
import com.briteno.checkpnrstatusonline.R
import util.LocaleHelper
import kotlin.jvm.internal.Lambda
import storage.Session

class ActionHandler(private val target: Any?, private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val chip = arg as View
                val nav = target as ChipNavigationBar
                nav.setItemSelected(chip.id, true, true)
            }
            1 -> {
                // The item id arrives boxed as a Number; an id matching none of the four items
                // leaves every container as it was.
                val id = (arg as Number).toInt()
                val act = target as MainActivity
                when (id) {
                    R.id.item_home -> {
                        act.homeContainer.visibility = View.VISIBLE
                        act.offlineContainer.visibility = View.GONE
                        act.metroContainer.visibility = View.GONE
                        act.settingsContainer.visibility = View.GONE
                    }
                    R.id.item_metro -> {
                        act.homeContainer.visibility = View.GONE
                        act.offlineContainer.visibility = View.GONE
                        act.metroContainer.visibility = View.VISIBLE
                        act.settingsContainer.visibility = View.GONE
                    }
                    R.id.item_offline -> {
                        val from = LocaleHelper.fromStation(act.hostActivity)
                        act.fromCodeOffline = from.code
                        // An empty saved code leaves the from views untouched, so a station name
                        // is shown only when a code exists; the to side below follows the same
                        // rule.
                        if (act.fromCodeOffline.isNotEmpty()) {
                            act.fromNameView.text = from.name
                            act.fromCodeView.value.text = act.fromCodeOffline
                            act.fromCodeLayout.value.visibility = View.VISIBLE
                        }
                        val to = LocaleHelper.toStation(act.hostActivity)
                        act.toCodeOffline = to.code
                        if (act.toCodeOffline.isNotEmpty()) {
                            act.toNameView.text = to.name
                            act.toCodeView.value.text = act.toCodeOffline
                            act.toCodeLayout.value.visibility = View.VISIBLE
                        }
                        act.homeContainer.visibility = View.GONE
                        act.offlineContainer.visibility = View.VISIBLE
                        act.settingsContainer.visibility = View.GONE
                        act.metroContainer.visibility = View.GONE
                    }
                    R.id.item_settings -> {
                        act.homeContainer.visibility = View.GONE
                        act.offlineContainer.visibility = View.GONE
                        act.metroContainer.visibility = View.GONE
                        act.settingsContainer.visibility = View.VISIBLE
                    }
                }
            }
            // Printing the marker text instead of the element stops a collection that contains
            // itself from recursing; a null element prints as "null".
            2 -> return if (arg === target) "(this Collection)" else arg.toString()
            3 -> return (target as String) + (arg as String)
            // substring(IntRange) includes the end index, so "abcdef" with 1..3 gives "bcd"; a
            // range outside the text throws.
            4 -> return (target as CharSequence).substring(arg as IntRange)
            5 -> {
                val exception = arg as Throwable
                // Keeps the copy only when it carries the original message; any failure yields null
                return try {
                    val result = (target as Function1<Throwable, Throwable>).invoke(exception)
                    // For an exception with message "x", a copy is kept if its message is "x" or
                    // equals the full text such as "java.io.IOException: x".
                    if (exception.message == result.message || result.message == exception.toString()) result else null
                } catch (thrown: Throwable) {
                    null
                }
            }
            else -> {
                (target as Session).hasIoErrors = true
            }
        }
        return Unit
    }
}
