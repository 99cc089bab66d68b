/*
 * Chooses the creation extras for a view model: the explicit producer's result if a producer was
 * given, then the owner's default extras when the owner has them, and CreationExtras.Empty
 * otherwise.
 */
package ch.srg.srgplayer.view.profile.history

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class UserHistoryFragmentCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val invoke = extrasProducer?.invoke()
        if (invoke != null) {
            return invoke
        } else {
            // The owner is resolved only on this path, so a given producer never forces the Lazy.
            val owner = ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
