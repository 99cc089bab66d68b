/*
 * Wraps a [Media] as live metadata. Identity and descriptive fields are forwarded to the media,
 * while title, image, subtitle and start/end times can be replaced from a [NowAndNext].
 * Construction calls updateWithChannel() with no argument, so each instance starts from the
 * media's own title and image. Later calls with a [NowAndNext] switch to its current program, and
 * a null call restores the media values. As a data class, equality and hashing use only [media],
 * never the mutable program fields.
 */
package ch.srg.srgplayer.common.data.media

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.AspectRatio
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.FocalPoint
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.NowAndNext
import ch.srg.dataProvider.integrationlayer.data.remote.Referrer
import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.SocialCountEntry
import ch.srg.dataProvider.integrationlayer.data.remote.Type
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import java.util.Date

/**
 * Class to describe live media
 * @property media [Media]
 */
data class LiveMedia(val media: Media) : SRGMediaMetadata {

    /**
     * These backing fields start from [media] and are overwritten only by updateWithChannel; the
     * public getters below fall back to [media] whenever they hold null.
     */
    private var _imageUrl : ImageUrl? = media.imageUrl
    private var _title : String? = media.title

    /**
     * Contains the subtitle of the element
     */
    private var subtitle : String? = null

    /**
     * startTime and endTime are set only by updateWithChannel, from the current program, and are
     * null when no NowAndNext or no current program is given.
     */
    var startTime : Date? = null
        private set

    var endTime : Date? = null
        private set

    /**
     * Contains the current time of the element
     */
    var currentTime: Long? = null

    override val imageUrl: ImageUrl
        get() = _imageUrl ?: media.imageUrl

    override val title: String
        get() = _title ?: media.title

    /**
     * Runs after the property initializers above; placed before them, those initializers would
     * overwrite what it sets.
     */
    init {
        updateWithChannel()
    }

    /**
     * Updates the element's information from the given [NowAndNext], or resets it from [media] when null
     * @param nowAndNext [NowAndNext]
     */
    fun updateWithChannel(nowAndNext : NowAndNext? = null)  {
        nowAndNext ?.let {
            // With a current program, the program's title becomes [title] and the NowAndNext's own
            // title becomes the subtitle. Without one, title and image come from the NowAndNext
            // itself and the subtitle and times are cleared.
            val now = it.now
            _imageUrl = now?.imageUrl ?: it.imageUrl
            subtitle = now ?.let { _ -> it.title }
            startTime = now ?.startTime
            endTime = now ?.endTime
            _title = now ?.title ?: it.title


        } ?: kotlin.run {
            // Null input restores every field from [media], the same state construction leaves.
            _imageUrl = media.imageUrl
            subtitle = null
            startTime = null
            endTime = null
            _title = media.title


        }

    }

    /**
     * Returns the [Media.id]
     */
    override val id: String get() {
        return media.id
    }

    /**
     * Returns the [Media.vendor]
     */
    override val vendor: Vendor get() {
        return media.vendor
    }

    /**
     * Returns the [Media.urn]
     */
    override val urn: String get() {
        return media.urn
    }

    /**
     * Returns the [Media.imageTitle]
     */
    override val imageTitle: String? get() {
        return media.imageTitle
    }

    /**
     * Returns the [Media.aspectRatio]
     */
    override val aspectRatio: AspectRatio? get() {
        return media.aspectRatio
    }

    /**
     * Returns the [Media.blockReason]
     */
    override val blockReason: BlockReason? get() {
        return media.blockReason
    }

    /**
     * Returns the [Media.date]
     */
    override val date: Date get() {
        return media.date
    }

    /**
     * Returns the [Media.mediaType]
     */
    override val mediaType: MediaType get() {
        return media.mediaType
    }

    /**
     * Returns the [Media.playableAbroad]
     */
    override val playableAbroad: Boolean get() {
        return media.playableAbroad
    }

    /**
     * Returns the [Media.type]
     */
    override val type: Type get() {
        return media.type
    }

    /**
     * Returns the [Media.youthProtectionColor]
     */
    override val youthProtectionColor: YouthProtectionColor? get() {
        return media.youthProtectionColor
    }

    /**
     * Returns the [Media.description]
     */
    override val description: String? get() {
        return media.description
    }

    /**
     * Returns the [Media.lead]
     */
    override val lead: String? get() {
        return media.lead
    }

    override val validFrom: Date? get() {
        return null
    }

    override val validTo: Date? get() {
        return null
    }

    override val duration: Long get() {
        return 0
    }

    override val imageCopyright: String? get() {
        return null
    }

    override val imageFocalPoint: FocalPoint? get() {
        return null
    }

    override val podcastHdUrl: String? get() {
        return null
    }

    override val podcastSdUrl: String? get() {
        return null
    }

    override val relatedContentList: List<RelatedContent>? get() {
        return null
    }

    override val socialCountList: List<SocialCountEntry>? get() {
        return null
    }

    override val assignedBy: Referrer? get() {
        return null
    }
}
