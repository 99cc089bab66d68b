/*
 * Picks the factory for a lazily created view model: the owner's default factory when the owner
 * has one, else the fragment's own default factory.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class GridTvGuideFragmentViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value creates the owner on first use.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner: ViewModelStoreOwner ->
            return@let (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
}
