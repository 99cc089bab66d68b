/*
 * Tracks whether the device can reach the internet, as a StateFlow of Boolean. The first value
 * only reflects whether the system reports an active network. Each checkInternet call checks that
 * again and, when a network exists, tries a socket connection to a fixed remote address on the IO
 * dispatcher, then publishes the result.
 */
package ch.srg.srgplayer.common.utils

import android.content.Context
import android.net.ConnectivityManager
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InternetConnectivityHelper(context: Context) {
    val scope = MainScope()

    private val _internetState = MutableStateFlow(isNetworkConnected(context))
    val internetState: StateFlow<Boolean> = _internetState

    fun checkInternet(context: Context) {
        scope.launch {
            // Without an active network the socket probe is skipped and false is published at
            // once.
            if (!isNetworkConnected(context)) _internetState.emit(false)
            else _internetState.emit(isOnline(Dispatchers.IO))
        }
    }

    companion object {

        private const val TIMEOUT = 1500

        private fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
        }
        suspend fun isOnline(dispatcher: CoroutineDispatcher = Dispatchers.IO): Boolean = withContext(dispatcher) {
            try {
                val sock = Socket()
                val socketAddress = InetSocketAddress("8.8.8.8", 53)
                // use closes the socket even when connect throws. A timeout after 1500 ms is also
                // an IOException, so a slow or refused connection gives false.
                sock.use { it.connect(socketAddress, TIMEOUT) }
                true
            } catch (e: IOException) {
                false
            }
        }
    }
}
