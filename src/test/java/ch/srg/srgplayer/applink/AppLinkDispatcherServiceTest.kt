/*
 * Follows web links through the app's link handling. AppLinkHandlerActivity is launched with an
 * ACTION_VIEW intent, the service it starts is run through AppLinkDispatcherService, and the
 * MainActivity intent that results is inspected. Known links become play deep links and are
 * reported to the server. A link the dispatcher cannot map ends in a toast once MainActivity opens
 * it.
 */
package ch.srg.srgplayer.applink

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.activities.AppLinkHandlerActivity
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.testing.StandInServer
import ch.srg.srgplayer.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Web links reach the app through AppLinkHandlerActivity and the dispatcher service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLinkDispatcherServiceTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    /** The deep link that MainActivity is started with for the web [link]. */
    private fun open(link: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through its lifecycle, so the service it starts is recorded
        // before the next line reads it.
        Robolectric.buildActivity(AppLinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        val serviceIntent = shadowOf(app).nextStartedService
        // Robolectric only records the started service, so the dispatcher is created and given the
        // intent here.
        Robolectric.buildService(AppLinkDispatcherService::class.java, serviceIntent).create().startCommand(0, 1)
        AppStart.settle(500)
        // nextStartedActivity consumes the intent it returns, so a later call to open does not see
        // it again.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun webLinksToAMediaAShowAndADayOpenMainActivityOnThemAndTheShowLinkShowsTheShowPage() {
        // Each expected deep link carries the urn percent-encoded, with ':' written as %3A. The
        // show path /show/101 is expected to become urn:rtr:show:tv:101.
        val links = mapOf(
            "https://www.rtr.ch/play/tv/evening-news/video/news?urn=urn:rts:video:1001" to "playrtr://media/urn%3Arts%3Avideo%3A1001",
            "https://www.rtr.ch/play/tv/show/101" to "playrtr://show/urn%3Artr%3Ashow%3Atv%3A101",
            "https://www.rtr.ch/play/tv/bydate?date=2024-03-05" to "playrtr://bydate?date=2024-03-05"
        )
        for ((link, deepLink) in links) {
            val started = open(link)
            assertEquals(MainActivity::class.java.name, started.component?.className)
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(deepLink, started.data.toString())
        }
        val reports = StandInServer.server.deepLinkReports().map { it.toString() }
        // The message lists the received reports, so a missing link shows what the server got
        // instead.
        assertTrue(reports.toString(), links.keys.all { link -> reports.any { it.contains(link) } })

        // Here the returned intent is used to launch MainActivity, which should land on
        // show_detail and render the show title.
        val activity = Robolectric.buildActivity(MainActivity::class.java, open("https://www.rtr.ch/play/tv/science-lab?urn=urn:rts:show:tv:101")).setup().get()
        AppStart.settle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        assertEquals(R.id.show_detail, navHost.navController.currentDestination?.id)
        assertTrue(AppStart.texts(activity.window.decorView).contains("Science Lab"))
    }

    @Test
    fun aWebLinkTheAppDoesNotKnowIsLeftToTheBrowserAndWithoutOneAMessageSaysSo() {
        val started = open("https://www.rtr.ch/play/tv/unknown/page/1")
        // For an unknown page the dispatcher answers with an intent whose data host is "link".
        // Opening it in MainActivity should raise the CANNOT_OPEN_PAGE toast.
        assertEquals("link", started.data?.host)

        Robolectric.buildActivity(MainActivity::class.java, started).setup()
        AppStart.settle(300)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.CANNOT_OPEN_PAGE), ShadowToast.getTextOfLatestToast())
    }
}
