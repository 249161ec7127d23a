/*
 * Reacts to connectivity broadcasts by checking the active network and driving the offline dialog
 * of the activity held in the shared networkCallback. It shows the dialog when offline and
 * dismisses it once the connection is back. Nothing happens while no callback is set.
 */
package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import util.LocaleHelper

class ConnectivityReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.getActiveNetworkInfo()
            val isConnected: Boolean = activeNetwork != null && activeNetwork
                    .isConnectedOrConnecting()
            if (networkCallback != null) {
                // The callback must be an ActivityRef; any other type fails this cast, and the
                // catch below rethrows the error as a RuntimeException.
                val activityRef = networkCallback as ActivityRef
                if (!isConnected) {
                    activityRef.activity?.let { LocaleHelper.showNoInternet(it) }
                } else {
                    // Close the offline dialog once the connection is back
                    if (LocaleHelper.dialog != null && (LocaleHelper.dialog!!).isShowing)
                        LocaleHelper.dialog!!.dismiss()

                }
            }
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }



    companion object {
        var networkCallback: NetworkCallback? = null
    }
}
