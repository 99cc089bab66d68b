package ch.srg.srgplayer.common.model

import ch.srg.srgplayer.testing.AppObjects
import ch.srg.srgplayer.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val app = AppObjects()
    /**
     * The player registers itself as a listener of the main controller, so it has to be
     * unregistered after each test.
     */
    private val player = Player(app.letterbox, app.playDataProvider, app.preferences)
    private val controller = player.letterboxController

    /** The main controller outlives the test: it must not keep this player. */
    @After
    fun release() {
        controller.unregisterListener(player)
        app.db.close()
    }

    @Test
    fun playingAMediaQueuesTheNextOfItsRecommendedPlaylistWhichGoesOnWithoutReloading() {
        player.playUrn("urn:rts:video:1001")
        // nextMedia is only set once the recommended playlist has arrived, so the test waits for
        // it.
        waitFor { controller.nextMedia != null }
        // Middleware: 1001, then 1002 and 1003 of its show, then 1005 of its topic; 1003 is blocked and left out.
        assertEquals("urn:rts:video:1002", controller.nextMedia!!.urn)
        val playlist = controller.playlist

        controller.playNextMedia()
        waitFor { controller.urn == "urn:rts:video:1002" }
        // Moving to the next item keeps the same playlist instance, which means the recommendation
        // is not fetched again.
        assertSame(playlist, controller.playlist)
        assertEquals("urn:rts:video:1005", controller.nextMedia!!.urn)

        player.stopPlayback()
        // Stopping playback drops the playlist.
        assertNull(controller.playlist)
    }
}
