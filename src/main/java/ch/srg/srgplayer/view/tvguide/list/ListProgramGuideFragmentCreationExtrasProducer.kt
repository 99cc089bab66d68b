/*
 * Supplies the creation extras for a lazily built view model: the caller's producer when one is
 * given, otherwise the owner's default extras, otherwise empty extras.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ListProgramGuideFragmentCreationExtrasProducer(
    private val extrasProducer: (Function0<CreationExtras>)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    /**
     * The lazy owner is only read when no producer was passed.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
