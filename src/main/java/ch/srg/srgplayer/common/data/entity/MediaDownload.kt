/*
 * Describes one media together with the state of its download as a kotlinx serializable data
 * class, whose Date fields need a contextual serializer registered in the serializers module. It
 * implements SRGMediaMetadata: the secondary constructor copies the shared fields from any other
 * metadata object, and the members not stored here return fixed values. The download fields are
 * mutable and start as pending, with no size or local file, to be filled in as the download
 * advances. status holds DownloadManager status codes, which isDownloadSuccess reads.
 */
@file:UseContextualSerialization(Date::class)
package ch.srg.srgplayer.common.data.entity

import android.app.DownloadManager
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.AspectRatio
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.FocalPoint
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Presentation
import ch.srg.dataProvider.integrationlayer.data.remote.Referrer
import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.SocialCountEntry
import ch.srg.dataProvider.integrationlayer.data.remote.Type
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.dataProvider.integrationlayer.utils.IlUrn

import java.util.Date

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization

/**
 * Metadata of a media in download, downloaded or to download
 */
@Serializable
data class MediaDownload(
    override val urn: String,
    override val title: String,
    val subtitle: String? = null,
    override val description: String? = null,
    override val imageUrl: ImageUrl,
    override val duration: Long = 0L,
    override val date: Date,
    val is360: Boolean = false,
    override val mediaType: MediaType,
    val hasDownload: Boolean = false,
    override val youthProtectionColor: YouthProtectionColor? = null,

    // Extra attributes
    override val lead: String? = null,
    val url: String? = null,
    var downloadId: Long = DEFAULT_DOWNLOAD_ID,
    var downloadSize: Long? = null,
    var downloadedBytes: Long? = null,
    var downloadDate: Date? = Date(),
    var localUri: String? = null,
    var status: Int = DownloadManager.STATUS_PENDING
) : SRGMediaMetadata {
    /**
     * Copies the common fields from media, and is360 is true only for Presentation.VIDEO_360.
     * Every download field keeps its default, so status starts as pending and downloadDate as the
     * construction time.
     */
    constructor(media: SRGMediaMetadata,
                subtitle: String? = null,
                downloadUrl: String? = null,
                presentation: Presentation? = null)
            : this(urn= media.urn, title= media.title, subtitle= subtitle, description= media.description, imageUrl= media.imageUrl,
        duration= media.duration, date= media.date, is360= (presentation == Presentation.VIDEO_360), mediaType= media.mediaType, hasDownload=false,
        youthProtectionColor= media.youthProtectionColor,
        lead= media.lead, url=downloadUrl)

    /**
     * Derived from urn by IlUrn.getId on each access, so it always follows urn.
     */
    override val id: String
        get() = IlUrn.getId(urn)

    override val vendor: Vendor
        get() = Vendor.SRF

    override val type: Type
        get() = Type.EPISODE

    companion object {
        /**
         * Value of downloadId until another is assigned.
         */
        const val DEFAULT_DOWNLOAD_ID = 0L
    }

    /**
     * Whole percent of duration reached at position, using integer division: position 30000 with
     * duration 120000 gives 25. A zero or negative duration returns 0 instead of dividing by zero.
     */
    fun getProgressPercentage(position: Long): Int {
        return if (duration <= 0) 0 else (100 * position / duration).toInt()
    }

    val isDownloadSuccess: Boolean
        get() = status == DownloadManager.STATUS_SUCCESSFUL

    /**
     * These are the SRGMediaMetadata members with no stored value here, and each returns null,
     * apart from playableAbroad.
     */
    override val aspectRatio: AspectRatio?
        get() = null

    override val assignedBy: Referrer?
        get() = null

    override val blockReason: BlockReason?
        get() = null

    override val imageCopyright: String?
        get() = null

    override val imageFocalPoint: FocalPoint?
        get() = null

    override val imageTitle: String?
        get() = null

    /**
     * Fixed to true regardless of the source media.
     */
    override val playableAbroad: Boolean
        get() = true

    override val podcastHdUrl: String?
        get() = null

    override val podcastSdUrl: String?
        get() = null

    override val relatedContentList: List<RelatedContent>?
        get() = null

    override val socialCountList: List<SocialCountEntry>?
        get() = null

    override val validFrom: Date?
        get() = null

    override val validTo: Date?
        get() = null
}
