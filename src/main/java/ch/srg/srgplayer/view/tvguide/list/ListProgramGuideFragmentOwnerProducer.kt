/*
 * Returns the fragment it was given, as the owner for view models.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.fragment.app.Fragment

class ListProgramGuideFragmentOwnerProducer(
    private val fragment: Fragment,
) : Function0<Fragment> {

    override operator fun invoke(): Fragment = fragment
}
