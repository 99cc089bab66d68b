/*
 * Checks PlayTypeConverter's stored forms. Unknown enum names fall back to a default value.
 * MediaType maps to and from integers: null passes through and an unmapped integer throws. Topic
 * and ImageUrl survive being written to text and read back.
 */
package ch.srg.srgplayer.common.db.converter

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.model.ChannelBu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PlayTypeConverterTest {

    @Test
    fun unknownStoredNamesFallBackOrThrowAsEachTypeSays() {
        assertEquals(NotificationType.NONE, PlayTypeConverter.toNotificationType("NO_SUCH_TYPE"))
        assertEquals(ChannelBu.EXTERNAL, PlayTypeConverter.toChannelBu("NO_SUCH_CHANNEL"))
        // MediaType is stored as an integer: 1 reads as VIDEO and AUDIO writes as 0. Changing
        // either mapping changes how values already stored are read back.
        assertEquals(MediaType.VIDEO, PlayTypeConverter.toMediaType(1))
        assertEquals(0, PlayTypeConverter.toInteger(MediaType.AUDIO))
        assertNull(PlayTypeConverter.toMediaType(null))
        // Unlike the name-based enums, an integer outside the mapping throws, and its exact
        // message is pinned here.
        assertEquals("Unexpected media type value: 2",
            runCatching { PlayTypeConverter.toMediaType(2) }.exceptionOrNull()?.message)
    }

    @Test
    fun topicAndImageUrlRoundTripThroughText() {
        val topic = Topic(id = "t1", urn = "urn:rtr:topic:tv:t1", vendor = Vendor.RTR, transmission = Transmission.TV, title = "Culture")
        assertEquals(topic, PlayTypeConverter.toTopic(PlayTypeConverter.toText(topic)))
        assertEquals("", PlayTypeConverter.toText(null as Topic?))
        val url = ImageUrl("http://localhost/image.jpg")
        assertEquals(url, PlayTypeConverter.toImageUrl(PlayTypeConverter.toText(url)))
    }
}
