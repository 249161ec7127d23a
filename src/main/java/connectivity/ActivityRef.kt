/*
 * Base activity that watches connectivity while it is visible. onStart registers a fresh
 * ConnectivityReceiver, checks the active network once, shows the offline dialog if there is none,
 * and makes itself the receiver's shared callback. onStop unregisters that receiver. It also holds
 * resources and contexts that follow the saved language, for use by screens.
 */
package connectivity

import android.content.Context
import android.content.IntentFilter
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import com.briteno.checkpnrstatusonline.ADS.MyApplication
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import util.LocaleHelper

abstract class ActivityRef : AppCompatActivity(), NetworkCallback {
    var activity:ActivityRef? = null
    var receiver: ConnectivityReceiver? = null
        /**
         * Android runs onCreate before onStart, so local_resource is set before the receiver can
         * call back into this activity.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            activity = this
            receiver = ConnectivityReceiver()
            local_resource = LocaleHelper.localResources(activity as ActivityRef)
        }


    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Replaces the instance made in onCreate; onStop unregisters this one, so each start and
        // stop pair works on the same receiver.
        receiver = ConnectivityReceiver()
        registerReceiver(receiver, intentFilter)
        val cm =
                synchronized(MyApplication::class.java) { MyApplication.instance }?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.getActiveNetworkInfo()
        // A network that is still connecting counts as online, so the dialog is not shown while a
        // connection is being set up.
        val isConnected: Boolean = activeNetwork != null && activeNetwork.isConnectedOrConnecting

        if (!isConnected) {
            activity?.let { LocaleHelper.showNoInternet(it) }
        }
        // The callback is assigned only when the application instance exists; otherwise broadcasts
        // reach no activity.
        synchronized(MyApplication::class.java) { MyApplication.instance }?.let { ConnectivityReceiver.networkCallback =this }
    }



    /**
     * Final, so subclasses cannot skip unregistering the receiver.
     */
    final override fun onStop() {
        super.onStop()
        unregisterReceiver(receiver)
        // onStart points the shared callback at this activity again.
        if (ConnectivityReceiver.networkCallback === this) ConnectivityReceiver.networkCallback = null
    }

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var local_resource: Resources

    /** This activity as a Context, under the names the screens read. */
    @JvmField var context: Context = this
    @JvmField var hostActivity: Context = this

    fun localResource(): Resources = local_resource

    /** A context whose resources follow the language saved under "LangCode". */
    fun getLocalizedContext(): Context = LocaleHelper.getLocalizedContext(this)

    /**
     * Gives the same result as getLocalizedContext.
     */
    fun getLocaleContext(): Context = getLocalizedContext()

    /** Installs the toolbar as the action bar with the back arrow shown. */
    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
