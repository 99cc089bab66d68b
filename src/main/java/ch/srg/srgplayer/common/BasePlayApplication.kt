package ch.srg.srgplayer.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.databinding.ObservableBoolean
import androidx.preference.PreferenceManager

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.dagger.NotificationEnabled
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences

import javax.inject.Inject

/**
 * Application base. Its fields are injected by the generated subclass before onCreate runs here;
 * onCreate then listens to activity lifecycle and connectivity changes and applies the saved
 * preferences once.
 */
abstract class BasePlayApplication : Application(), Application.ActivityLifecycleCallbacks {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var mainConfig: PlaySRGConfig

    @Inject
    lateinit var vendor: Vendor

    @Inject
    lateinit var downloadRepository: DownloadRepository

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    @NotificationEnabled
    lateinit var notificationEnabled: ObservableBoolean

    @Inject
    lateinit var playPreferences: PlayPreferences

    @Inject
    lateinit var player: Player

    @Inject
    lateinit var letterboxDependencies: SRGLetterboxDependencies

    @Inject
    lateinit var letterboxUserInteractionManager: LetterboxUserInteractionManager

    /**
     * The user settings, read by binding code; the same object as the injected playPreferences.
     */
    val userPreferences: PlayPreferences
        get() = playPreferences

    private val networkListeners = mutableListOf<NetworkListener>()

    private val networkStateChangeHandler = NetworkStateChangeHandler(this)

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Connectivity is reported on a system thread; the state is handed to the main thread, where
     * listeners are registered and update their LiveData.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            mainHandler.post { networkStateChangeHandler.onNetworkStateChanged(true) }
        }

        override fun onLost(network: Network) {
            mainHandler.post { networkStateChangeHandler.onNetworkStateChanged(false) }
        }
    }

    companion object {
        /**
         * Get the application instance from an activity or other component
         * @param context An activity or any other android context
         */
        fun get(context: Context): BasePlayApplication {
            // Throws ClassCastException if the application context is not a BasePlayApplication.
            return context.applicationContext as BasePlayApplication
        }
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        applyPreferences(PreferenceManager.getDefaultSharedPreferences(this))
    }

    /**
     * Identifier of the signed-in user, or null when there is none.
     */
    // The compile-time android-all jar exposes Context.getUserId(): Int, which the SDK hides;
    // this is a different member.
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    open fun getUserId(): String? {
        return null
    }

    /**
     * Called with the default shared preferences when the application starts. Subclasses apply
     * the settings they depend on; the base has none.
     */
    open fun applyPreferences(preferences: SharedPreferences) {
    }

    fun registerNetworkListener(listener: NetworkListener) {
        networkListeners.add(listener)
    }

    fun unregisterNetworkListener(listener: NetworkListener) {
        networkListeners.remove(listener)
    }

    /**
     * Tells every registered listener the new connection state. A copy is iterated, so a listener
     * may unregister itself while being notified.
     */
    fun notifyNetworkListener(connected: Boolean) {
        for (listener in networkListeners.toList()) {
            listener.onConnectionStateChanged(connected)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
