/*
 * Picks the factory for a lazily built view model: the owner's default factory when the owner
 * offers one, otherwise the fragment's.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProgramGuidePageFragmentViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
      // Reading the value resolves the lazy owner if it has not been resolved yet.
      val owner = ownerDelegate.value
      return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: fragment.defaultViewModelProviderFactory
    }
  }
