/*
 * Picks the factory for a lazily built view model: the owner's default factory when it has one,
 * otherwise the fragment's own.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ListProgramGuideFragmentViewModelFactoryProducer constructor(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    /**
     * Reading ownerDelegate.value resolves the lazy owner if nothing has read it yet.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
