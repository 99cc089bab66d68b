/*
 * Checks that tapping a section title on the video home opens the overview for that section's
 * type, and that a section the server no longer knows leaves the user on the home. The second test
 * copies the sample data to a temp directory, renames the section's id in pages.json, and restarts
 * the shared server on that copy at the same port. tearDown restarts the server on the sample
 * data, so later tests see the original pages.
 */
package ch.srg.srgplayer.view.section

import android.widget.TextView
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.testing.StandInServer
import ch.srg.srgplayer.view.MainActivity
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

/** "See all" of a section: tapping a section title on the video home opens the overview of the section's type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SectionOverviewLoaderFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    /**
     * The stub.data system property, when set, takes the place of the stubs/data default.
     */
    private val sampleData = File(System.getProperty("stub.data") ?: "stubs/data")
    private val server = StandInServer.server
    /**
     * Read once, so each restart reuses the same port.
     */
    private val serverPort = server.port

    @After
    fun tearDown() {
        // Restarts on the unedited data after every test, since a test may have moved the server
        // to an edited copy.
        server.run { stop(); start(sampleData, serverPort) }
        AppStart.tearDown()
    }

    private fun currentDestination(activity: MainActivity) = AppPaths.navHost(activity).navController.currentDestination?.id

    /**
     * Matches a title view by its id and its exact text, so only that section's title is clicked.
     */
    private fun clickSectionTitle(activity: MainActivity, title: String) =
        AppPaths.click(activity) { it.id == R.id.element_title && (it as TextView).text.toString() == title }

    @Test
    fun aSectionTitleOpensTheOverviewListingTheSectionsItems() {
        val activity = AppStart.start().get()

        clickSectionTitle(activity, "Science")
        // A media section opens media_section_overview, and its items are drawn there.
        assertEquals(R.id.media_section_overview, currentDestination(activity))
        val medias = AppStart.texts(activity.window.decorView)
        assertTrue(medias.toString(), medias.containsAll(listOf("Black holes", "Melting glaciers")))

        // Goes back to the home before the second title is clicked, since that title is on the
        // home.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.settle()
        clickSectionTitle(activity, "Our shows")
        // A show section opens the other overview, show_section_overview.
        assertEquals(R.id.show_section_overview, currentDestination(activity))
        val shows = AppStart.texts(activity.window.decorView)
        assertTrue(shows.toString(), shows.containsAll(listOf("Evening News", "Science Lab", "Mountain Stories")))
    }

    @Test
    fun aSectionTheServerNoLongerKnowsLeavesTheUserOnTheHome() {
        val activity = AppStart.start().get()
        // Edits go to a temp copy, so the sample data stays intact for tearDown's restart.
        val data = Files.createTempDirectory("pages").toFile()
        sampleData.copyRecursively(data)
        // The home was already loaded from the original data, so it still shows the Science title
        // while the restarted server knows the section only as sec-gone.
        File(data, "pages.json").run { writeText(readText().replace("\"id\": \"sec-video-science\"", "\"id\": \"sec-gone\"")) }
        server.run { stop(); start(data, serverPort) }

        clickSectionTitle(activity, "Science")

        // The click is expected to leave the destination on video_home.
        assertEquals(R.id.video_home, currentDestination(activity))
    }
}
