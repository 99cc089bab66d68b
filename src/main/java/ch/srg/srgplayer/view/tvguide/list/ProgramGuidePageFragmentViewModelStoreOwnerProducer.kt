/*
 * Casts whatever the producer returns to an owner; any other value, null included, fails the cast.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.lifecycle.ViewModelStoreOwner

class ProgramGuidePageFragmentViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?,
) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
      return ownerProducer.invoke() as ViewModelStoreOwner
    }
  }
