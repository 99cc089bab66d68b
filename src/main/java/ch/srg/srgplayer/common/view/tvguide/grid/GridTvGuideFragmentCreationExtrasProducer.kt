/*
 * Supplies the creation extras for a lazily created view model. It uses the given producer's
 * extras when that producer returns some, else the owner's default extras, else empty extras. The
 * owner is resolved only when the producer gives none.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class GridTvGuideFragmentCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerDelegate.value.let { owner: ViewModelStoreOwner ->
            return@let (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
}
