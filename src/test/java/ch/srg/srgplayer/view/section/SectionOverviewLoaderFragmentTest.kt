package ch.srg.srgplayer.view.section

import androidx.navigation.fragment.NavHostFragment
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** "See all" of a section: the loader opens the overview of the section's type, which lists the section's items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SectionOverviewLoaderFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    private fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    private fun openSection(activity: MainActivity, sectionId: String) {
        navController(activity).navigate(MainNavigationDirections.openMediaSection(sectionId))
        AppStart.settle()
    }

    @Test
    fun theLoaderOpensTheOverviewOfEachSectionType() {
        val activity = AppStart.start().get()

        for ((section, overview) in listOf("sec-video-hero" to R.id.media_section_overview, "sec-video-shows" to R.id.show_section_overview,
                "sec-video-news" to R.id.show_teaser_overview, "sec-video-topics" to R.id.topic_section_overview,
                "sec-watch-later" to R.id.filtered_watch_later, "sec-favorite-shows" to R.id.favorite)) {
            openSection(activity, section)
            assertEquals(section, overview, navController(activity).currentDestination?.id)
        }
    }

    @Test
    fun theMediaOverviewListsTheSectionsMedias() {
        val activity = AppStart.start().get()

        openSection(activity, "sec-video-hero")

        val texts = AppStart.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Black holes", "Evening News of yesterday")))
    }

    @Test
    fun theShowOverviewListsTheSectionsShows() {
        val activity = AppStart.start().get()

        openSection(activity, "sec-video-shows")

        val texts = AppStart.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Evening News", "Science Lab", "Mountain Stories")))
    }
}
