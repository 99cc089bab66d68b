/*
 * Runs the app against a server copy from which remote-config.json is deleted, so the app has no
 * remote config. One test checks that the radio button on the search home leaves navigation on
 * search_home. The other checks that the audio tab still shows Latest podcasts. This class starts
 * its own server in server() and stops it in stop(), rather than sharing the one from
 * AppStart.server().
 */
package ch.srg.srgplayer.view.search.show.access

import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.testing.StandInServer
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.pac.AppPaths
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** The app on a stand-in server without remote config: it starts on the shipped defaults, which list no radio channel
 * (the audio tab shows the audio landing page). */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowAccessWithoutRemoteConfigTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun server() {
            // The lambda deletes remote-config.json from the directory it is given.
            server = StandInServer.onCopy { File(it, "remote-config.json").delete() }
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    @Test
    fun withoutRadioChannelsTheRadioButtonOpensNothing() {
        // The activity is built directly with Robolectric rather than through AppStart.start, and
        // is settled before any navigation.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.settle()
        AppPaths.tab(activity, R.id.search_home)

        AppPaths.click(activity) { it.id == R.id.button_radio }

        // A destination still on search_home means the click opened no screen.
        assertEquals(R.id.search_home, AppPaths.navHost(activity).navController.currentDestination?.id)
    }

    @Test
    fun withoutRadioChannelsTheAudioTabShowsTheAudioLandingPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.settle()
        AppPaths.tab(activity, R.id.audio_home)

        val texts = AppStart.texts(activity.window.decorView)
        // Passing texts.toString() as the message prints every text found when the check fails.
        assertTrue(texts.toString(), "Latest podcasts" in texts)
    }
}
