/*
 * Produces the view model store owner by calling the wrapped producer again on each call.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import androidx.lifecycle.ViewModelStoreOwner

class GridTvGuideFragmentGridViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
