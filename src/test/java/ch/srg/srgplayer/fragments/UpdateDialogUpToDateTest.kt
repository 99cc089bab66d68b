package ch.srg.srgplayer.fragments

import android.app.AlertDialog
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.testing.StandInServer
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.pac.AppPaths
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The app on a stand-in server whose middleware knows no newer version than the app's 3.13.2, and what is new in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateDialogUpToDateTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun server() {
            // The copied app.json reports 3.13.2 as its version, and its what's-new text is keyed
            // by 3.13.2, so the served version is no newer than the app's.
            server = StandInServer.onCopy { data ->
                val app = File(data, "app.json")
                app.writeText(app.readText().replace("\"9.0.0\",", "\"3.13.2\",")
                    .replace("\"9.0.0\": \"New:", "\"3.13.2\": \"New:"))
            }
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    @Test
    fun noUpdateDialogWhenTheMiddlewareHasNoNewerVersion() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The settle lets the middleware request finish before the shown dialogs are checked.
        AppStart.settle()

        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().none { shadowOf(it).title == "Update available" })
    }

    @Test
    fun whatsNewInTheSettingsShowsTheMiddlewaresTextForThisVersion() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.settle()
        // The row is found by its English label.
        AppPaths.clickSettingsRow(activity, "What's new")

        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { shadowOf(it).title == "What's new" }
        assertEquals("New: a TV guide with today's programmes and a search filter by topic.", shadowOf(dialog).message.toString())
    }
}
