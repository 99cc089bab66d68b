/*
 * Runs the wrapped producer again on every call and returns whatever owner it yields.
 */
package ch.srg.srgplayer.view.player.metadata.live

import androidx.lifecycle.ViewModelStoreOwner

class LiveMetaDataFragmentViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): (() -> ViewModelStoreOwner) {
    override fun invoke():ViewModelStoreOwner = ownerProducer()
}
