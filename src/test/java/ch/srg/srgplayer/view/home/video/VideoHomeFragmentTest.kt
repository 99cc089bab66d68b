/*
 * Starts the app on its video home and changes the server under it, by pointing it at edited data
 * or by stopping it. The server object and its port are taken once per test instance, and tearDown
 * restarts the server on the sample data at that port before AppStart.tearDown, so the next test
 * sees the original data. startHome returns the nav host's primary fragment as the
 * VideoHomeFragment.
 */
package ch.srg.srgplayer.view.home.video

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.testing.StandInServer
import java.io.File
import java.nio.file.Files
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

/** The video home in the started app, with the stand-in server changed under it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoHomeFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    /**
     * The data directory comes from the stub.data system property, else the relative path
     * stubs/data.
     */
    private val sampleData = File(System.getProperty("stub.data") ?: "stubs/data")
    /** Held once: StandInServer.server reads the port, which a stopped server no longer has. */
    private val server = StandInServer.server
    /**
     * Kept so that every restart reuses this port.
     */
    private val serverPort = server.port

    @After
    fun tearDown() {
        server.run { stop(); start(sampleData, serverPort) }
        AppStart.tearDown()
    }

    private fun startHome(): VideoHomeFragment {
        val activity = AppStart.start().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // The cast throws if the start screen is not the video home.
        return navHost.childFragmentManager.primaryNavigationFragment as VideoHomeFragment
    }

    @Test
    fun aSectionWhoseListComesBackEmptyIsNotShown() {
        // The edits go into a temporary copy, so the sample data stays unchanged for later tests.
        val data = Files.createTempDirectory("pages").toFile()
        sampleData.copyRecursively(data)
        // Puts the empty section's id ahead of sec-video-hero in every section list of pages.json
        // that starts with it.
        File(data, "pages.json").run { writeText(readText().replace("[\"sec-video-hero\"", "[\"sec-topic-news-empty\", \"sec-video-hero\"")) }
        server.run { stop(); start(data, serverPort) }

        val texts = AppStart.texts(startHome().requireView())
        assertTrue(texts.toString(), texts.contains("Evening News"))
        // The empty section must leave no text of its own while the other sections still show.
        assertFalse(texts.toString(), texts.contains("Nothing yet"))
    }

    @Test
    fun anErrorFromTheServerShowsTheErrorStateAndARetryReloads() {
        val home = startHome()
        val list = home.swipeRefreshLayoutWithRecyclerView.recyclerView

        // With the server stopped, the refresh's request fails.
        server.stop()
        home.onRefresh()
        AppStart.settle()
        // In the error state the list is hidden and the no-internet message shows.
        assertEquals(View.GONE, list.visibility)
        assertTrue(AppStart.texts(home.requireView()).contains(home.getString(R.string.LIST_NO_INTERNET)))

        // Same data and port as at start, so the second refresh loads the usual home again.
        server.start(sampleData, serverPort)
        home.onRefresh()
        AppStart.settle()
        assertTrue(AppStart.texts(home.requireView()).contains("Evening News"))
    }
}
