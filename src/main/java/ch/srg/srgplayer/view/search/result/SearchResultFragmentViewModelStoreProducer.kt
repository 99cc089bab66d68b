/*
 * Yields the view model store of the lazily resolved owner, resolving that owner on first
 * invocation if it was not resolved yet.
 */
package ch.srg.srgplayer.view.search.result

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class SearchResultFragmentViewModelStoreProducer(val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
