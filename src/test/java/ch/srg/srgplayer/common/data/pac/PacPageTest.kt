/*
 * Loads PAC landing and topic pages through PacPage under Robolectric and checks the sections and
 * the items each one lists. PacTestApplication answers Hilt's component lookup with an object
 * built from AppObjects, so PacPage gets its repository, vendor and preferences from there. Each
 * test starts a load, waits for the sections and then for every section's data, and compares
 * section ids and item urns with what the server serves.
 */
package ch.srg.srgplayer.common.data.pac

import android.app.Application
import ch.srg.dataProvider.integrationlayer.data.remote.SRGIdentifierMetadata
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.testing.AppObjects
import ch.srg.srgplayer.testing.values
import ch.srg.srgplayer.testing.waitFor
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Until the app's Hilt component exists: an application whose component gives PacPage the real objects. */
class PacTestApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * Each call builds a new AppObjects, and the anonymous object exposes its pacRepository,
     * vendor and preferences through PacPage.PacPageComponent.
     */
    override fun generatedComponent(): Any = AppObjects(this).let { app ->
        object : PacPage.PacPageComponent, GeneratedComponent {
            override fun getPlayPacRepository() = app.pacRepository
            override fun getVendor() = app.vendor
            override fun getPlayPreferences() = app.preferences
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PacTestApplication::class)
class PacPageTest {
    private val page = PacPage(RuntimeEnvironment.getApplication())

    /** Section id to the urns it lists, once every section has loaded (empty ones are then left out). */
    private fun loadedSections(): Map<String, List<String>> {
        // values() is read as a list of emissions that later emissions are added to, so the
        // waitFor calls below see them arrive.
        val sections = page.sections.values()
        waitFor { sections.isNotEmpty() }
        val lists = sections.last().associate { it.id to it.data.values() }
        // Only the latest section list is used. The wait ends once every section has at least one
        // data emission, and the map below takes each section's latest emission.
        waitFor { lists.values.all { it.isNotEmpty() } }
        return sections.last().associate { section ->
            section.id to (lists.getValue(section.id).last() as PacList<*>).map { (it as SRGIdentifierMetadata).urn }
        }
    }

    @Test
    fun productLandingPageLoadsItsPublishedSectionsAndTheirItems() {
        page.loadByProduct(Product.PLAY_VIDEO)

        val sections = loadedSections()
        assertEquals(PlayState.Success, page.state.value)
        assertEquals("Videos", page.title.values().last())
        assertEquals(listOf("sec-video-hero", "sec-video-news", "sec-video-science", "sec-video-shows", "sec-video-topics"), sections.keys.toList())
        assertEquals(listOf("urn:rts:video:1004", "urn:rts:video:1001", "urn:rts:video:1006"), sections["sec-video-hero"])
        assertEquals(listOf("urn:rts:video:1001", "urn:rts:video:1002", "urn:rts:video:1003"), sections["sec-video-news"])
        assertEquals(listOf("urn:rts:show:tv:100", "urn:rts:show:tv:101", "urn:rts:show:tv:102"), sections["sec-video-shows"])
        assertEquals(listOf("urn:rts:topic:tv:10", "urn:rts:topic:tv:11"), sections["sec-video-topics"])
        // Index 1 is sec-video-news, whose data is a PacListMediaWithShow that carries the show
        // "Evening News".
        val news = page.sections.value!![1].data.value as PacListMediaWithShow
        assertEquals("Evening News", news.show!!.title)
    }

    @Test
    fun topicPageListsTheTopicMediaAndLeavesOutItsEmptySection() {
        page.loadTopicPage("urn:rts:topic:tv:10")

        val sections = loadedSections()
        assertEquals("News", page.title.values().last())
        assertEquals(listOf("sec-topic-news"), sections.keys.toList())
        assertEquals(listOf("urn:rts:video:1001", "urn:rts:video:1002", "urn:rts:video:1005", "urn:rts:video:1003"), sections["sec-topic-news"])
        // The topic page tags its single remaining section with the topic urn that was loaded.
        assertEquals("urn:rts:topic:tv:10", page.sections.value!!.single().topicUrn)
    }
}
