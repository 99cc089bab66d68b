/*
 * Robolectric tests of SRGAnalytics. Each test builds an analytics instance whose debug listener
 * records every TagCommander event into events. The tests then check those events together with
 * the view events that comScore's Analytics class reports as notified. They cover page views,
 * hidden events with persistent labels, and player events turned into streaming hits. setUp()
 * initializes the player dependencies only when no instance exists yet, so later tests reuse the
 * first setup.
 */
package ch.srg.analytics

import android.os.Looper
import ch.srg.analytics.tagcommander.TagCommanderConfig
import ch.srg.analytics.tagcommander.TagCommanderDelegate
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgplayer.testing.StandInServer
import com.comscore.Analytics
import com.tagcommander.lib.serverside.events.TCPageViewEvent
import com.tagcommander.lib.serverside.events.base.TCEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SRGAnalyticsTest {
    /**
     * Filled in arrival order by the listener, so events.last() is the most recent hit.
     */
    private val events = mutableListOf<TCEvent>()

    /** Held here: the analytics keep their debug listeners weakly. */
    private val listener = TagCommanderDelegate.DebugListener { events += it }
    private lateinit var analytics: SRGAnalytics

    @Before
    fun setUp() {
        // Read only for its effect, so the server object exists before the player dependencies are
        // initialized.
        StandInServer.server
        if (!SRGLetterboxDependencies.hasInstance()) {
            SRGLetterboxDependencies.initialize(RuntimeEnvironment.getApplication(), IlHost.PROD) { true }
        }
        // Built anew for each test, with RTR as the business unit; the page view test expects this
        // value back as navigation_bu_distributer.
        analytics = SRGAnalytics(RuntimeEnvironment.getApplication(), AnalyticsConfig("RTR", "rtr-app-test"),
            TagCommanderConfig(1, "source"), null, false)
        analytics.registerDebugListener(listener)
    }

    @Test
    fun pageViewLabelsComeFromTitleAndLevels() {
        // The assertions expect the comScore name to join the lowercased levels and title with
        // dots, with accents, spaces and punctuation turned into plain words and dashes, e.g.
        // Home, Vidéo and the title give home.video.video-a-la-une.
        analytics.trackPageView("Vidéo à la une!", "Landing", mapOf("extra" to "1"), "Home", "Vidéo")

        val page = events.last() as TCPageViewEvent
        assertEquals("Vidéo à la une!", page.pageName)
        assertEquals("Home", page.additionalProperties["navigation_level_1"])
        assertEquals("RTR", page.additionalProperties["navigation_bu_distributer"])
        assertEquals("false", page.additionalProperties["user_is_logged"])
        val view = Analytics.getNotifiedViewEvents().last()
        assertEquals("home.video.video-a-la-une", view["name"])
        assertEquals("video", view["srg_n2"])
        assertEquals("1", view["extra"])
    }

    @Test
    fun hiddenEventsAndPersistentLabelsReachBothServices() {
        // The first extra value is null; the assertions expect event_value_1 to stay absent while
        // the second value lands in event_value_2.
        analytics.trackHidden("click", HiddenEventLabels().apply { type = "button"; extraValues = arrayOf(null, "second") })
        val hidden = events.last()
        assertEquals("click", hidden.name)
        assertEquals("button", hidden.additionalProperties["event_type"])
        assertNull(hidden.additionalProperties["event_value_1"])
        assertEquals("second", hidden.additionalProperties["event_value_2"])

        // Each label goes only to its own service, and removing by a list of keys clears it from
        // both.
        analytics.putPersistentLabels(AnalyticsLabel().putTagCommander("consent", "yes").putComScore("cs_ucfr", "1"))
        assertEquals("yes", analytics.getTagCommanderPersistentLabel("consent"))
        assertEquals("1", analytics.getComScorePersistentLabel("cs_ucfr"))
        analytics.removePersistentLabels(listOf("consent", "cs_ucfr"))
        assertNull(analytics.getTagCommanderPersistentLabel("consent"))
        assertNull(analytics.getComScorePersistentLabel("cs_ucfr"))
    }

    @Test
    fun playerEventsBecomeStreamingHits() {
        // Paired with releaseForTest() at the end of this test.
        analytics.initForTest(RuntimeEnvironment.getApplication())
        val controller = SRGLetterboxDependencies.getInstance().srgLetterboxControllerRepository.createController()
        controller.playUrn("urn:rts:video:1002")
        // Each step is awaited, since the hits arrive asynchronously through the main looper.
        waitFor { controller.isPlaying }
        waitFor { events.any { it.name == "play" } }
        controller.pause()
        waitFor { events.any { it.name == "pause" } }
        controller.stopMedia()
        waitFor { events.any { it.name == "stop" } }

        val play = events.first { it.name == "play" }
        assertEquals("urn:rts:video:1002", play.additionalProperties["media_urn"])
        assertTrue(events.map { it.name }.containsAll(listOf("play", "pause", "stop")))
        analytics.releaseForTest()
    }

    /**
     * Idles the main looper and polls every 20 ms for up to 1500 tries, which is about 30 s of
     * sleeping, before failing.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }
}
