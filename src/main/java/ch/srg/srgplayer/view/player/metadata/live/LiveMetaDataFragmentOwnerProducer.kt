/*
 * A function object that always returns the fragment it was given, used as the view model owner.
 */
package ch.srg.srgplayer.view.player.metadata.live

import androidx.fragment.app.Fragment

class LiveMetaDataFragmentOwnerProducer(private  val thisViewModels:Fragment): (() -> Fragment) {
    override fun invoke(): Fragment = thisViewModels
}
