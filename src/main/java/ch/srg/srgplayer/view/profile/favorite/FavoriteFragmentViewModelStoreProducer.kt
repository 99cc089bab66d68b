/*
 * Returns the view model store of the owner held in ownerDelegate. The first call resolves that
 * owner through the Lazy.
 */
package ch.srg.srgplayer.view.profile.favorite

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FavoriteFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
