/*
 * Returns the view model store of the lazily resolved owner; the first call resolves that owner.
 */
package ch.srg.srgplayer.view.player.metadata.live

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LiveMetaDataFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
