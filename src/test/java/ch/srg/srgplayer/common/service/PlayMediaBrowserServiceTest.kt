/*
 * Drives PlayMediaBrowserService through a MediaBrowserCompat client under Robolectric. The server
 * from AppStart.server() is shared by the class and supplies channels, shows and episodes. Each
 * test creates a fresh service, and AppStart.tearDown resets state afterwards. connect binds a
 * client to that same service instance so the browse tree can be walked with children, which
 * subscribes and waits for the loaded list. voiceSearch reaches the session connector by
 * reflection. Both helpers rely on AppStart.settle to let queued work finish before any result is
 * read.
 */
package ch.srg.srgplayer.common.service

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.testing.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The media browser for cars: its tree from the stand-in server and its voice search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayMediaBrowserServiceTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    private lateinit var service: PlayMediaBrowserService

    /** The radio channels come from the stand-in server's remote config. */
    @Before
    fun setUp() {
        service = Robolectric.buildService(PlayMediaBrowserService::class.java).create().get()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    /** A car's media-browser client, connected to the service as Android binds it. */
    private fun connect(): MediaBrowserCompat {
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app, PlayMediaBrowserService::class.java)
        // Registering the binder from onBind for this component makes the client's bindService
        // reach this very service instance, so tests see the player this service created.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        // Connecting is asynchronous, and root and subscribe are only usable once connected, hence
        // the settle right after connect().
        return MediaBrowserCompat(app, component, MediaBrowserCompat.ConnectionCallback(), null).apply { connect() }
            .also { AppStart.settle(300) }
    }

    private fun MediaBrowserCompat.children(parentId: String): List<MediaBrowserCompat.MediaItem> {
        var items: List<MediaBrowserCompat.MediaItem>? = null
        subscribe(parentId, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
                items = children
            }
        })
        AppStart.settle(800)
        // If no children arrive within the settle time, items is still null and !! throws, failing
        // the test.
        return items!!
    }

    private fun List<MediaBrowserCompat.MediaItem>.ids() = map { it.mediaId }

    @Test
    fun theTreeGoesFromTheRadioChannelsToTheirLiveShowsAndEpisodes() {
        val car = connect()
        assertEquals(listOf("channel/radio-1", "channel/radio-2"), car.children(car.root).ids())
        // A channel lists its live stream by URN first, then a browsable node for its shows.
        assertEquals(listOf("urn:rts:audio:3003", "shows/radio-1"), car.children("channel/radio-1").ids())

        val shows = car.children("shows/radio-1")
        assertEquals(listOf("Morning Talk"), shows.map { it.description.title.toString() })
        // A show's mediaId is itself browsable, and its children are that show's episodes.
        assertEquals(listOf("urn:rts:audio:2001", "urn:rts:audio:2002"), car.children(shows[0].mediaId!!).ids())
    }

    /** Robolectric's media session doesn't pass a controller's commands on: the session's search command is called as it would be. */
    private fun voiceSearch(query: String) {
        // Both the field and the method are private, so they are opened with isAccessible.
        // Renaming either breaks this test at run time, not at compile time.
        val connector = PlayMediaBrowserService::class.java.getDeclaredField("mediaSessionConnector").apply { isAccessible = true }
        PlayMediaSessionConnector::class.java.getDeclaredMethod("playFromSearch", String::class.java, Bundle::class.java)
            .apply { isAccessible = true }.invoke(connector.get(service), query, Bundle())
        AppStart.settle(1500)
    }

    @Test
    fun aVoiceSearchPlaysTheFirstAudioHitAndOneWithoutHitResumesWhatWasPlaying() {
        val controller = service.player.letterboxController
        voiceSearch("the")
        assertEquals("urn:rts:audio:2002", controller.urn)

        // Pausing first lets the next step show that a search without hits resumes playback: the
        // URN stays 2002 and isPlaying turns true again.
        controller.pause()
        voiceSearch("no such programme")
        assertEquals("urn:rts:audio:2002", controller.urn)
        assertTrue(controller.isPlaying)
    }
}
