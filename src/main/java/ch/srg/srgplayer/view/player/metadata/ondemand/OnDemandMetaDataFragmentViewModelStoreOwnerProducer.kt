/*
 * Casts the producer's result to a ViewModelStoreOwner; a result of any other type throws
 * ClassCastException.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand

import androidx.lifecycle.ViewModelStoreOwner

class OnDemandMetaDataFragmentViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
