/*
 * Returns the fragment it was given, so it can serve as a view model owner.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import androidx.fragment.app.Fragment

class GridTvGuideFragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
