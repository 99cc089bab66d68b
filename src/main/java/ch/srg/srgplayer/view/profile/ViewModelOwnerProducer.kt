/*
 * Exposes an owner-producing lambda as a function object; each call runs the lambda again, with no
 * caching.
 */
package ch.srg.srgplayer.view.profile

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
