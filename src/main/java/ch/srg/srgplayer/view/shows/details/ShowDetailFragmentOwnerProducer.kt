/*
 * Returns the fragment given at construction on every call.
 */
package ch.srg.srgplayer.view.shows.details

import androidx.fragment.app.Fragment

class ShowDetailFragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
