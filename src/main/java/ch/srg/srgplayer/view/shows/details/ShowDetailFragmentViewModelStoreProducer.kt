/*
 * Gives the ViewModelStore of the owner in ownerDelegate; the first call resolves the Lazy, and
 * later calls reuse that owner.
 */
package ch.srg.srgplayer.view.shows.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ShowDetailFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
