/*
 * Returns the view model store of the lazily resolved owner, resolving it on first use.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ListProgramGuideFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
