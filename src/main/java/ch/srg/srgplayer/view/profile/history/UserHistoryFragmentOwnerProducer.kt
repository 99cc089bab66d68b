/*
 * Each call returns the fragment that was passed to the constructor.
 */
package ch.srg.srgplayer.view.profile.history

import androidx.fragment.app.Fragment

class UserHistoryFragmentOwnerProducer(
    private val viewModelFragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return viewModelFragment
    }
}
