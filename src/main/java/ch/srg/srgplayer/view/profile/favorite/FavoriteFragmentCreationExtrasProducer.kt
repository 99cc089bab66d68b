/*
 * Picks the creation extras for building a view model: the explicit producer's result first, then
 * the owner's default extras if the owner offers any, and otherwise CreationExtras.Empty.
 */
package ch.srg.srgplayer.view.profile.favorite

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class FavoriteFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // ownerDelegate.value is read only when no extras producer was given, so the owner is
        // resolved only in that case.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
