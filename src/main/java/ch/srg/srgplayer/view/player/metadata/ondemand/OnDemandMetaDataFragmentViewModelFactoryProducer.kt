/*
 * Returns the lazily resolved owner's default ViewModel factory when it offers one, otherwise the
 * fragment's own default factory. The first call resolves the owner.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class OnDemandMetaDataFragmentViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
