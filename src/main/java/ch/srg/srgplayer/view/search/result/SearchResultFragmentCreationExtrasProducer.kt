/*
 * Supplies the creation extras used when building a view model: a caller-given extras producer
 * wins, otherwise the lazily resolved store owner's default extras are used, or empty extras when
 * the owner offers no defaults.
 */
package ch.srg.srgplayer.view.search.result

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class SearchResultFragmentCreationExtrasProducer(
    val extrasProducer: Function0<CreationExtras>?,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            val owner = ownerLazy.value
            return if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
