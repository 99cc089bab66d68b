/*
 * Gives the view model store of the lazily resolved owner, creating that owner on the first call.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GridTvGuideFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
