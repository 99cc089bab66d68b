/*
 * Checks the A–Z button of a show access row on the video home. The sample pages have no such row,
 * so the test edits a copy of pages.json to put a ShowAccess section first on the page, restarts
 * the shared server on the copy at the same port, and only then starts the app. tearDown restarts
 * the server on the sample data for the tests that follow.
 */
package ch.srg.srgplayer.view.shows.az

import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.testing.StandInServer
import ch.srg.srgplayer.view.pac.AppPaths
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The A–Z button of the video home's show access row lists the TV shows in the server's alphabetical order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowAtoZHomeFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()

        /**
         * All show titles the drawn texts are filtered against, so only show titles and their
         * order take part in the comparison.
         */
        private val SHOWS = setOf("Evening News", "Mountain Stories", "Science Lab", "Morning Talk", "Jazz Corner")
    }

    private val sampleData = File(System.getProperty("stub.data") ?: "stubs/data")
    private val server = StandInServer.server
    private val serverPort = server.port

    @After
    fun tearDown() {
        server.run { stop(); start(sampleData, serverPort) }
        AppStart.tearDown()
    }

    @Test
    fun theAtoZButtonOfTheVideoHomeListsTheTvShows() {
        // The sample video page has no show access row: the server's page gets one on top.
        val data = Files.createTempDirectory("pages").toFile()
        sampleData.copyRecursively(data)
        File(data, "pages.json").run {
            // The first replace puts sec-show-access ahead of sec-video-hero in the page's section
            // list, and the second adds that section's definition at the head of the sections
            // array; both match exact text, spacing included.
            writeText(readText().replace("[\"sec-video-hero\"", "[\"sec-show-access\", \"sec-video-hero\"").replace("\"sections\": [",
                "\"sections\": [{\"id\": \"sec-show-access\", \"type\": \"SimpleSection\", \"representation\": {\"name\": \"ShowAccess\"}},"))
        }
        // The server is restarted before the app starts, so the first load of the home already
        // sees the edited page.
        server.run { stop(); start(data, serverPort) }
        val activity = AppStart.start().get()

        AppPaths.click(activity) { it.id == R.id.button_az }

        assertTrue(AppPaths.screen(activity) is ShowAtoZHomeFragment)
        // Only the three TV shows appear, in this order; Morning Talk and Jazz Corner are left
        // out.
        assertEquals(listOf("Evening News", "Mountain Stories", "Science Lab"), AppStart.texts(activity.window.decorView).filter { it in SHOWS })
    }
}
