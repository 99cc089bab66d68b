/*
 * Builds SearchHomeViewModel directly from the app objects of AppObjects and checks that the
 * search page has the show access section with no items and the topics section with two topic urns
 * in order. The expected map is both passed to sectionItems and compared with its result.
 */
package ch.srg.srgplayer.view.home.search

import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.common.viewmodel.sectionItems
import ch.srg.srgplayer.testing.AppObjects
import ch.srg.srgplayer.testing.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchHomeViewModelTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    @Test
    fun loadsTheLocalSearchPageWithTheShowAccessAndTheTopics() {
        val app = AppObjects()
        // The show access section lists no items; the topics section must list exactly these two
        // urns in this order.
        val expected = mapOf("SEARCH_SHOW_ACCESS" to emptyList(), "SEARCH_TOPICS_ACCESS" to listOf("urn:rts:topic:tv:10", "urn:rts:topic:tv:11"))

        assertEquals(expected, sectionItems(SearchHomeViewModel(app.context, app.config).sections, expected))
    }
}
