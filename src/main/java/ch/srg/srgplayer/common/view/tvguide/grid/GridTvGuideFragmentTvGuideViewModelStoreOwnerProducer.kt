/*
 * Yields the owner given by the wrapped producer; the grid fragment passes its parent fragment
 * here.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import androidx.lifecycle.ViewModelStoreOwner

class GridTvGuideFragmentTvGuideViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
