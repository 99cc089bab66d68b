/*
 * Builds AudioHomeViewModel directly from the app objects of AppObjects, with no activity, and
 * checks the sections of the first radio channel's page and the urns of their items. The expected
 * map is both passed to sectionItems and compared with its result.
 */
package ch.srg.srgplayer.view.home.audio

import androidx.lifecycle.SavedStateHandle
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
class AudioHomeViewModelTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    @Test
    fun loadsTheFirstRadioChannelsPageWithItsSectionsAndItems() {
        val app = AppObjects()
        // Keys are section types, values the urns of their items in order; two sections are
        // expected to load with no items, and map equality ignores key order.
        val expected = mapOf("RADIO_LIVE" to listOf("urn:rts:audio:3003"), "RADIO_SHOW_ACCESS" to emptyList(),
            "SHOWS" to listOf("urn:rts:show:radio:200"), "RADIO_FAVORITE_SHOWS" to emptyList())

        // The SavedStateHandle is empty; the assertion expects the page of the first radio
        // channel.
        val viewModel = AudioHomeViewModel(app.context, SavedStateHandle(), app.channels, app.config, app.preferences)
        assertEquals(expected, sectionItems(viewModel.sections, expected))
    }
}
