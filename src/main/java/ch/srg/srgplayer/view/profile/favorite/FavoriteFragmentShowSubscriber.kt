package ch.srg.srgplayer.view.profile.favorite

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.analytics.Tracker.EventOrigin
import kotlinx.coroutines.CoroutineScope

/**
 * Subscribes to the given show and tracks the subscription when it succeeds.
 */
internal class FavoriteFragmentShowSubscriber(
    private val fragment: FavoriteFragment,
    private val show: Show
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only a successful subscribe is tracked; a false result does nothing and the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The notification collector launches this on the IO dispatcher, so the tracker call also
        // runs off the main thread.
        if (fragment.mainViewModel.subscribe(show)) {
            fragment.tracker.trackSubscribe(show.urn, EventOrigin.button)
        }
    }
}
