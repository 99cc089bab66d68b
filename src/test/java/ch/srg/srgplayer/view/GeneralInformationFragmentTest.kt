package ch.srg.srgplayer.view

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.testing.AppStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The status banner above the screens, with the stand-in server's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GeneralInformationFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    private fun texts(activity: MainActivity) = AppStart.texts(activity.window.decorView)

    @Test
    fun theStatusBannerShowsTheServersMessageAndStaysHiddenForItOnceDismissed() {
        val activity = AppStart.start().get()
        val message = "Some videos may not start tonight between 01:00 and 02:00 because of maintenance."
        assertTrue(texts(activity).contains(message))

        activity.findViewById<View>(R.id.button_dismiss_general_information)!!.performClick()
        AppStart.settle(300)
        assertFalse(texts(activity).contains(message))
        // Pull to refresh on the video home asks the status service again: it still has the dismissed message.
        ((activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as BaseItemsFragment).onRefresh()
        AppStart.settle()
        assertFalse(texts(activity).contains(message))
    }
}
