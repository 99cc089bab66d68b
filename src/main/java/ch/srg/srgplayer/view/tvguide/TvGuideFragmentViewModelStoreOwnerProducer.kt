/*
 * Calls the given producer each time it is invoked; the lazy that holds it invokes it once.
 */
package ch.srg.srgplayer.view.tvguide

import androidx.lifecycle.ViewModelStoreOwner

class TvGuideFragmentViewModelStoreOwnerProducer<OwnerT : ViewModelStoreOwner>(
    private val ownerProducer: () -> OwnerT
) : () -> OwnerT {
    override fun invoke(): OwnerT {
        return ownerProducer.invoke()
    }
}
