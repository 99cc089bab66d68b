/*
 * Chooses the view model factory: the default factory of the lazily resolved owner when it has
 * one, and the fragment's own default factory otherwise.
 */
package ch.srg.srgplayer.view.profile.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FavoriteFragmentViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the owner on the first call. An owner that is not
        // HasDefaultViewModelProviderFactory falls back to the fragment.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
