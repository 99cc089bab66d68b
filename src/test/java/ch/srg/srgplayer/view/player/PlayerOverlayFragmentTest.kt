package ch.srg.srgplayer.view.player

import android.app.AlertDialog
import android.view.View
import androidx.navigation.Navigation
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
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

/** The player overlay of MainActivity: its metadata panels, its states and the continuous playback. */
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

    private fun play(urn: String): MainActivity = AppStart.start("playrtr://media/$urn").get().also { AppStart.settle(2500) }

    private fun panel(activity: MainActivity) =
        Navigation.findNavController(activity, R.id.nav_host_meta_data_container).currentDestination?.id

    /** The texts the panel holds (the panel itself is hidden while the overlay is collapsed). */
    private fun panelTexts(activity: MainActivity) = activity.findViewById<android.view.ViewGroup>(R.id.nav_host_meta_data_container)
        .let { panel -> (0 until panel.childCount).flatMap { texts(panel.getChildAt(it)) } }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is android.widget.TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun playingAMediaShowsItsOnDemandPanel() {
        val activity = play("urn:rts:video:1004")

        assertEquals(R.id.on_demand_meta_data, panel(activity))
        val texts = panelTexts(activity)
        // The played segment's title, the show link and the related content.
        assertTrue(texts.toString(), texts.containsAll(listOf("The event horizon", "Science Lab", "The telescope network")))
    }

    @Test
    fun aRadioLivestreamShowsTheLivePanelWithTheCurrentProgramAndTheSongs() {
        val activity = play("urn:rts:audio:3003")

        assertEquals(R.id.live_meta_data, panel(activity))
        val texts = panelTexts(activity)
        val program = activity.findViewById<android.widget.TextView>(R.id.current_program_title).text.toString()
        assertTrue(program, program in listOf("Night Music", "Morning Talk", "Day Sounds"))
        assertTrue(texts.toString(), texts.contains("Songs"))
    }

    @Test
    fun aMediaThatCannotPlayShowsTheNoDataPanel() {
        val activity = play("urn:rts:video:1004")
        assertEquals(R.id.on_demand_meta_data, panel(activity))

        activity.player.playUrn("urn:rts:video:9999")
        AppStart.settle(1500)
        assertEquals(R.id.no_meta_data, panel(activity))
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.no_meta_data_progress).visibility)
    }

    @Test
    fun continuousPlaybackQueuesTheRecommendedNextMediaAndItsCancelStopsIt() {
        val activity = play("urn:rts:video:1001")
        val controller = activity.player.letterboxController
        assertEquals("urn:rts:video:1002", controller.nextMedia?.urn)

        controller.seekTo(1_800_000)
        AppStart.settle(300)
        assertTrue(controller.continuousPlaybackResumptionDate > 0)

        activity.findViewById<View>(R.id.continuous_playback_cancel).performClick()
        AppStart.settle(300)

        assertEquals(0L, controller.continuousPlaybackResumptionDate)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.CONTINUOUS_PLAYBACK_CANCELED_TITLE), shadowOf(dialog).title)
    }
}
