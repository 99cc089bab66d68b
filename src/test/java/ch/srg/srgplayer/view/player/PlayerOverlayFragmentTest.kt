package ch.srg.srgplayer.view.player

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.navigation.Navigation
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.view.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The player overlay of MainActivity: its states, its metadata panels and the continuous playback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerOverlayFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    /**
     * Settles with 2500 after start so the media and its panel have loaded before the activity is
     * returned.
     */
    private fun play(urn: String): MainActivity = AppStart.start("playrtr://media/$urn").get().also { AppStart.settle(2500) }

    /**
     * Destination id in the metadata nav host, or null when it has none.
     */
    private fun panel(activity: MainActivity) =
        Navigation.findNavController(activity, R.id.nav_host_meta_data_container).currentDestination?.id

    /** The texts the panel holds (the panel itself is hidden while the overlay is collapsed). */
    private fun panelTexts(activity: MainActivity) = activity.findViewById<ViewGroup>(R.id.nav_host_meta_data_container)
        .let { panel -> (0 until panel.childCount).flatMap { texts(panel.getChildAt(it)) } }

    /**
     * A view that is not VISIBLE is skipped with its whole subtree, and blank texts are dropped;
     * panelTexts starts at the panel's children, so the panel's own visibility is not checked.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unlike texts, this ignores visibility and returns the first match depth-first.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * The overlay's state once its MotionLayout settled. MotionLayout moves a transition only when it draws, by the
     * wall clock (System.nanoTime), and Robolectric never draws: frames are drawn here while real time passes, and
     * the looper's clock runs on for the overlay's own posts.
     */
    private fun overlayState(activity: MainActivity): Int {
        val overlay = activity.findViewById<MotionLayout>(R.id.player_overlay)
        // Sizes are raised to at least 1, since createBitmap throws for a zero width or height, as
        // for an overlay not yet laid out.
        val canvas = Canvas(Bitmap.createBitmap(overlay.width.coerceAtLeast(1), overlay.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        // 25 rounds of 16 ms give about 400 ms of looper time and at least 400 ms of wall time.
        repeat(25) {
            // Looper time advances first so the overlay's posted work runs, then a frame is drawn,
            // then real time passes for the next frame's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            overlay.draw(canvas)
            Thread.sleep(16)
        }
        return overlay.currentState
    }

    @Test
    fun theMiniPlayerExpandsOnATapAndBackCollapsesIt() {
        val activity = play("urn:rts:video:1004")
        // A played media starts with the overlay collapsed into the mini player.
        assertEquals(R.id.collapsed, overlayState(activity))

        activity.findViewById<View>(R.id.video_view_container).performClick()
        assertEquals(R.id.expanded, overlayState(activity))

        // Back with the overlay expanded collapses it instead of leaving the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.collapsed, overlayState(activity))
    }

    @Test
    fun backWithTheMiniPlayerCollapsedGoesBackInTheScreensAndKeepsPlaying() {
        val activity = AppStart.start("playrtr://show/urn:rts:show:tv:101").get()
        var item: View = find(activity.window.decorView, "Black holes")!!
        // Climbs to the first clickable ancestor of the title; a cast error is thrown if none is
        // found below the window root.
        while (!item.isClickable) item = item.parent as View
        item.performClick()
        AppStart.settle(1500)
        // The controller's urn shows that the tap played 1004.
        assertEquals("urn:rts:video:1004", activity.player.letterboxController.urn)

        // With the overlay collapsed, back leaves the show page for the video home, and the same
        // media stays loaded.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.settle(300)

        assertEquals(R.id.video_home, Navigation.findNavController(activity, R.id.nav_host_container).currentDestination?.id)
        assertEquals(R.id.collapsed, overlayState(activity))
        assertEquals("urn:rts:video:1004", activity.player.letterboxController.urn)
    }

    @Test
    fun thePlayerShowsFromATapOnAMediaUntilItsCloseButtonWhichAsksForAStoreReview() {
        val activity = AppStart.start().get()
        val container = activity.findViewById<View>(R.id.player_overlay_container)
        assertEquals(View.GONE, container.visibility)
        // No PlayCore log before the close, so the log checked at the end comes from it.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").isEmpty())

        var item: View = find(activity.window.decorView, "Black holes")!!
        while (!item.isClickable) item = item.parent as View
        item.performClick()
        AppStart.settle(1500)
        assertEquals(View.VISIBLE, container.visibility)
        // The mini player's title is the tapped media's title.
        assertEquals("Black holes", activity.findViewById<TextView>(R.id.mini_player_title).text.toString())

        activity.findViewById<View>(R.id.mini_player_close_button).performClick()
        AppStart.settle(300)
        assertEquals(View.GONE, container.visibility)
        // The close asks the store's review manager for a review flow; here it finds no store.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("ReviewService : requestInAppReview") })
    }

    @Test
    fun playingAMediaShowsItsOnDemandPanel() {
        val activity = play("urn:rts:video:1004")

        assertEquals(R.id.on_demand_meta_data, panel(activity))
        val texts = panelTexts(activity)
        // The played segment's title, the show link and the related content.
        assertTrue(texts.toString(), texts.containsAll(listOf("The event horizon", "Science Lab", "Related content", "The telescope network")))
    }

    @Test
    fun aRadioLivestreamShowsTheLivePanelWithTheCurrentProgramAndTheSongs() {
        val activity = play("urn:rts:audio:3003")

        assertEquals(R.id.live_meta_data, panel(activity))
        val texts = panelTexts(activity)
        val program = activity.findViewById<TextView>(R.id.current_program_title).text.toString()
        // Any of the three programmes is accepted; the message shows the one actually found.
        assertTrue(program, program in listOf("Night Music", "Morning Talk", "Day Sounds"))
        assertTrue(texts.toString(), texts.contains("Songs"))
        // The channel has no regional variants: no picker.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.radio_regional_view).visibility)
    }

    /** Plays 1004 by its link, then opens the link of [urn]; the activity once the new media is asked for. */
    private fun playThenOpen(urn: String): MainActivity {
        // The controller is kept so that newIntent can deliver the second link to the same
        // activity.
        val controller = AppStart.start("playrtr://media/urn:rts:video:1004")
        AppStart.settle(2500)
        // The first media's on-demand panel must be shown before the second link is opened.
        assertEquals(R.id.on_demand_meta_data, panel(controller.get()))
        controller.newIntent(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("playrtr://media/$urn")))
        // Runs the posted work of the new intent without advancing the clock; callers settle
        // further.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Test
    fun aMediaThatCannotPlayShowsTheNoDataPanel() {
        // The test expects this urn to be unplayable.
        val activity = playThenOpen("urn:rts:video:9999")
        AppStart.settle(1500)

        assertEquals(R.id.no_meta_data, panel(activity))
        // The progress indicator of the no-data panel must be hidden.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.no_meta_data_progress).visibility)
    }

    @Test
    fun continuousPlaybackQueuesTheRecommendedNextMediaAndItsCancelStopsIt() {
        val activity = play("urn:rts:video:1001")
        val controller = activity.player.letterboxController
        // Once 1001 plays, its recommended next media 1002 is queued.
        assertEquals("urn:rts:video:1002", controller.nextMedia?.urn)

        // 1_800_000 ms is 30 minutes; the test expects this position to start the countdown, a
        // resumption date above 0.
        controller.seekTo(1_800_000)
        AppStart.settle(300)
        assertTrue(controller.continuousPlaybackResumptionDate > 0)

        activity.findViewById<View>(R.id.continuous_playback_cancel).performClick()
        AppStart.settle(300)

        // Cancelling resets the resumption date to 0 and shows a dialog with the canceled title.
        assertEquals(0L, controller.continuousPlaybackResumptionDate)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.CONTINUOUS_PLAYBACK_CANCELED_TITLE), shadowOf(dialog).title)
    }
}
