package ch.srg.srgplayer.view

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.navigation.fragment.NavHostFragment
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.view.home.live.LiveHomeFragment
import ch.srg.srgplayer.view.home.search.SearchHomeFragment
import ch.srg.srgplayer.view.home.video.VideoHomeFragment
import ch.srg.srgplayer.view.profile.ProfileHomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's start: PlayMobileApplication and MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    private fun shownFragment(activity: MainActivity) = navHost(activity).childFragmentManager.primaryNavigationFragment

    @Test
    fun startsToTheVideoHomeWithTheSectionsOfTheServersLandingPage() {
        val activity = AppStart.start().get()

        assertTrue(shownFragment(activity) is VideoHomeFragment)
        val texts = AppStart.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Black holes", "Evening News", "Evening News of yesterday")))
    }

    @Test
    fun eachTabOfTheBottomNavigationOpensItsHome() {
        val activity = AppStart.start().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)

        for ((tab, home) in listOf(R.id.live_home to LiveHomeFragment::class.java, R.id.search_home to SearchHomeFragment::class.java,
                R.id.profile_home to ProfileHomeFragment::class.java, R.id.video_home to VideoHomeFragment::class.java)) {
            tabs.selectedItemId = tab
            AppStart.settle(300)
            assertEquals(home, shownFragment(activity)!!.javaClass)
        }
    }

    @Test
    fun aDeepLinkToAShowOpensTheShowPage() {
        val activity = AppStart.start("playrtr://show/urn:rts:show:tv:101").get()

        assertEquals(R.id.show_detail, navHost(activity).navController.currentDestination?.id)
        assertTrue(AppStart.texts(activity.window.decorView).contains("Science Lab"))
    }

    @Test
    fun aLinkTheAppDoesNotKnowLeavesTheVideoHome() {
        val activity = AppStart.start("playrtr://nowhere/42").get()

        assertTrue(shownFragment(activity) is VideoHomeFragment)
    }

    private fun openTab(tab: Int): MainActivity {
        val activity = AppStart.start().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = tab
        AppStart.settle()
        return activity
    }

    /** The texts shown while the home's list is scrolled through its sections. */
    private fun textsThroughTheList(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.swipe_refresh_recycler_view)
        return (0 until list.adapter!!.itemCount).flatMap {
            list.scrollToPosition(it)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            AppStart.texts(activity.window.decorView)
        }
    }

    /** The livestreams tv-1, tv-2, radio-1, radio-2 and their programs: a live item shows the one on air once it is known. */
    private val programs = listOf(
        listOf("TV One", "Night Loop", "Morning Magazine", "Afternoon Movies", "Evening News", "Prime Time Mountain Stories"),
        listOf("TV Two", "Night Documentaries", "Documentaries", "Science Lab", "Late Talk"),
        listOf("Radio Alpha", "Night Music", "Morning Talk", "Day Sounds"), listOf("Radio Beta", "Music All Day", "Jazz Corner"))

    private fun onAir(texts: List<String>) = programs.map { channel -> texts.any { it in channel } }

    @Test
    fun theLiveTabShowsTheProgramOnAirOfEachTvAndRadioLivestream() {
        val texts = textsThroughTheList(openTab(R.id.live_home))

        assertEquals(texts.toString(), listOf(true, true, true, true), onAir(texts))
    }

    @Test
    fun aLiveSectionTheAppDoesNotKnowIsLeftOut() {
        AppStart.remoteConfigDefault("liveHomeSections", "NO_SUCH_SECTION,RADIO_LIVE")
        val texts = textsThroughTheList(openTab(R.id.live_home))

        assertEquals(texts.toString(), listOf(false, false, true, true), onAir(texts))
    }

    @Test
    fun theSearchTabShowsTheSearchFieldTheShowAccessAndTheTopics() {
        val activity = openTab(R.id.search_home)

        assertTrue(activity.findViewById<android.view.View>(R.id.search_field).isShown)
        val texts = textsThroughTheList(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Shows A–Z", "Videos", "Audios", "Topics", "News")))
    }

    /** The consent platform's banner (the update check may show its own dialog too). */
    private fun consentBanner() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && shadowOf(it).title == "Privacy settings" }

    @Test
    fun consentIsAskedOnTheFirstStartAndNotAgain() {
        AppStart.start()
        consentBanner()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle(300)
        ShadowDialog.reset()

        AppStart.start()
        assertNull(consentBanner())
    }
}
