/*
 * Checks the radio show access reached from the search home. Choosing the second channel in the
 * toolbar spinner shows an A–Z list holding that channel's shows, and the second tab switches to a
 * by-date list whose arguments carry the channel's id. AppPaths does the navigation, and the local
 * list() reads whichever fragment fills the container at that moment.
 */
package ch.srg.srgplayer.view.search.show.access

import android.widget.Spinner
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.view.pac.AppPaths
import ch.srg.srgplayer.view.shows.az.ShowAtoZFragment
import ch.srg.srgplayer.view.shows.bydate.MediaByDateFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The show access opened from the search home: A–Z and by date, for radio per channel picked in the toolbar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowAccessFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    @Test
    fun opensAtoZAndByDateForTheChosenRadioChannel() {
        val activity = AppStart.start().get()
        AppPaths.tab(activity, R.id.search_home)
        AppPaths.click(activity) { it.id == R.id.button_radio }
        val access = AppPaths.screen(activity) as ShowAccessFragment
        // This is a function rather than a value, so it reads the container again after each
        // change; the fragment there is replaced when the tab changes.
        fun list() = access.childFragmentManager.findFragmentById(R.id.fragment_container)

        // Index 1 is the second channel; its A–Z list holds Jazz Corner but not Morning Talk.
        activity.findViewById<Spinner>(R.id.radio_channel_spinner).setSelection(1)
        AppStart.settle()
        assertTrue(list() is ShowAtoZFragment)
        val texts = AppStart.texts(activity.window.decorView)
        // Passing texts.toString() as the message prints every text found when the check fails.
        assertTrue(texts.toString(), texts.contains("Jazz Corner") && !texts.contains("Morning Talk"))

        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        AppStart.settle(500)
        // The by-date fragment receives the id of the channel picked at index 1 as its argument.
        assertEquals("radio-2", (list() as MediaByDateFragment).requireArguments().getString(MediaByDateFragment.ARG_RADIO_CHANNEL_ID))
    }
}
