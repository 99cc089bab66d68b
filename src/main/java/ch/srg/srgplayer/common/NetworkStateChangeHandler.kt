package ch.srg.srgplayer.common

import android.util.Log

/**
 * Keeps no state, so every call is forwarded, including repeats of the same state.
 */
internal class NetworkStateChangeHandler(private val application: BasePlayApplication) {
    /**
     * Log network state changes and publish the new state to listeners
     */
    fun onNetworkStateChanged(connected: Boolean) {
        Log.d("PlayApplication", "network state changed => $connected")
        application.notifyNetworkListener(connected)
    }
}
