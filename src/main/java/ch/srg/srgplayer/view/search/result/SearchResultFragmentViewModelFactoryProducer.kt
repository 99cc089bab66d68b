/*
 * Chooses the factory for building view models by resolving the lazy owner only when invoked, so
 * the owner is created only once a factory is needed.
 */
package ch.srg.srgplayer.view.search.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class SearchResultFragmentViewModelFactoryProducer(
    val thisViewModels: Fragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, fall back to the fragment's one
        val owner = ownerLazy.value
        // An owner that is not a HasDefaultViewModelProviderFactory, such as a bare
        // ViewModelStoreOwner, falls through to the fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
