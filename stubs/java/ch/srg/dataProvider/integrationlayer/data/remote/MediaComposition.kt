// Stand-in for the integration-layer client library's media composition model (chapters, segments, resources): only the members the app calls.
@file:UseContextualSerialization(Date::class)

package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization

/**
 * Everything needed to play one media: its chapters (each with segments and playable resources) and context.
 * The main chapter is the one whose urn is [chapterUrn] (or [id]), else the first.
 */
@Serializable
data class MediaComposition(
    val id: String,
    val chapterUrn: String? = null,
    val chapters: List<Chapter>,
    val show: Show? = null,
    val channel: Channel? = null,
    val comScoreAnalyticsLabels: Map<String, String>? = null
) : java.io.Serializable {

    val mainChapter: Chapter
        get() = findChapter(chapterUrn ?: id) ?: chapters.first()

    fun findChapter(urn: String): Chapter? = chapters.firstOrNull { it.urn == urn }

    fun containsChapterOrSegment(urn: String): Boolean =
        chapters.any { it.urn == urn || it.findSegment(urn) != null }
}

@Serializable
data class Chapter(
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
    val resources: List<Resource>? = null,
    val segmentList: List<Segment>? = null,
    val spriteSheet: SpriteSheet? = null,
    val comScoreAnalyticsLabels: Map<String, String>? = null
) : SRGSubDivision, java.io.Serializable {

    fun findSegment(urn: String): Segment? = segmentList?.firstOrNull { it.urn == urn }

    fun find360Resource(): Resource? = resources?.firstOrNull { it.presentation == Presentation.VIDEO_360 }

    /** Podcast file, else progressive resource, for [quality], falling back to the other quality. */
    fun getDownloadUri(quality: Quality): String? = downloadUri(quality, podcastHdUrl, podcastSdUrl)
        ?: resources.orEmpty()
            .filter { it.streamingMethod == StreamingMethod.PROGRESSIVE }
            .sortedBy { if (it.quality == quality) 0 else 1 }
            .firstOrNull()?.url
}

/** A part of a chapter, from [markIn] to [markOut] (milliseconds into the chapter). */
@Serializable
data class Segment(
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
    val markIn: Long,
    val markOut: Long
) : SRGSubDivision, java.io.Serializable

@Serializable
data class Resource(
    val url: String,
    val streamingMethod: StreamingMethod,
    val quality: Quality,
    val presentation: Presentation? = null,
    val live: Boolean = false,
    val dvr: Boolean = false,
    val drm: Boolean = false,
    val subtitleVariants: List<Variant>? = null,
    val audioVariants: List<Variant>? = null,
    val comScoreAnalyticsLabels: Map<String, String>? = null
) : java.io.Serializable {

    fun hasDrm(): Boolean = drm
}

@Serializable
data class Variant(
    val locale: String,
    val language: String? = null,
    val type: VariantType? = null,
    val source: VariantSource? = null
) : java.io.Serializable

/** One image holding [rows] x [columns] thumbnails, one every [interval] milliseconds. */
@Serializable
data class SpriteSheet(
    val url: String,
    val rows: Int,
    val columns: Int,
    val thumbnailWidth: Int,
    val thumbnailHeight: Int,
    val interval: Long
) : java.io.Serializable
