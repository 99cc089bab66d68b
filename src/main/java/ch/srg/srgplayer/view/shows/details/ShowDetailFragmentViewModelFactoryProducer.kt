/*
 * Picks the ViewModelProvider.Factory for a view model lookup: the owner's default factory when
 * the owner provides one, else the fragment's own default factory.
 */
package ch.srg.srgplayer.view.shows.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ShowDetailFragmentViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value here resolves the Lazy owner on the first call.
     */
    override operator fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { storeOwner ->
        (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
