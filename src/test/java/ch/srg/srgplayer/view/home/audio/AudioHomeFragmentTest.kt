package ch.srg.srgplayer.view.home.audio

import androidx.navigation.fragment.NavHostFragment
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.view.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The audio home, reached by the audio tab or a radio channel's link, with the radio channels of the remote config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AudioHomeFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    private fun shownFragment(activity: MainActivity) = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)
        as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun selectedChannel(activity: MainActivity) = activity.findViewById<TabLayout>(R.id.tabs).run { getTabAt(selectedTabPosition)!!.text }

    @Test
    fun theAudioTabShowsTheRadioChannelsAndTheAudioPage() {
        val activity = AppStart.start().get()

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.audio_home
        AppStart.settle()

        assertTrue(shownFragment(activity) is AudioHomeFragment)
        assertEquals("Radio Alpha", selectedChannel(activity))
        val texts = AppStart.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Radio Alpha", "Radio Beta", "City planning", "Jazz Corner")))
    }

    @Test
    fun aRadioChannelLinkOpensTheAudioHomeOnThatChannel() {
        val activity = AppStart.start("playrtr://home?channel_id=radio-2").get()

        assertTrue(shownFragment(activity) is AudioHomeFragment)
        assertEquals("Radio Beta", selectedChannel(activity))
    }
}
