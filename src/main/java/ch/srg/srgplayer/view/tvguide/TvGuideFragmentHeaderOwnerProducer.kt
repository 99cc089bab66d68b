/*
 * Returns the fragment it was built with, which becomes the header view model's store owner.
 */
package ch.srg.srgplayer.view.tvguide

import androidx.fragment.app.Fragment

class TvGuideFragmentHeaderOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
