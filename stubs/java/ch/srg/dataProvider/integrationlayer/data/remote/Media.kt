// Stand-in for the integration-layer client library's media, show and topic models: only the members the app calls.
@file:UseContextualSerialization(Date::class)

package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization

@Serializable
data class Media(
    override val id: String,
    override val urn: String,
    override val vendor: Vendor,
    override val mediaType: MediaType,
    override val type: Type = Type.EPISODE,
    override val title: String,
    override val lead: String? = null,
    override val description: String? = null,
    override val date: Date,
    override val duration: Long = 0,
    override val imageUrl: ImageUrl,
    override val imageTitle: String? = null,
    override val imageCopyright: String? = null,
    override val imageFocalPoint: FocalPoint? = null,
    override val aspectRatio: AspectRatio? = null,
    override val blockReason: BlockReason? = null,
    override val validFrom: Date? = null,
    override val validTo: Date? = null,
    override val playableAbroad: Boolean = true,
    override val youthProtectionColor: YouthProtectionColor? = null,
    override val assignedBy: Referrer? = null,
    override val podcastHdUrl: String? = null,
    override val podcastSdUrl: String? = null,
    override val relatedContentList: List<RelatedContent>? = null,
    override val socialCountList: List<SocialCountEntry>? = null,
    val presentation: Presentation? = null,
    val downloadAvailable: Boolean = false,
    val subtitleList: List<Variant>? = null,
    val audioTrackList: List<Variant>? = null,
    val show: Show? = null,
    val channel: Channel? = null
) : SRGMediaMetadata, java.io.Serializable {

    /** Podcast file for [quality], falling back to the other quality; null when the media has none. */
    fun getDownloadUri(quality: Quality): String? = downloadUri(quality, podcastHdUrl, podcastSdUrl)
}

internal fun downloadUri(quality: Quality, hdUrl: String?, sdUrl: String?): String? =
    if (quality == Quality.HD) hdUrl ?: sdUrl else sdUrl ?: hdUrl

@Serializable
data class Show(
    val id: String,
    override val urn: String,
    val vendor: Vendor,
    val transmission: Transmission,
    override val title: String,
    val lead: String? = null,
    val description: String? = null,
    override val imageUrl: ImageUrl? = null,
    val imageTitle: String? = null,
    val posterImageUrl: ImageUrl? = null,
    val primaryChannelId: String? = null,
    val numberOfEpisodes: Int? = null,
    val broadcastInformation: BroadcastInformation? = null
) : SRGMetadata, SRGImageMetadata, java.io.Serializable {

    @Serializable
    data class BroadcastInformation(val hintText: String? = null) : java.io.Serializable
}

@Serializable
data class Topic(
    val id: String,
    override val urn: String,
    val vendor: Vendor,
    val transmission: Transmission,
    override val title: String,
    val lead: String? = null,
    override val imageUrl: ImageUrl? = null
) : SRGMetadata, SRGImageMetadata, java.io.Serializable
