/*
 * Callback contract for reporting connectivity changes as a connected flag.
 */
package ch.srg.srgplayer.common

interface NetworkListener {
    fun onConnectionStateChanged(isConnected: Boolean)
}
