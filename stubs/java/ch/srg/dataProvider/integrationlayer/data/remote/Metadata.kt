// Stand-in for the integration-layer client library's metadata interfaces: only the members the app calls.
package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import java.util.Date

interface SRGIdentifierMetadata {
    val urn: String
}

interface SRGMetadata : SRGIdentifierMetadata {
    val title: String
}

interface SRGImageMetadata {
    val imageUrl: ImageUrl?
}

/**
 * Everything the player and the lists show about one playable item (media, chapter, segment or a local copy).
 */
interface SRGMediaMetadata : SRGMetadata, SRGImageMetadata {
    val id: String
    val vendor: Vendor
    val mediaType: MediaType
    val type: Type
    val lead: String?
    val description: String?
    val date: Date
    val duration: Long
    val blockReason: BlockReason?
    val validFrom: Date?
    val validTo: Date?
    val playableAbroad: Boolean
    val youthProtectionColor: YouthProtectionColor?
    val aspectRatio: AspectRatio?
    override val imageUrl: ImageUrl
    val imageFocalPoint: FocalPoint?
    val imageTitle: String?
    val imageCopyright: String?
    val assignedBy: Referrer?
    val podcastHdUrl: String?
    val podcastSdUrl: String?
    val relatedContentList: List<RelatedContent>?
    val socialCountList: List<SocialCountEntry>?

    val isLive: Boolean
        get() = type == Type.LIVESTREAM || type == Type.SCHEDULED_LIVESTREAM
}

/**
 * A playable part of a media composition: a chapter or a segment.
 */
interface SRGSubDivision : SRGMediaMetadata
