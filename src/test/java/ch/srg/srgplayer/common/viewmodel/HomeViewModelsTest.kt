package ch.srg.srgplayer.common.viewmodel

import androidx.lifecycle.LiveData
import ch.srg.dataProvider.integrationlayer.data.remote.SRGIdentifierMetadata
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.common.data.pac.PacList
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.testing.AppObjects
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Section id to the urns it lists, once the sections of [expected] list their urns (or after the wait, as they are then);
 * sections are observed as the screen does, so each one loads its list.
 */
internal fun sectionItems(sections: LiveData<List<PacSection>>, expected: Map<String, List<String>>): Map<String, List<String>> {
    // The observers stay registered, because each section's data is LiveData that only loads while
    // it is observed.
    sections.observeForever { list -> list.forEach { section -> section.data.observeForever {} } }
    // A section whose data isn't a PacList, or hasn't loaded yet, counts as an empty list. Items
    // are cast to SRGIdentifierMetadata, so any other item type throws.
    fun now() = sections.value.orEmpty().associate { section ->
        section.id to (section.data.value as? PacList<*>).orEmpty().map { (it as SRGIdentifierMetadata).urn }
    }
    // A timeout in waitFor is swallowed. The state at that moment is returned, so the assertion
    // shows what did load.
    runCatching { waitFor { now().filterKeys(expected::containsKey) == expected } }
    return now()
}

/** The home view models on the real app (its Hilt objects give PacPage the stand-in server's pages). */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeViewModelsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    private val app = AppObjects()

    @Test
    fun videoHomeLoadsTheVideoLandingPageWithItsSectionsAndItems() {
        val expected = mapOf(
            "sec-video-hero" to listOf("urn:rts:video:1004", "urn:rts:video:1001", "urn:rts:video:1006"),
            "sec-video-news" to listOf("urn:rts:video:1001", "urn:rts:video:1002", "urn:rts:video:1003"),
            "sec-video-science" to listOf("urn:rts:video:1004", "urn:rts:video:1005"),
            "sec-video-shows" to listOf("urn:rts:show:tv:100", "urn:rts:show:tv:101", "urn:rts:show:tv:102"),
            "sec-video-topics" to listOf("urn:rts:topic:tv:10", "urn:rts:topic:tv:11"))

        assertEquals(expected, sectionItems(VideoHomeViewModel(app.context, app.preferences).sections, expected))
    }

    @Test
    fun liveHomeLoadsTheLocalLivePageWithTheLiveStreams() {
        val expected = mapOf("TV_LIVE" to listOf("urn:rts:video:3001", "urn:rts:video:3002"),
            "RADIO_LIVE" to listOf("urn:rts:audio:3003", "urn:rts:audio:3004"))

        // The config's third section, TV_SCHEDULED_LIVE_STREAMS, gets no list: the repository has none for local sections.
        val sections = sectionItems(LiveHomeViewModel(app.context, app.preferences, app.config).sections, expected)
        // Only the expected keys are compared, since the third section stays without urns.
        assertEquals(expected, sections.filterKeys(expected::containsKey))
    }
}
