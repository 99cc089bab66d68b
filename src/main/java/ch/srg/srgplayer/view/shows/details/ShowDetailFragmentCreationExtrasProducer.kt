/*
 * Supplies CreationExtras for a view model lookup: the caller's producer wins when it returns
 * non-null; otherwise the owner's default extras are used, or CreationExtras.Empty.
 */
package ch.srg.srgplayer.view.shows.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class ShowDetailFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The owner is resolved from the Lazy only when extrasProducer is null or returns null.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { storeOwner ->
        (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
