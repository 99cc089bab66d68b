/*
 * Returns the view model store of the lazily resolved owner; the first call resolves it and later
 * calls reuse it.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class OnDemandMetaDataFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
