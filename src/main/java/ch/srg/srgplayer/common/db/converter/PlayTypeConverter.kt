/*
 * Maps column values to and from the app's own types so Room can store them: enums go in by name,
 * dates as epoch milliseconds, the media type as 0 or 1, a topic as JSON text and an image URL as
 * its string. Room picks a converter by parameter and return type, so the many overloads named
 * toText do not clash. Most enum readers throw on an unknown name, but the notification type and
 * channel readers fall back to a fixed value.
 */
package ch.srg.srgplayer.common.db.converter

import androidx.room.TypeConverter
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.srgplayer.common.data.Playlist
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.model.ChannelBu
import ch.srg.srgplayer.common.utils.Serialization
import java.util.Date
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

object PlayTypeConverter
{
    @TypeConverter
    fun toNotificationType(value: String): NotificationType
    {
        return try
        {
            // Enum valueOf throws IllegalArgumentException for a name the enum does not have, so a
            // stored name that is not known falls through to NONE instead of failing the whole row
            // read.
            NotificationType.valueOf(value)
        }
        catch ( e: Exception )
        {
            NotificationType.NONE
        }
    }

    @TypeConverter
    fun toText(value: NotificationType): String
    {
        return value.name
    }

    @TypeConverter
    fun toDate(value: Long?): Date?
    {
        // The column holds milliseconds since the epoch, the same value toLong writes from
        // Date.time.
        return if ( value == null ) null else Date(value)
    }

    @TypeConverter
    fun toLong(value: Date?): Long?
    {
        return value?.time
    }

    @TypeConverter
    fun toMediaType(value: Int?): MediaType?
    {
        return if ( value == null ) null else when ( value )
        {
            // These codes must match toInteger below: 0 stands for AUDIO and 1 for VIDEO, and any
            // other stored number throws.
            0    -> MediaType.AUDIO
            1    -> MediaType.VIDEO
            else -> throw IllegalArgumentException("Unexpected media type value: $value")
        }
    }

    @TypeConverter
    fun toInteger(value: MediaType?): Int?
    {
        return if ( value == null ) null else when ( value )
        {
            MediaType.AUDIO -> 0
            MediaType.VIDEO -> 1
            else            -> throw IllegalArgumentException("Unexpected media type value: $value")
        }
    }

    @TypeConverter
    fun toPlayListType(value: String): Playlist.Type
    {
        // Unlike the notification type reader, this has no fallback, so an unknown name throws.
        return Playlist.Type.valueOf(value)
    }

    @TypeConverter
    fun toText(value: Playlist.Type): String
    {
        return value.name
    }

    @TypeConverter
    fun toYouthProtectionType(value: String?): YouthProtectionColor?
    {
        return value?.let { YouthProtectionColor.valueOf(it) }
    }

    @TypeConverter
    fun toText(value: YouthProtectionColor?): String?
    {
        return value?.name
    }

    @TypeConverter
    fun toTopic(topicJson: String?): Topic?
    {
        // An empty string is read as no topic, which pairs with toText writing "" for a null
        // topic.
        return topicJson?.takeIf { it.isNotEmpty() }?.let { Serialization.ilJson.decodeFromString<Topic?>(it) }
    }

    @TypeConverter
    fun toText(topic: Topic?): String
    {
        // A null topic is stored as an empty string, not as SQL NULL.
        return topic?.let { Serialization.ilJson.encodeToString(it) } ?: ""
    }

    @TypeConverter
    fun toImageUrl(url: String?): ImageUrl?
    {
        return url?.let { ImageUrl(it) }
    }

    @TypeConverter
    fun toText(imageUrl: ImageUrl?): String?
    {
        return imageUrl?.toString()
    }

    @TypeConverter
    fun toTransmission(transmission: String): Transmission
    {
        // Throws on a name that Transmission does not have.
        return Transmission.valueOf(transmission)
    }

    @TypeConverter
    fun toText(transmission: Transmission): String
    {
        return transmission.name
    }

    @TypeConverter
    fun toChannelBu(channelBu: String): ChannelBu
    {
        return try
        {
            ChannelBu.valueOf(channelBu)
        }
        catch ( e: Exception )
        {
            // A stored name that ChannelBu does not know, for example "XYZ", is read back as
            // EXTERNAL.
            ChannelBu.EXTERNAL
        }
    }

    @TypeConverter
    fun toText(channelBu: ChannelBu): String
    {
        return channelBu.name
    }
}
