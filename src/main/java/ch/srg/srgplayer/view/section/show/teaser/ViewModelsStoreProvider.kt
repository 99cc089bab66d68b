/*
 * Returns the view model store of the lazily resolved owner; the first call resolves that owner.
 */
package ch.srg.srgplayer.view.section.show.teaser

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
