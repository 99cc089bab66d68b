/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package ch.srg.srgplayer.view.section.show.teaser

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
