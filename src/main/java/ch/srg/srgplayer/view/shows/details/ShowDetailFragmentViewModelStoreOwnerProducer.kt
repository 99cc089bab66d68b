/*
 * Delegates to the wrapped ownerProducer on every call, without caching the result itself.
 */
package ch.srg.srgplayer.view.shows.details

import androidx.lifecycle.ViewModelStoreOwner

class ShowDetailFragmentViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
