/*
 * Checks that every launcher shortcut declared in the shortcuts XML resource opens its screen in
 * MainActivity and sends one analytics hit. shortcutIntents parses that XML into intents keyed by
 * shortcut id, listen hooks a debug listener into the tracker's analytics so hits collect in
 * events, and launch builds MainActivity from an intent and returns the main nav host's current
 * destination. Each test calls listen before launching, because hits sent earlier are not
 * recorded. AppStart.server runs once before the class and AppStart.tearDown after each test.
 */
package ch.srg.srgplayer.view

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import ch.srg.analytics.SRGAnalytics
import ch.srg.analytics.tagcommander.TagCommanderDelegate
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.testing.AppStart
import com.tagcommander.lib.serverside.events.base.TCEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.xmlpull.v1.XmlPullParser

/** The launcher's shortcuts, sent as Android sends them from the app's res/xml/shortcuts.xml. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShortcutsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()

        /**
         * Namespace of the android: attributes; getAttributeValue matches attributes by this URI,
         * not by their prefix.
         */
        private const val ANDROID = "http://schemas.android.com/apk/res/android"
    }

    @After
    fun tearDown() = AppStart.tearDown()

    /**
     * Filled by the listener in the order hits arrive and never cleared within a test, so later
     * launches add to earlier hits.
     */
    private val events = mutableListOf<TCEvent>()

    /** Held here: the analytics keep their debug listeners weakly. */
    private val listener = TagCommanderDelegate.DebugListener { events += it }

    /** The shortcuts' intents by shortcut id, as the launcher builds them. */
    private fun shortcutIntents(): Map<String, Intent> {
        val parser = RuntimeEnvironment.getApplication().resources.getXml(R.xml.shortcuts)
        val intents = mutableMapOf<String, Intent>()
        // Id of the latest shortcut start tag, so a nested intent is filed under its enclosing
        // shortcut; a second intent in one shortcut would replace the first.
        var id = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // Only start tags are read; text and end tags are skipped.
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "shortcut" -> id = parser.getAttributeValue(ANDROID, "shortcutId")
                "intent" -> intents[id] = Intent(parser.getAttributeValue(ANDROID, "action"), Uri.parse(parser.getAttributeValue(ANDROID, "data")))
                    .setClassName(parser.getAttributeValue(ANDROID, "targetPackage"), parser.getAttributeValue(ANDROID, "targetClass"))
            }
        }
        return intents
    }

    /** Records the analytics hits of the app's tracker. */
    private fun listen() {
        // The analytics object is read by reflection from the tracker's field named analytics;
        // renaming that field makes getDeclaredField throw NoSuchFieldException.
        val tracker: Tracker = RuntimeEnvironment.getApplication().getAppEntryPoint().tracker
        (Tracker::class.java.getDeclaredField("analytics").apply { isAccessible = true }.get(tracker) as SRGAnalytics)
            .registerDebugListener(listener)
    }

    private fun launch(intent: Intent): Int? {
        // The component was set by setClassName in shortcutIntents, so the !! holds for intents
        // built there.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Lets the start-up navigation driven by the intent finish before the destination is read.
        AppStart.settle()
        // Null when the nav controller has no current destination, which fails the caller's
        // equality check.
        return (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController.currentDestination?.id
    }

    @Test
    fun eachShortcutOpensItsScreenAndIsTrackedAsAQuickAction() {
        listen()
        val screens = mapOf("search" to R.id.search, "favorites" to R.id.favorite, "history" to R.id.user_history, "downloads" to R.id.downloads)
        val intents = shortcutIntents()
        // Equal key sets mean a shortcut added to or removed from the XML fails here until the
        // screens map is updated.
        assertEquals(screens.keys, intents.keys)

        for ((id, screen) in screens) {
            assertEquals(id, screen, launch(intents.getValue(id)))
            // Hits accumulate over the loop, so the latest quick_actions hit is the one from this
            // launch; for id "search" its event_type must be "opensearch".
            assertEquals(id, "open$id", events.last { it.name == "quick_actions" }.additionalProperties["event_type"])
        }
    }

    @Test
    fun aShortcutWithAnUnknownActionOpensTheVideoHome() {
        listen()
        // setAction changes the action in place and keeps the data and target class of the
        // favorites shortcut.
        val intent = shortcutIntents().getValue("favorites").setAction("ch.srg.srgplayer.UNKNOWN")

        assertEquals(R.id.video_home, launch(intent))
        // An unknown action must send no quick_actions hit at all.
        assertTrue(events.none { it.name == "quick_actions" })
    }
}
