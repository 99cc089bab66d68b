/*
 * Drives the settings screen in the running app. One test flips the subtitle row and reads the
 * preference back. The other opens the feature list, enters the first feature's onboarding, moves
 * to its last page, and presses start, which must lead back to the feature list. navController
 * reads destinations from the activity's main nav host.
 */
package ch.srg.srgplayer.view.settings

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.pac.AppPaths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The settings screen and the feature list it opens, in the running app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    /**
     * Reads the activity's main nav host, where both the feature list and the feature screens are
     * destinations.
     */
    private fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController


    @Test
    fun theSubtitleSwitchChangesWhatTheAppReads() {
        val activity = AppStart.start().get()
        // The current value is read first, so the test holds whether the switch starts on or off.
        val before = activity.playPreferences.userShowSubtitles

        AppPaths.clickSettingsRow(activity, "Subtitle availability")
        assertEquals(!before, activity.playPreferences.userShowSubtitles)
    }

    @Test
    fun theFeatureListOpensAnOnboardingWhoseLastPageStartsAndGoesBack() {
        val activity = AppStart.start().get()
        AppPaths.clickSettingsRow(activity, "Features")
        assertEquals(R.id.feature_list, navController(activity).currentDestination?.id)

        // The first row opens its feature; the !! fails if the list is not on screen.
        activity.findViewById<RecyclerView>(R.id.main_recycler)!!.getChildAt(0).performClick()
        AppStart.settle(500)
        assertEquals(R.id.feature, navController(activity).currentDestination?.id)
        // A missing title view counts as GONE through the elvis, so the check fails when the view
        // is absent as well as when it is hidden.
        assertNotEquals(View.GONE, activity.findViewById<View>(R.id.onboard_title)?.visibility ?: View.GONE)

        val pager = activity.findViewById<ViewPager>(R.id.view_pager)!!
        // count - 1 is the last page: with 3 pages, index 2.
        pager.currentItem = pager.adapter!!.count - 1
        AppStart.settle(500)
        // apply checks that the start button is visible on the last page before clicking it.
        activity.findViewById<View>(R.id.button_start)!!.apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        AppStart.settle(500)
        assertEquals(R.id.feature_list, navController(activity).currentDestination?.id)
    }
}
