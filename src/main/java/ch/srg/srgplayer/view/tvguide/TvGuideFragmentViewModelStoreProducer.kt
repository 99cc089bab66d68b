/*
 * Returns the store of the lazily resolved owner, so reading it resolves that owner on first use.
 */
package ch.srg.srgplayer.view.tvguide

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TvGuideFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
