/*
 * Supplies the CreationExtras for a view model. It uses the given producer's result if there is
 * one, else the owner's default extras when the owner has a default factory, else
 * CreationExtras.Empty.
 */
package ch.srg.srgplayer.view.player.metadata.live

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LiveMetaDataFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
         ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
