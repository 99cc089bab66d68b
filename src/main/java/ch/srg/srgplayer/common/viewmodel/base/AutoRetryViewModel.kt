/*
 * Reloads content when the network comes back. Init registers a listener with the application, and
 * each connection change reaches connectionStateChanged, which calls retry only when connected.
 * onCleared unregisters that same listener instance.
 */
package ch.srg.srgplayer.common.viewmodel.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.srg.srgplayer.common.BasePlayApplication
import ch.srg.srgplayer.common.NetworkListener

/**
 * Reload data viewModel
 *
 * @param application: our application
 */
abstract class AutoRetryViewModel(application: Application)
    : AndroidViewModel(application),
        LoadableContent by LoadableContent.LoadableContentImpl() {

    private val networkListener: NetworkListener = object : NetworkListener {
        override fun onConnectionStateChanged(isConnected: Boolean) {
            connectionStateChanged(isConnected)
        }
    }

    /**
     * Empty by default, so a reconnect reloads nothing unless a subclass overrides it.
     */
    open fun retry() {
    }

    open fun connectionStateChanged(isConnected: Boolean) {
        if (isConnected) {
            retry()
        }
    }

    init {
        BasePlayApplication.get(application).registerNetworkListener(networkListener)
    }

    override fun onCleared() {
        super.onCleared()
        BasePlayApplication.get(getApplication()).unregisterNetworkListener(networkListener)
    }
}
