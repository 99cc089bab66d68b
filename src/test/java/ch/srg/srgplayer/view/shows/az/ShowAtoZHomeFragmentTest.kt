package ch.srg.srgplayer.view.shows.az

import androidx.navigation.fragment.NavHostFragment
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The A–Z list keeps the server's alphabetical order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowAtoZHomeFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()

        private val SHOWS = setOf("Evening News", "Mountain Stories", "Science Lab", "Morning Talk", "Jazz Corner")
    }

    @After
    fun tearDown() = AppStart.tearDown()

    private fun showsListed(radioChannelId: String?): List<String> {
        val activity = AppStart.start().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navHost.navController.navigate(MainNavigationDirections.openShowAz().setRadioChannelId(radioChannelId))
        AppStart.settle()
        return AppStart.texts(activity.window.decorView).filter { it in SHOWS }
    }

    @Test
    fun listsTheTvShows() {
        assertEquals(listOf("Evening News", "Mountain Stories", "Science Lab"), showsListed(null))
    }

    @Test
    fun listsTheShowsOfARadioChannel() {
        assertEquals(listOf("Morning Talk"), showsListed("radio-1"))
    }
}
