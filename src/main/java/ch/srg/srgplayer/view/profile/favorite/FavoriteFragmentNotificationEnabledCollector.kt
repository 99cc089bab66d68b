/*
 * For each Boolean it collects, this resumes a pending show subscription on Dispatchers.IO through
 * FavoriteFragmentShowSubscriber when the value is true and the fragment holds a show.
 */
package ch.srg.srgplayer.view.profile.favorite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class FavoriteFragmentNotificationEnabledCollector(
    private val fragment: FavoriteFragment,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(inProgress: Boolean) {
        val show = fragment.showSubscriptionInProgress
        if (inProgress && show != null) {
            // Resume the pending subscription toggle off the main thread
            MainScope().launch(Dispatchers.IO, block = FavoriteFragmentShowSubscriber(fragment, show))
            // Cleared right after the launch, so a later true value does not subscribe to the same
            // show again.
            fragment.showSubscriptionInProgress = null
        }
    }
}
