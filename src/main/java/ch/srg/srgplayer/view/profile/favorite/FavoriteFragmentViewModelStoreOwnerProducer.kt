/*
 * Forwards every call to the given producer, so the owner is looked up again on each invocation.
 */
package ch.srg.srgplayer.view.profile.favorite

import androidx.lifecycle.ViewModelStoreOwner

class FavoriteFragmentViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
