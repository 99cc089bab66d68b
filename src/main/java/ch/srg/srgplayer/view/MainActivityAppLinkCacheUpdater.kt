package ch.srg.srgplayer.view

import kotlinx.coroutines.CoroutineScope

/**
 * Updates the cache of the activity's AppLinkDispatcher.
 */
internal class MainActivityAppLinkCacheUpdater(private val activity: MainActivity) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the dispatcher cache refresh runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Implementing the suspend function type lets this object be passed wherever a suspend
        // (CoroutineScope) -> Unit block is expected.
        activity.appLinkDispatcher.updateDispatcherCache()
    }
}
