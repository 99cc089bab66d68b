/*
 * Renders one live media item: picture, channel logo, title, progress bar, remaining time and a
 * blocking overlay. A caller passes a Media to setLiveMedia, which builds a LiveMediaWatcher and
 * observes its LiveData. Each LiveMedia it emits goes through updateWithMedia to refresh the
 * per-programme parts, while the channel logo is set once per Media. The observer is attached
 * again when the view is attached to a window and removed on detach, so a detached view gets no
 * updates. Passing null tears the subscription down and blanks every part.
 */
package ch.srg.srgplayer.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.mediaplayer.segment.model.BlockingReason
import ch.srg.srgmediaplayer.fragment.views.BlockingReasonImageView
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.media.LiveMedia
import ch.srg.srgplayer.common.model.LiveMediaWatcher
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.utils.glide.GlideApp
import ch.srg.srgplayer.common.view.binding.setLiveMediaContentDescription

class LiveItemView : ConstraintLayout {

    /**
     * Last Media given to setLiveMedia; an equal Media on a later call is ignored, so rebinding
     * the same item does not rebuild the watcher.
     */
    private var lastMedia: Media? = null
    private var liveMedia: LiveData<LiveMedia>? = null
    private var liveMediaWatcher: LiveMediaWatcher? = null

    private val liveMediaImageView: ImageView by lazy { findViewById<ImageView>(R.id.item_live_image) }
    private val channelLogoView: ImageView by lazy { findViewById<ImageView>(R.id.item_live_channel_logo) }
    private val channelTitleView: TextView by lazy { findViewById<TextView>(R.id.item_live_channel_title) }
    private val channelTimeView: TextView by lazy { findViewById<TextView>(R.id.item_live_time) }
    private val blockingOverlayView: FrameLayout by lazy { findViewById<FrameLayout>(R.id.item_live_blocking_overlay) }
    private val blockReasonImageView: BlockingReasonImageView by lazy { findViewById<BlockingReasonImageView>(R.id.item_live_block_reason_image) }
    private val liveProgressView: ProgressBar by lazy { findViewById<ProgressBar>(R.id.item_live_media_progress) }

    private val observer = Observer<LiveMedia> {
        updateWithMedia(it)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediaItemView, 0, 0)
        // The itemOrientation attribute picks the layout: 1 inflates the horizontal layout,
        // anything else (0 by default) the vertical one, and the lazy child lookups above only
        // resolve once that inflation has run.
        val orientation = try {
            typedArray.getInt(R.styleable.LiveItemView_itemOrientation, ORIENTATION_VERTICAL)
        } finally {
            typedArray.recycle()
        }

        val resId = if (orientation == ORIENTATION_HORIZONTAL) {
            R.layout.view_item_live_inside
        } else {
            R.layout.view_item_live_vertical
        }

        ConstraintLayout.inflate(context, resId, this)
    }

    /**
     * Null removes the observer, forgets the watcher and clears the view. A new, unequal Media
     * first detaches the observer from the old LiveData so it can no longer overwrite the view,
     * then subscribes to the new watcher's LiveData and sets the channel logo.
     */
    fun setLiveMedia(media: Media?) {
        if (media == null) {
            liveMedia?.removeObserver(observer)
            lastMedia = null
            liveMedia = null
            liveMediaWatcher = null
            updateWithMedia(null)
            updateWithChannel(null)
        } else if (lastMedia != media) {
            lastMedia = media
            liveMedia?.removeObserver(observer)
            val appEntryPoint = context.getAppEntryPoint()
            // Set current live media
            LiveMediaWatcher(media, appEntryPoint.ilService)
                .also { watcher ->
                    liveMediaWatcher = watcher
                    liveMedia = watcher.getLiveMedia()
                    liveMedia!!.observeForever(observer)
                }
            updateWithChannel(media.channel)
        }
    }

    private fun updateWithMedia(media: LiveMedia?) {
        channelTitleView.text = media?.title
        updateProgress(media)

        setLiveMediaContentDescription(media)

        // With no media the URL is null and Glide still loads it into the image view, so the
        // previous item's picture is replaced.
        val imageUrl: String? =
            media?.imageUrl?.decorated(ImageSize.SMALL)
        GlideApp.with(context.applicationContext)
            .load(imageUrl)
            .centerCrop()
            .into(liveMediaImageView)

        // Set block reason
        media?.blockReason?.name
            .let { setBlockReasonVisibility(it) }

        setLiveRemainingTime(media)
    }

    private fun setBlockReasonVisibility(blockReason: String?) {
        // The overlay shows only for a non-empty reason that BlockingReason treats as neither a
        // start-date nor an end-date case; the reason image receives the value either way.
        if (!TextUtils.isEmpty(blockReason) && !BlockingReason.isStartDate(blockReason) && !BlockingReason.isEndDate(blockReason)) {
            blockingOverlayView.visibility = View.VISIBLE
        } else {
            blockingOverlayView.visibility = View.GONE
        }
        blockReasonImageView.setBlockReason(blockReason)
    }

    private fun updateWithChannel(channel: Channel?) {
        // Set radio logo
        if (channel != null) {
            val radioChannelRepository = context.getAppEntryPoint().radioChannelRepository
            channelLogoView.setImageResource(radioChannelRepository.getChannelIcon(channel))
        } else {
            GlideApp.with(channelLogoView)
                .clear(channelLogoView)
        }
    }

    private fun updateProgress(media: LiveMedia?) {
        val mediaStart = media?.startTime?.time ?: 0L
        val mediaEnd = media?.endTime?.time ?: 0L
        // Uses the LiveMedia's own current time when present, else the device clock.
        val now = media?.currentTime ?: System.currentTimeMillis()
        if (mediaStart > 0L && mediaEnd - mediaStart > 0L) {
            // Share of the programme elapsed, in Long arithmetic: start 1 000, end 5 000 and now 3
            // 000 give 100 × 2 000 / 4 000 = 50.
            val value = (100 * (now - mediaStart) / (mediaEnd - mediaStart))
            liveProgressView.progress = value.toInt()
        } else {
            // progress at 100% if no start time or end time
            liveProgressView.progress = 100
        }
    }

    /**
     * Displays the remaining time of the live media.
     */
    private fun setLiveRemainingTime(liveMedia: LiveMedia?) {
        val mediaEnd = liveMedia?.endTime?.time ?: 0L
        val now = liveMedia?.currentTime ?: System.currentTimeMillis()
        if (mediaEnd > now) {
            // Hours are rounded to the nearest one by adding remainingMinutes / 30: 5 400 s is 1 h
            // 30 min and shows as 2 hours, while 45 s is 0 min and is raised to 1 minute.
            val remainingTimeInSec = ((mediaEnd - now) / 1000).toInt()
            val remainingHours = remainingTimeInSec / 3600
            val remainingMinutes = remainingTimeInSec % 3600 / 60

            val liveTimeString = when {
                remainingHours > 0 -> resources.getQuantityString(R.plurals.HOURS, remainingHours + remainingMinutes / 30, remainingHours + remainingMinutes / 30)
                else -> resources.getQuantityString(R.plurals.MINUTES, remainingMinutes.coerceAtLeast(1), remainingMinutes.coerceAtLeast(1))
            }
            channelTimeView.text = resources.getString(R.string.PLAYER_REMAINING_TIME, liveTimeString)
            channelTimeView.visibility = View.VISIBLE
        } else {
            channelTimeView.text = null
            // INVISIBLE rather than GONE keeps the text's space, so the surrounding views keep
            // their positions.
            channelTimeView.visibility = View.INVISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the subscription after a detach; if setLiveMedia already subscribed this
        // observer, LiveData ignores the repeat observeForever.
        liveMedia?.observeForever(observer)
    }

    override fun onDetachedFromWindow() {
        // The observer is removed before the base detach runs, so a detached view gets no further
        // LiveMedia updates.
        liveMedia?.removeObserver(observer)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val ORIENTATION_HORIZONTAL = 1
        private const val ORIENTATION_VERTICAL = 0
    }
}
