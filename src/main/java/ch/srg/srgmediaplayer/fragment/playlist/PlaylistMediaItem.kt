package ch.srg.srgmediaplayer.fragment.playlist

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.AspectRatio
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.FocalPoint
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Referrer
import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.SocialCountEntry
import ch.srg.dataProvider.integrationlayer.data.remote.Type
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.dataProvider.integrationlayer.utils.IlUrn

import java.io.Serializable
import java.util.Date

/**
 * Defaults apply only when a caller omits a value; date defaults to the moment the item is
 * created.
 */
data class PlaylistMediaItem(
    override val vendor: Vendor,
    override val urn: String,
    override val mediaType: MediaType,
    override val type: Type = Type.EPISODE,
    override val title: String,
    override val lead: String? = null,
    override val description: String? = null,
    override val date: Date = Date(),
    override val duration: Long = 0,
    override val blockReason: BlockReason? = null,
    override val validFrom: Date? = null,
    override val validTo: Date? = null,
    override val playableAbroad: Boolean = true,
    override val youthProtectionColor: YouthProtectionColor? = null,
    override val aspectRatio: AspectRatio? = null,
    override val imageUrl: ImageUrl,
    override val imageFocalPoint: FocalPoint? = null,
    override var startPosition: Long? = null
) : PlaylistDelegate.PlaylistMedia, Serializable  {

    /**
     * Copies the shared fields one to one from the metadata; startPosition always starts as null
     * here.
     */
    constructor(source: SRGMediaMetadata): this(
        vendor = source.vendor,
        urn = source.urn,
        mediaType = source.mediaType,
        type = source.type,
        title = source.title,
        lead = source.lead,
        description = source.description,
        date = source.date,
        duration = source.duration,
        blockReason = source.blockReason,
        validFrom = source.validFrom,
        validTo = source.validTo,
        playableAbroad = source.playableAbroad,
        youthProtectionColor = source.youthProtectionColor,
        aspectRatio = source.aspectRatio,
        imageUrl = source.imageUrl,
        imageFocalPoint = source.imageFocalPoint,
        startPosition = null
    )

    /**
     * Gives type EPISODE, duration 0, playableAbroad true and the creation time as date, all taken
     * from the primary constructor's defaults.
     */
    constructor(
        _urn: String,
        _title: String,
        _lead: String?,
        _imageUrl: ImageUrl
    ): this(
        vendor = vendorFromUrn(_urn),
        urn = _urn,
        mediaType = mediaTypeFromUrn(_urn),
        title = _title,
        lead = _lead,
        imageUrl = _imageUrl
    )

    /**
     * Recomputed from urn on every read, so it always matches urn.
     */
    override val id: String
        get() = IlUrn.getId(urn)

    override val assignedBy: Referrer?
        get() = null

    override val imageCopyright: String?
        get() = null

    override val imageTitle: String?
        get() = null

    override val podcastHdUrl: String?
        get() = null

    override val podcastSdUrl: String?
        get() = null

    override val relatedContentList: List<RelatedContent>?
        get() = null

    override val socialCountList: List<SocialCountEntry>?
        get() = null

    companion object {
        // Falls back to SWI when the URN's business unit is not a known vendor.
        private fun vendorFromUrn(urn: String): Vendor {
            return try {
                // Uppercasing matches the Vendor constant names, so a business unit of "swi"
                // becomes Vendor.SWI; a parse failure or unknown name throws into the catch.
                IlUrn(urn).bu.uppercase().let{ Vendor.valueOf(it)}
            } catch (e:Exception){
                Vendor.SWI
            }
        }

        private fun mediaTypeFromUrn(urn: String): MediaType {
            // Only the asset type "audio" gives AUDIO; any other asset type gives VIDEO.
            return when (IlUrn.getAssetType(urn)){
                "audio" -> MediaType.AUDIO
                else -> MediaType.VIDEO
            }
        }
    }


}
