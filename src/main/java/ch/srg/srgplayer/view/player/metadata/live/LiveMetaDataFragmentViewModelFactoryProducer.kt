/*
 * Supplies the ViewModel factory for a lazily resolved owner: that owner's default factory when it
 * offers one, otherwise the fragment's own default factory. The first call resolves the owner.
 */
package ch.srg.srgplayer.view.player.metadata.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LiveMetaDataFragmentViewModelFactoryProducer(
        private val thisViewModels:Fragment,
        private  val ownerDelegate : Lazy<ViewModelStoreOwner>
) : (() -> ViewModelProvider.Factory) {
        override fun invoke(): ViewModelProvider.Factory =
                (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
}
