/*
 * Reaches the audio home of the started app, through the bottom tab or a playrtr home link
 * carrying a channel_id, and checks its radio channel tabs and pages against the server's data.
 * selectedChannel reads the text of the selected tab, and textsWith waits for an expected text
 * before collecting what the window shows. After a tab switch the page texts must change, and the
 * A–Z button must carry the selected channel's id into the next destination.
 */
package ch.srg.srgplayer.view.home.audio

import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.testing.waitFor
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.pac.AppPaths
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The audio home, reached by the audio tab or a radio channel's link: a page for each radio channel of the remote config. */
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

    /**
     * With no tab selected the position is -1, for which getTabAt returns null and the !! throws.
     */
    private fun selectedChannel(activity: MainActivity) = activity.findViewById<TabLayout>(R.id.tabs).run { getTabAt(selectedTabPosition)!!.text }

    /** The texts on screen once [text] shows (or after the wait). */
    private fun textsWith(activity: MainActivity, text: String): List<String> {
        // runCatching swallows the wait's failure, so the caller's assertion reports the texts
        // actually shown instead of a timeout.
        runCatching { waitFor { text in AppStart.texts(activity.window.decorView) } }
        return AppStart.texts(activity.window.decorView)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun eachRadioChannelTabShowsThatChannelsPage() {
        val activity = AppStart.start().get()

        AppPaths.tab(activity, R.id.audio_home)

        assertTrue(AppPaths.screen(activity) is AudioHomeFragment)
        // The first tab is selected when the audio home opens from the bottom tab.
        assertEquals("Radio Alpha", selectedChannel(activity))
        var texts = textsWith(activity, "Morning Talk")
        assertTrue(texts.toString(), texts.containsAll(listOf("Radio Alpha", "Radio Beta", "Morning Talk")))
        // The first channel's page must not show the second channel's programme.
        assertFalse(texts.toString(), "Jazz Corner" in texts)

        // Index 1 is the second channel, Radio Beta.
        activity.findViewById<TabLayout>(R.id.tabs).run { selectTab(getTabAt(1)) }
        texts = textsWith(activity, "Jazz Corner")
        assertTrue(texts.toString(), "Jazz Corner" in texts)
        assertFalse(texts.toString(), "Morning Talk" in texts)

        AppPaths.click(activity) { it.id == R.id.button_az }
        // The button's destination receives the selected channel's id, radio-2 after the switch,
        // as its radioChannelId argument.
        assertEquals("radio-2", AppPaths.navHost(activity).navController.currentBackStackEntry!!.arguments!!.getString("radioChannelId"))
    }

    @Test
    fun aRadioChannelLinkOpensTheAudioHomeOnThatChannel() {
        // The link selects the same channel, radio-2, by its id instead of by a tab tap.
        val activity = AppStart.start("playrtr://home?channel_id=radio-2").get()

        assertTrue(AppPaths.screen(activity) is AudioHomeFragment)
        assertEquals("Radio Beta", selectedChannel(activity))
    }
}
