/*
 * Calls the given producer on every invocation, so the owner is not cached here.
 */
package ch.srg.srgplayer.view.section.show.teaser

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
