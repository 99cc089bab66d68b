package ch.srg.srgplayer.common.view.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.mediaplayer.segment.model.BlockingReason
import ch.srg.srgmediaplayer.fragment.views.BlockingReasonImageView
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.glide.GlideApp
import ch.srg.srgplayer.common.view.binding.setTextOrHideIfEmpty

/**
 * Image of a media with what is drawn over it: the playback progress, the duration, the
 * capability icons and, when the media can't be played, the blocking overlay with its icon and an
 * optional label.
 */
class MediaImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Lazy because the children exist only after the layout is inflated in init.
     */
    private val imageView: ImageView by lazy { findViewById<ImageView>(R.id.media_image) }
    private val progressView: ProgressBar by lazy { findViewById<ProgressBar>(R.id.media_image_progress) }
    private val durationView: TextView by lazy { findViewById<TextView>(R.id.media_image_duration) }
    private val mediaCapabilitiesView: MediaCapabilitiesView by lazy { findViewById<MediaCapabilitiesView>(R.id.media_image_capabilities) }
    private val blockingOverlayView: FrameLayout by lazy { findViewById<FrameLayout>(R.id.media_image_blocking_overlay) }
    private val blockReasonImageView: BlockingReasonImageView by lazy { findViewById<BlockingReasonImageView>(R.id.media_image_block_reason) }
    private val blockingLabelView: TextView by lazy { findViewById<TextView>(R.id.media_image_blocking_label) }

    init {
        inflate(context, R.layout.view_media_image, this)
    }

    /**
     * Already decorated url of the image; null clears it.
     */
    var imageUrl: String? = null
        set(value) {
            field = value
            // Every assignment starts a load, even of the same url. The application context keeps
            // the load from being tied to a screen's lifecycle.
            GlideApp.with(context.applicationContext)
                .load(value)
                .centerCrop()
                .into(imageView)
        }

    /**
     * Progress in percent; 0 hides the bar.
     */
    var mediaProgress: Int = 0
        set(value) {
            field = value
            progressView.progress = value
            // Only exactly 0 hides the bar; any other value shows it.
            progressView.visibility = if (value != 0) View.VISIBLE else View.GONE
        }

    var durationLabel: String? = null
        set(value) {
            field = value
            durationView.setTextOrHideIfEmpty(value)
        }

    var indicator360: Boolean = false
        set(value) {
            field = value
            mediaCapabilitiesView.setIndicator360(value)
        }

    var youthProtection: YouthProtectionColor? = null
        set(value) {
            field = value
            mediaCapabilitiesView.setYouthProtection(value)
        }

    /**
     * Start-date and end-date reasons still get their icon, but they do not dim the image with the
     * overlay. With showLabel, the reason is also spelled out under the icon.
     */
    fun setBlockingReason(reason: String?, showLabel: Boolean) {
        // No reason, a start date or an end date leaves the image undimmed; every other reason
        // adds the overlay.
        if (reason.isNullOrEmpty() || BlockingReason.isStartDate(reason) || BlockingReason.isEndDate(reason)) {
            blockingOverlayView.visibility = View.GONE
        } else {
            blockingOverlayView.visibility = View.VISIBLE
        }
        // The icon is updated for every reason, null and empty included.
        blockReasonImageView.setBlockReason(reason)

        // Date reasons get their own wording; every other reason gets the generic unavailable
        // label.
        val label = if (showLabel && !reason.isNullOrEmpty()) {
            when {
                BlockingReason.isStartDate(reason) -> context.getString(R.string.PLAYBACK_BEGIN_SOON)
                BlockingReason.isEndDate(reason) -> context.getString(R.string.CONTENT_EXPIRED)
                else -> context.getString(R.string.MEDIA_UNAVAILABLE)
            }
        } else {
            null
        }
        blockingLabelView.setTextOrHideIfEmpty(label)
    }
}
