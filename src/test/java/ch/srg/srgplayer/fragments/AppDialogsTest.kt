/*
 * Starts MainActivity through AppStart, sometimes from a playrtr deep link that loads a media. It
 * checks the share dialog opened from the player toolbar and the update dialog shown at launch.
 * share is the common path: it triggers the share action and finds the chosen option in the latest
 * dialog. It then clicks the option and reads the text handed to the activity that was started.
 */
package ch.srg.srgplayer.fragments

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.testing.waitFor
import ch.srg.srgplayer.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The app's share and update dialogs, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppDialogsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    private fun texts(activity: MainActivity) = AppStart.texts(activity.window.decorView)

    /** Opens the share dialog by the player's share button and picks [choice]; the URL the app shares, or null when not offered. */
    private fun share(activity: MainActivity, choice: Int): String? {
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.player_toolbar).menu.performIdentifierAction(R.id.action_share, 0)
        AppStart.settle(300)
        val option = ShadowDialog.getLatestDialog().findViewById<View>(choice)
        // A hidden option means that choice is not offered, which is reported as null without
        // clicking.
        if (option.visibility != View.VISIBLE) return null
        option.performClick()
        AppStart.settle(300)
        // nextStartedActivity takes the intent off Robolectric's queue, so each call reads the
        // intent its own click started.
        return shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun theShareDialogBuildsTheUrlOfTheWholeMediaTheCurrentPositionAndTheCurrentSegment() {
        val activity = AppStart.start("playrtr://media/urn:rts:video:1001").get()
        val controller = activity.player.letterboxController
        // Waiting for a composition and a known position before seeking makes the seek and the
        // segment check act on a loaded media.
        waitFor { controller.mediaComposition != null && (controller.mediaPosition ?: -1) >= 0 }
        controller.seekTo(500_000)
        // Pausing holds the position, so startTime in the assertion matches what was shared. The
        // position is in milliseconds and the URL carries whole seconds, hence the division by
        // 1000.
        controller.pause()
        waitFor { controller.currentSegment != null }

        assertTrue(share(activity, R.id.share_all)!!.endsWith("/media/1001?urn=urn:rts:video:1001"))
        assertTrue(share(activity, R.id.share_at_position)!!.endsWith("/media/1001?urn=urn:rts:video:1001&startTime=${controller.mediaPosition!! / 1000}"))
        assertTrue(share(activity, R.id.share_segment)!!.contains("/media/1001-2?urn="))
    }

    @Test
    fun aMediaWithoutSegmentsOffersNoSegmentToShare() {
        val activity = AppStart.start("playrtr://media/urn:rts:video:1002").get()
        waitFor { activity.player.letterboxController.mediaComposition != null }

        assertEquals(null, share(activity, R.id.share_segment))
        assertTrue(share(activity, R.id.share_all)!!.endsWith("/media/1002?urn=urn:rts:video:1002"))
    }

    @Test
    fun theUpdateDialogShowsWhenTheMiddlewareReportsANewerVersion() {
        AppStart.start()

        // The dialog is picked by title among all shown dialogs, so other dialogs opened at start
        // don't matter.
        val dialog = ShadowDialog.getShownDialogs().lastOrNull { shadowOf(it as android.app.AlertDialog).title == "Update available" }
        assertNotNull(dialog)
        assertEquals("A new version of the app is available.", dialog!!.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
