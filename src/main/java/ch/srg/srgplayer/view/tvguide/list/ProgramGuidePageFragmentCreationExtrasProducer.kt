/*
 * Supplies creation extras for a lazily built view model: the caller's producer first, then the
 * owner's default extras, and empty extras when neither applies.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProgramGuidePageFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
      // A producer that returns null falls through to the owner, just as a missing producer does.
      extrasProducer?.invoke()?.let { factoryPromise -> return factoryPromise }
      val owner = ownerDelegate.value
      return if (owner is HasDefaultViewModelProviderFactory)
          owner.defaultViewModelCreationExtras
      else
          CreationExtras.Empty
    }
  }
