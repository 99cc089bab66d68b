// Stand-in for the integration-layer client library's channel, programme and song models: only the members the app calls.
@file:UseContextualSerialization(Date::class)

package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization

@Serializable
data class Channel(
    val id: String,
    val urn: String,
    val vendor: Vendor,
    val transmission: Transmission,
    val title: String,
    val rawImageUrl: ImageUrl? = null
) : java.io.Serializable

@Serializable
data class Program(
    val title: String,
    val startTime: Date,
    val endTime: Date,
    val subtitle: String? = null,
    val lead: String? = null,
    val description: String? = null,
    val imageUrl: ImageUrl? = null,
    val imageTitle: String? = null,
    val mediaUrn: String? = null,
    val show: Show? = null,
    val genre: String? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val productionYear: Int? = null,
    val productionCountry: String? = null,
    val youthProtectionColor: YouthProtectionColor? = null,
    val subtitlesAvailable: Boolean = false,
    val alternateAudioAvailable: Boolean = false,
    val signLanguageAvailable: Boolean = false,
    val audioDescriptionAvailable: Boolean = false,
    val dolbyDigital: Boolean = false
) : java.io.Serializable {
    /** Part of the programme aired at [date], from 0 to 100. */
    fun getProgressPercentage(date: Date): Int {
        val duration = endTime.time - startTime.time
        return if (duration <= 0) 0 else ((date.time - startTime.time) * 100 / duration).coerceIn(0, 100).toInt()
    }
}

/** What a channel airs now and next, with the channel's own title and image. */
@Serializable
data class NowAndNext(
    val title: String? = null,
    val imageUrl: ImageUrl? = null,
    val now: Program? = null,
    val next: Program? = null
) : java.io.Serializable

@Serializable
data class Song(
    val title: String,
    val date: Date,
    val duration: Long? = null,
    val artist: Artist? = null,
    val isPlayingNow: Boolean = false
) : java.io.Serializable

@Serializable
data class Artist(val name: String) : java.io.Serializable
