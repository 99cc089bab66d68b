/*
 * Supplies a pager with one fragment per onboarding page, using the page list passed at
 * construction. The same list, indexed by position, also provides each page's indicator icon and
 * title text, so page count, fragments, icons and titles always match. A position outside the list
 * throws from the ArrayList lookup.
 */
package ch.srg.srgplayer.view.feature.pages

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ch.srg.srgplayer.data.onboarding.OnboardingPage

class OnBoardingPageAdapter(context: Context, fm: FragmentManager, private val listPages: ArrayList<OnboardingPage>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Only the Resources are kept, not the Context, and they are used to turn title resource ids
     * into strings.
     */
    private val resources: Resources = context.resources

    override fun getItem(position: Int): Fragment {
        return OnBoardingPageFragment.newInstance(listPages[position])
    }

    override fun getCount(): Int {
        return listPages.size
    }

    @DrawableRes
    fun getPageIconIndicator(position: Int): Int {
        return listPages[position].bottomBarIconRes
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The page's titleText is a string resource id, resolved here into the text.
        return resources.getString(listPages[position].titleText)
    }
}
