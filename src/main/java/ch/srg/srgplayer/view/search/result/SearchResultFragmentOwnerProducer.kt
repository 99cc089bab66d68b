/*
 * Always hands back the fragment it was built with, for use as the owner.
 */
package ch.srg.srgplayer.view.search.result

import androidx.fragment.app.Fragment

class SearchResultFragmentOwnerProducer(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
