package ch.srg.srgplayer.common.service

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.media.CaughtResult
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.testing.AppStart
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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

    /** The remote config of the BU lists its radio channels (the defaults have none). */
    @Before
    fun setUp() {
        val config = FirebaseRemoteConfig.getInstance()
        val field = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        field.set(config, (field.get(config) as Map<String, String>) + ("radioChannels" to
            """[{"channelId": "radio-1", "radioName": "Radio Alpha", "resourceName": "radio_alpha"},
                {"channelId": "radio-2", "radioName": "Radio Beta", "resourceName": "radio_beta"}]"""))
        service = Robolectric.buildService(PlayMediaBrowserService::class.java).create().get()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    private fun children(parentId: String): List<MediaBrowserCompat.MediaItem> {
        val result = CaughtResult<List<MediaBrowserCompat.MediaItem>>()
        service.onLoadChildren(parentId, result)
        AppStart.settle(800)
        return result.sent!!
    }

    private fun List<MediaBrowserCompat.MediaItem>.ids() = map { it.mediaId }

    @Test
    fun theTreeGoesFromTheRadioChannelsToTheirLiveShowsAndEpisodes() {
        val root = service.onGetRoot("com.example.car", 1, null)!!.rootId
        assertEquals(listOf("channel/radio-1", "channel/radio-2"), children(root).ids())
        assertEquals(listOf("urn:rts:audio:3003", "shows/radio-1"), children("channel/radio-1").ids())

        val shows = children("shows/radio-1")
        assertEquals(listOf("Morning Talk"), shows.map { it.description.title.toString() })
        assertEquals(listOf("urn:rts:audio:2001", "urn:rts:audio:2002"), children(shows[0].mediaId!!).ids())
    }

    @Test
    fun aVoiceSearchPlaysTheFirstAudioHit() {
        // Robolectric's media session doesn't pass a controller's commands on: the session's search command is called as it would be.
        val connector = PlayMediaBrowserService::class.java.getDeclaredField("mediaSessionConnector").apply { isAccessible = true }
        PlayMediaSessionConnector::class.java.getDeclaredMethod("playFromSearch", String::class.java, Bundle::class.java)
            .apply { isAccessible = true }.invoke(connector.get(service), "the", Bundle())
        AppStart.settle(1500)

        assertEquals("urn:rts:audio:2002", service.player.letterboxController.urn)
    }
}
