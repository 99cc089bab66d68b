package ch.srg.srgplayer.common.view.media

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.PlayDateFormatter
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.utils.extension.badgeInfo
import ch.srg.srgplayer.common.utils.extension.formatSubtitle
import ch.srg.srgplayer.common.utils.extension.getProgressPercentage
import ch.srg.srgplayer.common.utils.extension.is360
import ch.srg.srgplayer.common.utils.extension.isPublishedInAdvance
import ch.srg.srgplayer.common.view.binding.getMediaDurationLabel
import ch.srg.srgplayer.common.view.binding.setBadgeInfo
import ch.srg.srgplayer.common.view.binding.setTextOrHideIfEmpty

/**
 * Row or tile of one media: its image (with progress, duration and blocking state), badge, title,
 * subtitle and an optional label. The playback progress is observed only while attached and only
 * for the current media.
 */
class MediaItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Resolved on first use, which comes after init has inflated the layout into this view.
     */
    private val mediaImageView: MediaImageView by lazy { findViewById<MediaImageView>(R.id.media_item_image_view) }
    private val titleView: TextView by lazy { findViewById<TextView>(R.id.media_item_title) }
    private val subtitleView: TextView by lazy { findViewById<TextView>(R.id.media_item_subtitle) }
    private val badgeView: TextView by lazy { findViewById<TextView>(R.id.media_item_badge) }
    private val labelView: TextView by lazy { findViewById<TextView>(R.id.media_item_label) }

    private var progression: LiveData<Long>? = null

    /**
     * Kept as a field so the same instance can be removed again.
     */
    private val observerProgression = Observer<Long> { updateProgression(it) }

    init {
        // The TypedArray is recycled in finally, so it is released even if reading the attribute
        // throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediaItemView, 0, 0)
        val orientation = try {
            // With no itemOrientation attribute the vertical layout is used.
            typedArray.getInt(R.styleable.MediaItemView_itemOrientation, ORIENTATION_VERTICAL)
        } finally {
            typedArray.recycle()
        }

        // Any value other than horizontal gives the vertical layout.
        val resId = if (orientation == ORIENTATION_HORIZONTAL) {
            R.layout.view_item_media_horizontal
        } else {
            R.layout.view_item_media_vertical
        }
        // Attaches the inflated layout to this view, so the lazy lookups find their children here.
        inflate(context, resId, this)
    }

    /**
     * When false, the subtitle leaves out the show title and only gives the date.
     */
    var displayShowTitle: Boolean = true
        set(value) {
            // Only a real change rebuilds the subtitle, and only when there is a media to build it
            // from.
            if (field != value) {
                field = value
                media?.let { subtitleView.setTextOrHideIfEmpty(getSubtitle(it)) }
            }
        }

    var label: String? = null
        set(value) {
            field = value
            labelView.setTextOrHideIfEmpty(value)
        }

    /**
     * A null media clears the view and drops the observer. Setting a media with the same URN again
     * does not reload it.
     */
    var media: Media? = null
        set(value) {
            if (value == null) {
                stopObserving()
                field = null
                // Dropped so that a later attach starts no observer on the old media's position.
                progression = null
                titleView.text = null
                subtitleView.text = null
                mediaImageView.imageUrl = null
                mediaImageView.mediaProgress = 0
            } else if (!TextUtils.equals(value.urn, field?.urn)) {
                // Stop observing the old media first, so a recycled view never shows the progress
                // of its earlier item.
                stopObserving()
                field = value
                // A new LiveData for each media, while the same observer instance is reused across
                // them.
                progression = context.getAppEntryPoint().mediaUserInformationRepository.getDisplayableMediaInformation(value.urn).lastPlaybackPosition
                // The bar is reset before observing, which may deliver the stored position at once.
                mediaImageView.mediaProgress = 0
                // A detached view starts observing in onAttachedToWindow instead.
                if (isAttachedToWindow) {
                    startObserving()
                }
                updateWithMedia(value)
            }
        }

    private fun updateWithMedia(media: Media) {
        badgeView.setBadgeInfo(media.badgeInfo(context))
        titleView.text = media.title
        subtitleView.setTextOrHideIfEmpty(getSubtitle(media))

        mediaImageView.imageUrl = media.imageUrl.decorated(ImageSize.SMALL)
        mediaImageView.durationLabel = getMediaDurationLabel(context, media)
        mediaImageView.indicator360 = media.is360
        mediaImageView.youthProtection = media.youthProtectionColor
        mediaImageView.setBlockingReason(media.blockReason?.name, false)
    }

    /**
     * The branches are checked in order: with displayShowTitle nothing else matters; otherwise
     * live media get no subtitle, media published in advance get the "in advance" text, and the
     * rest get only the date.
     */
    private fun getSubtitle(media: Media): String? = when {
        displayShowTitle -> media.formatSubtitle(context)
        media.isLive -> null
        media.isPublishedInAdvance -> context.getString(R.string.IN_ADVANCE)
        else -> PlayDateFormatter.format(context, PlayDateFormatter.DATE_FORMAT_INTELLIGENT_DATE_ONLY, media.date)
    }

    /**
     * Live media show no progress.
     */
    private fun updateProgression(playbackPosition: Long?) {
        val currentMedia = media
        // A missing stored position also gives 0.
        mediaImageView.mediaProgress = if (currentMedia != null && !currentMedia.isLive && playbackPosition != null) {
            currentMedia.getProgressPercentage(playbackPosition)
        } else {
            0
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no media yet, progression is null and nothing is observed.
        startObserving()
    }

    /**
     * observeForever ignores lifecycles, so a detached view must unregister here or it stays
     * referenced by the LiveData.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopObserving()
    }

    private fun startObserving() {
        // Must be paired with stopObserving, because observeForever keeps the observer until it is
        // removed.
        progression?.observeForever(observerProgression)
    }

    private fun stopObserving() {
        progression?.removeObserver(observerProgression)
    }

    companion object {
        /**
         * These must match the values of the itemOrientation attribute.
         */
        private const val ORIENTATION_VERTICAL = 0
        private const val ORIENTATION_HORIZONTAL = 1
    }
}
