/*
 * Returns the view model store of the lazily resolved owner, reading the delegate only when a
 * store is needed.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProgramGuidePageFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
      return ownerDelegate.value.viewModelStore
    }
  }
