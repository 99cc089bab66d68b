/*
 * Chooses the view model factory: the default factory of the lazily resolved owner when it
 * implements HasDefaultViewModelProviderFactory, and the fragment's own default factory otherwise.
 */
package ch.srg.srgplayer.view.profile.history

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class UserHistoryFragmentViewModelFactoryProducer(
    private val viewModelFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory else
            viewModelFragment.defaultViewModelProviderFactory
    }
}
