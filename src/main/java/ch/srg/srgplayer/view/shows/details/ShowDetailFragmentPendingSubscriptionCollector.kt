/*
 * When a true progress flag arrives and a show is waiting, subscribes to it through the main view
 * model on the IO dispatcher.
 */
package ch.srg.srgplayer.view.shows.details

import ch.srg.srgplayer.common.analytics.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class ShowDetailFragmentPendingSubscriptionCollector(private val fragment: ShowDetailFragment) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(progress: Boolean) {
        val subscriptionInProgress = fragment.showSubscriptionInProgress

        if (!progress || subscriptionInProgress == null) {
            return
        }

        MainScope().launch(Dispatchers.IO) {
            if (fragment.mainViewModel.subscribe(subscriptionInProgress)) {
                // The subscribe event is tracked only when subscribe reports success.
                fragment.tracker.trackSubscribe(subscriptionInProgress.urn, Tracker.EventOrigin.button)
            }
        }
        // Cleared right after launch, without waiting for the result, so a later true emission
        // finds null and does not subscribe again.
        fragment.showSubscriptionInProgress = null
    }
}
