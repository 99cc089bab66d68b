/*
 * Robolectric tests of the player controller and of SRGLetterboxPlaybackService, with media served
 * by StandInServer. The first test starts the whole app from a deep link. It then drives the main
 * controller through the intents the service receives from its notification actions: pause,
 * toggle, seek and stop. The other tests use the player library alone to check seek validation,
 * blocked media and playlist order. Every test waits on the main looper through waitFor(), and
 * AppStart tears the app down after each test.
 */
package ch.srg.srgmediaplayer.service

import android.content.Intent
import android.os.Looper
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgmediaplayer.fragment.playlist.ArrayPlaylist
import ch.srg.srgmediaplayer.fragment.playlist.PlaylistMediaItem
import ch.srg.srgmediaplayer.fragment.utils.IlMediaBlockedException
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.testing.StandInServer
import ch.srg.srgplayer.view.MainActivity
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SRGLetterboxPlaybackServiceTest {
    /**
     * AppStart prepares the server once for the whole class.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    private lateinit var controller: SRGLetterboxController

    @Before
    fun setUp() {
        StandInServer.server
        // The player library on its own, unless the test starts the app (which sets it up).
        if (RuntimeEnvironment.getApplication() !is PlayMobileApplication) {
            SRGLetterboxDependencies.initialize(RuntimeEnvironment.getApplication(), IlHost.PROD) { true }
        }
        // Every test works on the repository's main controller, which is also the one the deep
        // link in the first test plays on.
        controller = SRGLetterboxDependencies.getInstance().srgLetterboxControllerRepository.mainController
    }

    /**
     * Polls every 20 ms for up to 500 tries, about 10 s of sleeping, and idles the main looper
     * between checks so that posted callbacks run.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    /**
     * Delivers an action as a notification button would, with flags 0 and start id 1. The
     * increment extra is only added when given, which aSeekWithoutPositionIsRefused relies on.
     */
    private fun SRGLetterboxPlaybackService.send(action: String, increment: Long? = null) =
        onStartCommand(Intent(action).apply { increment?.let { putExtra(SRGLetterboxPlaybackService.ARG_POSITION_INCREMENENT, it) } }, 0, 1)

    @Test
    @Config(application = PlayMobileApplication::class)
    fun theNotificationsActionsDriveTheMediaPlayingInTheAppAndItsTapOpensTheApp() {
        AppStart.start("playrtr://media/urn:rts:video:1001")
        waitFor { controller.isPlaying }
        // Tapping the notification must bring back MainActivity.
        val tap = SRGLetterboxDependencies.getInstance().serviceDataProvider.defaultNotificationPendingIntent!!
        assertEquals(MainActivity::class.java.name, shadowOf(tap).savedIntent.component?.className)
        assertEquals("urn:rts:video:1001", controller.mediaComposition!!.mainChapter.urn)
        // The playing resource must be served from StandInServer's base URL.
        assertTrue(controller.currentlyPlayingResource!!.url.startsWith(StandInServer.server.baseUrl))

        val service = Robolectric.buildService(SRGLetterboxPlaybackService::class.java).create().get()
        service.send(SRGLetterboxPlaybackService.ACTION_PAUSE)
        // Asserted right after the call, so the pause must take effect synchronously, whereas
        // resuming is awaited.
        assertFalse(controller.isPlaying)
        service.send(SRGLetterboxPlaybackService.ACTION_TOGGLE_PLAYBACK)
        waitFor { controller.isPlaying }

        // 60_000 moves forward by that much in mediaPosition's unit. 10_000_000 overshoots, and
        // the position is then expected to settle within 10_000 of the duration without reaching
        // it.
        service.send(SRGLetterboxPlaybackService.ACTION_SEEK, increment = 60_000)
        waitFor { controller.mediaPosition!! >= 60_000 }
        service.send(SRGLetterboxPlaybackService.ACTION_SEEK, increment = 10_000_000)
        waitFor { controller.mediaPosition!! >= controller.mediaDuration - 10_000 }
        assertTrue(controller.mediaPosition!! < controller.mediaDuration)

        service.send(SRGLetterboxPlaybackService.ACTION_STOP)
        waitFor { !controller.isPlaying }
    }

    @Test
    fun aSeekWithoutPositionIsRefused() {
        val service = Robolectric.buildService(SRGLetterboxPlaybackService::class.java).create().get()
        // With no increment extra, the seek action must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { service.send(SRGLetterboxPlaybackService.ACTION_SEEK) }
    }

    @Test
    fun blockedMediaEndsInABlockedError() {
        // This media is expected to be refused with an end-date block and reported as the
        // controller's fatal error, with nothing playing.
        controller.playUrn("urn:rts:video:1003")
        waitFor { controller.fatalError != null }
        assertEquals(BlockReason.ENDDATE, (controller.fatalError as IlMediaBlockedException).blockReason)
        assertFalse(controller.isPlaying)
    }

    @Test
    fun playlistGivesTheMediaAfterTheRequestedOne() {
        val item = { urn: String -> PlaylistMediaItem(vendor = Vendor.RTS, urn = urn, mediaType = MediaType.VIDEO, title = urn, imageUrl = ImageUrl("http://localhost/i.png")) }
        // A two-item playlist; while the first item plays, nextMedia must be the second.
        controller.setPlaylist(ArrayPlaylist().apply { setMediaList(listOf(item("urn:rts:video:1001"), item("urn:rts:video:1002"))) })
        controller.playUrn("urn:rts:video:1001")
        assertEquals("urn:rts:video:1002", controller.nextMedia!!.urn)

        controller.playNextMedia()
        // After moving to the last item there is no next media; the playlist is then cleared so
        // that later tests start without one.
        waitFor { controller.urn == "urn:rts:video:1002" && controller.isPlaying }
        assertNull(controller.nextMedia)
        controller.setPlaylist(null)
    }
}
