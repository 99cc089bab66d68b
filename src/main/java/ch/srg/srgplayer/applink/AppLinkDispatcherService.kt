package ch.srg.srgplayer.applink

import android.content.Intent
import android.os.IBinder

import androidx.core.content.IntentCompat

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.utils.PlayDeepLink
import ch.srg.srgplayer.view.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Opens in the main activity the link that AppLinkHandlerActivity forwards: a web link goes through
 * the dispatcher, which gives the app's deep link for it; a link of the app's own scheme already is
 * one and goes on unchanged. Each start stops the service once its link is opened.
 */
@AndroidEntryPoint
class AppLinkDispatcherService : Hilt_AppLinkDispatcherService() {

    @Inject
    lateinit var dispatcher: AppLinkDispatcher

    /**
     * Not cancelled when the service stops: a later start may stop it while an earlier link is
     * still on its way, and that link is opened all the same.
     */
    private val scope = MainScope()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The extra is the intent the link came in, and the link is its data. Without one, this
        // start stops at once.
        val appLink = intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_APP_LINK_INTENT, Intent::class.java) }?.data
        if (appLink == null) {
            // stopSelf(startId) stops the service only if no later start has come in, so links
            // still in progress keep it running.
            stopSelf(startId)
            return START_NOT_STICKY
        }
        scope.launch {
            val scheme = getString(R.string.app_scheme_url)
            // Links in the app's own scheme skip the dispatcher and are not reported.
            val deepLink = if (appLink.scheme == scheme) {
                PlayDeepLink.Builder(scheme, appLink).build()
            } else {
                dispatcher.dispatch(appLink, scheme)
            }
            // The main activity reads deep links of ACTION_VIEW intents, in onCreate or onNewIntent.
            startActivity(
                Intent(Intent.ACTION_VIEW, deepLink.uri, this@AppLinkDispatcherService, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
            stopSelf(startId)
        }
        // The service is not restarted after being killed, because a restart would carry no link.
        return START_NOT_STICKY
    }

    companion object {
        /**
         * Extra of the start intent holding the link's intent, as AppLinkHandlerActivity puts it.
         */
        private const val EXTRA_APP_LINK_INTENT = "appLinkIntent"
    }
}
