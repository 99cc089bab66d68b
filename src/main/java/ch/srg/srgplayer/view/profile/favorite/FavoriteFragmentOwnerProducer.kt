/*
 * Each call returns the same fragment that was passed to the constructor.
 */
package ch.srg.srgplayer.view.profile.favorite

import androidx.fragment.app.Fragment

class FavoriteFragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
