/*
 * Picks creation extras: the producer's non-null result, else the owner's default extras if it
 * offers any, else empty. The owner is resolved only when the producer is missing or yields null.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class OnDemandMetaDataFragmentCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?:
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
