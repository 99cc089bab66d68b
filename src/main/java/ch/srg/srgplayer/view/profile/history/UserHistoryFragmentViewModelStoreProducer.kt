/*
 * Returns the view model store of the owner in ownerDelegate. The first call resolves that owner
 * through the Lazy.
 */
package ch.srg.srgplayer.view.profile.history

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class UserHistoryFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
