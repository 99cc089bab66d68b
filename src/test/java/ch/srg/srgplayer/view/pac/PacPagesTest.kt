/*
 * Opens section pages other than the homes and checks the texts they show: a topic page reached by
 * clicking a topic on the video home through AppPaths.click, and micro pages started from playrtr
 * links. An unknown micro page id must show the no-content message and none of a known page's
 * sections.
 */
package ch.srg.srgplayer.view.pac

import android.widget.TextView
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.view.home.topic.TopicFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The pages of sections besides the homes: a topic's page (from the video home's topics) and a micro page (by link). */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PacPagesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    @Test
    fun aTopicPageListsTheSectionsOfTheTopicsPage() {
        val activity = AppStart.start().get()

        // The match needs both the topic title view and the text News; AppPaths.click scrolls the
        // home list until it shows.
        AppPaths.click(activity) { it.id == R.id.topic_item_title && (it as TextView).text.toString() == "News" }

        assertTrue(AppPaths.screen(activity) is TopicFragment)
        val texts = AppStart.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Evening News of yesterday", "Melting glaciers")))
    }

    @Test
    fun aMicroPageShowsItsTitleDescriptionAndSections() {
        val activity = AppStart.start("playrtr://micropages/page-micro").get()

        val texts = AppStart.texts(activity.window.decorView)
        // The page's title, its description, a section title and an item of that section.
        assertTrue(texts.toString(), texts.containsAll(listOf("Winter special", "Stories from the snow.", "Our shows", "Science Lab")))
    }

    @Test
    fun anUnknownMicroPageSaysThereIsNoContent() {
        val activity = AppStart.start("playrtr://micropages/page-unknown").get()

        val texts = AppStart.texts(activity.window.decorView)
        // Both must hold: the no-content message shows and the section title of the known page
        // does not.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.NO_CONTENT)) && !texts.contains("Our shows"))
    }
}
