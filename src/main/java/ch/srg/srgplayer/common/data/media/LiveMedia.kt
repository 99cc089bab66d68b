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
     * Mutable copies of the media fields, replaced by updateWithChannel and exposed read-only
     * through the overrides below.
     */
    private var _imageUrl : ImageUrl? = media.imageUrl
    private var _title : String? = media.title

    /**
     * Contains the subtitle of the element
     */
    private var subtitle : String? = null

    /**
     * Only updateWithChannel changes these; both are null when no current programme is known.
     */
    var startTime : Date? = null
        private set

    var endTime : Date? = null
        private set

    /**
     * Contains the current time of the element
     */
    var currentTime: Long? = null

    override val imageUrl: ImageUrl?
        get() = _imageUrl

    override val title: String?
        get() = _title

    /**
     * Runs after the property initializers above, so the reset branch sees media already set; a
     * property declared below this block would still be unset here.
     */
    init {
        updateWithChannel()
    }

    /**
     * Updates the element's information from the given [NowAndNext], or resets it from [media] when null
     * @param nowAndNext [NowAndNext]
     */
    fun updateWithChannel(nowAndNext : NowAndNext? = null)  {
        // With a current programme, the programme's image and title win and the channel's title
        // moves to subtitle; with no current programme, the channel's own image and title are used
        // and subtitle and times are cleared.
        nowAndNext ?.let {
            val now = it.now
            _imageUrl = now?.imageUrl ?: it.imageUrl
            // The lambda parameter is ignored on purpose: subtitle is the channel title, set only
            // when a current programme exists.
            subtitle = now ?.let { _ -> it.title }
            startTime = now ?.startTime
            endTime = now ?.endTime
            _title = now ?.title ?: it.title


        } ?: kotlin.run {
            // Null input restores every field from media, so calling with no argument undoes any
            // earlier update.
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
    override fun getId(): String {
        return media.id
    }

    /**
     * Returns the [Media.vendor]
     */
    override fun getVendor(): Vendor {
        return media.vendor
    }

    /**
     * Returns the [Media.urn]
     */
    override fun getUrn(): String {
        return media.urn
    }

    /**
     * Returns the [Media.imageTitle]
     */
    override fun getImageTitle(): String {
        return media.imageTitle
    }

    /**
     * Returns the [Media.aspectRatio]
     */
    override fun getAspectRatio(): AspectRatio {
        return media.aspectRatio
    }

    /**
     * Returns the [Media.blockReason]
     */
    override fun getBlockReason(): BlockReason {
        return media.blockReason
    }

    /**
     * Returns the [Media.date]
     */
    override fun getDate(): Date {
        return media.date
    }

    /**
     * Returns the [Media.mediaType]
     */
    override fun getMediaType(): MediaType {
        return media.mediaType
    }

    /**
     * Returns the [Media.playableAbroad]
     */
    override fun getPlayableAbroad(): Boolean {
        return media.playableAbroad
    }

    /**
     * Returns the [Media.type]
     */
    override fun getType(): Type {
        return media.type
    }

    /**
     * Returns the [Media.youthProtectionColor]
     */
    override fun getYouthProtectionColor(): YouthProtectionColor {
        return media.youthProtectionColor
    }

    /**
     * Returns the [Media.description]
     */
    override fun getDescription(): String {
        return media.description
    }

    /**
     * Returns the [Media.lead]
     */
    override fun getLead(): String {
        return media.lead
    }

    /**
     * A live stream has no validity window, duration or podcast files here, so these fixed values
     * stand in for the media's own.
     */
    override fun getValidFrom(): Date? {
        return null
    }

    override fun getValidTo(): Date? {
        return null
    }

    /**
     * Always 0, so any progress computed from duration has nothing to divide by for live items.
     */
    override fun getDuration(): Long {
        return 0
    }

    override fun getImageCopyright(): String? {
        return null
    }

    override fun getImageFocalPoint(): FocalPoint? {
        return null
    }

    override fun getPodcastHdUrl(): String? {
        return null
    }

    override fun getPodcastSdUrl(): String? {
        return null
    }

    override fun getRelatedContentList(): List<RelatedContent>? {
        return null
    }

    override fun getSocialCountList(): List<SocialCountEntry>? {
        return null
    }

    override fun getAssignedBy(): Referrer? {
        return null
    }
}
