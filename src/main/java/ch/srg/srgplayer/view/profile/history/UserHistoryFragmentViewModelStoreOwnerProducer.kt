/*
 * Forwards each call to the wrapped producer, so the owner is fetched again on every invocation.
 */
package ch.srg.srgplayer.view.profile.history

import androidx.lifecycle.ViewModelStoreOwner

class UserHistoryFragmentViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
