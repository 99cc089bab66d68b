/*
 * Checks how LiveMedia swaps the channel's own fields for those of the channel's current program,
 * and back. A NowAndNext with a now program gives its title, image and times. One without it gives
 * the channel title and image. A call with no argument restores the wrapped Media's values.
 */
package ch.srg.srgplayer.common.data.media

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.NowAndNext
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.Type
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LiveMediaTest {
    /**
     * The base media has the title "Channel One" and its own image, which the reset case compares
     * against.
     */
    private val media = Media(id = "tv1", urn = "urn:rts:video:tv1", vendor = Vendor.RTS, mediaType = MediaType.VIDEO,
        type = Type.LIVESTREAM, title = "Channel One", date = Date(0), imageUrl = ImageUrl("http://localhost/channel.png"))

    @Test
    fun currentProgramReplacesTitleImageAndTimesUntilReset() {
        val live = LiveMedia(media)
        val now = Program(title = "News", startTime = Date(1000), endTime = Date(2000), imageUrl = ImageUrl("http://localhost/news.png"))

        live.updateWithChannel(NowAndNext(title = "Channel One HD", imageUrl = ImageUrl("http://localhost/hd.png"), now = now))
        assertEquals("News", live.title)
        assertEquals("http://localhost/news.png", live.imageUrl.url)
        assertEquals(Date(1000), live.startTime)
        assertEquals(Date(2000), live.endTime)

        // With no argument, the values from the Media passed to the constructor come back and the
        // program times are cleared.
        live.updateWithChannel()
        assertEquals("Channel One", live.title)
        assertEquals(media.imageUrl, live.imageUrl)
        assertNull(live.startTime)
    }

    @Test
    fun withoutCurrentProgramTheChannelTitleAndImageAreShown() {
        val live = LiveMedia(media)
        live.updateWithChannel(NowAndNext(title = "Channel One HD", imageUrl = ImageUrl("http://localhost/hd.png")))
        assertEquals("Channel One HD", live.title)
        assertEquals("http://localhost/hd.png", live.imageUrl.url)
        assertNull(live.endTime)
        // With no program times the duration is 0, and the urn still comes from the wrapped Media.
        assertEquals(0L, live.duration)
        assertEquals("urn:rts:video:tv1", live.urn)
    }
}
