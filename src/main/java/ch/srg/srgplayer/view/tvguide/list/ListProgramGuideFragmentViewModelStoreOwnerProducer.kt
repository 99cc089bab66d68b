/*
 * Calls the given producer on each invocation, so the owner is looked up every time.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.lifecycle.ViewModelStoreOwner

class ListProgramGuideFragmentViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {

    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
