/*
 * Shows one media item in a hero stage: its title, subtitle, duration, badge, image, blocking
 * overlay, capability icons and a playback progress bar. setMedia rebinds the views only when the
 * media's urn changes. On each change it swaps in two LiveData sources from the app's
 * repositories, one for download status and one for the last playback position. Both are observed
 * with observeForever, so this view itself subscribes and unsubscribes them in setMedia and on
 * window attach and detach. Download status updates the subtitle view, and the playback position
 * drives the progress bar.
 */
package ch.srg.srgplayer.common.view.media

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.mediaplayer.segment.model.BlockingReason
import ch.srg.mediaplayer.utils.UiModeUtils
import ch.srg.srgmediaplayer.fragment.views.BlockingReasonImageView
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.dagger.AppEntryPoint
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.utils.extension.badgeInfo
import ch.srg.srgplayer.common.utils.extension.formatSubtitle
import ch.srg.srgplayer.common.utils.extension.getProgressPercentage
import ch.srg.srgplayer.common.utils.glide.GlideApp
import ch.srg.srgplayer.common.view.binding.setDownloadingStateOrDownloadPossible
import ch.srg.srgplayer.common.view.binding.setBadgeInfo
import ch.srg.srgplayer.common.view.binding.setMediaCapabilities
import ch.srg.srgplayer.common.view.binding.setMediaDurationMn

class HeroStageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Resolved once at construction from the context; supplies the download and user-information
     * repositories used by setMedia.
     */
    private val appEntryPoint: AppEntryPoint = context.getAppEntryPoint()
    /**
     * The views are looked up on first access, which is after init has inflated the layout that
     * contains them.
     */
    private val blockingOverlayView: FrameLayout by lazy { findViewById<FrameLayout>(R.id.blocking_overlay) }
    private val blockReasonImageView: BlockingReasonImageView by lazy { findViewById<BlockingReasonImageView>(R.id.block_reason_image) }
    private val mediaImageView: ImageView by lazy { findViewById<ImageView>(R.id.media_item_image) }
    private val mediaTitleView: TextView by lazy { findViewById<TextView>(R.id.media_title) }
    private val showTitleAndTimeView: TextView by lazy { findViewById<TextView>(R.id.show_title_and_time) }
    private val durationView: TextView by lazy { findViewById<TextView>(R.id.duration) }
    private val mediaCapabilitiesView: MediaCapabilitiesView by lazy { findViewById<MediaCapabilitiesView>(R.id.media_capabilities) }
    private val mediaProgressView: ProgressBar by lazy { findViewById<ProgressBar>(R.id.media_progress) }
    private val badgeView: TextView by lazy { findViewById<TextView>(R.id.item_media_badge) }
    private val guideLineMarginStart: Guideline by lazy { findViewById<Guideline>(R.id.guideline_margin_start) }
    private val guideLineMarginEnd: Guideline by lazy { findViewById<Guideline>(R.id.guideline_margin_end) }
    /**
     * The media currently bound; its urn decides whether setMedia rebinds, and both observer
     * callbacks read it.
     */
    private var lastMedia: Media? = null
    /**
     * The sources are kept so that the same instances can be unsubscribed later; they are null
     * while no media is set.
     */
    private var mediaDownloadStatus: LiveData<Int?>? = null
    private var progression: LiveData<Long>? = null

    /**
     * The observers are held as fields so that removeObserver receives the exact instances that
     * were registered.
     */
    private val observerDownloadStatus = Observer<Int?> { updateDownloadStatus(it) }
    private val observerProgression = Observer<Long> { updateProgression(it) }

    init {
        inflate(context, R.layout.view_item_herostage, this)
    }

    /**
     * A null media unsubscribes, drops both sources and clears the image, but the text views keep
     * their previous values. A media with the same urn as the last one is not rebound, so only its
     * capabilities are refreshed.
     */
    fun setMedia(media: Media?) {
        if (media == null) {
            stopObserving()
            lastMedia = null
            this.mediaDownloadStatus = null
            this.progression = null
            GlideApp.with(context).clear(mediaImageView)
        } else if (!TextUtils.equals(media.urn, lastMedia?.urn)) {
            // lastMedia is assigned before subscribing because the callbacks read it, and a
            // LiveData that already holds a value may call them immediately.
            lastMedia = media

            // The previous urn's sources are unsubscribed before their references are replaced;
            // otherwise they would keep driving the shared observers.
            stopObserving()
            this.mediaDownloadStatus = appEntryPoint.downloadRepository.getMediaDownloadStatus(media.urn)
            this.progression = appEntryPoint.mediaUserInformationRepository.getDisplayableMediaInformation(media.urn).lastPlaybackPosition
            startObserving()

            updateWithMedia(media)
        }

        // This runs on every call, including a null media or an unchanged urn.
        mediaCapabilitiesView.setMediaCapabilities(media)
    }

    private fun updateWithMedia(media: Media) {
        val metadata: SRGMediaMetadata = media
        badgeView.setBadgeInfo(metadata.badgeInfo(context))

        mediaTitleView.text = media.title
        showTitleAndTimeView.text = media.formatSubtitle(context)

        durationView.setMediaDurationMn(media)
        // Only the enum name is passed on, and it is null when the media has no block reason.
        setBlockReason(media.blockReason?.name)

        // The image URL is decorated for the large size and center-cropped into the image view.
        GlideApp.with(context).load(media.imageUrl.decorated(ImageSize.LARGE)).centerCrop().into(mediaImageView)
    }

    /**
     * The overlay is hidden when there is no reason or the reason is a start-date or end-date one,
     * and shown for any other reason. The reason image view receives the value in every case, null
     * included.
     */
    private fun setBlockReason(blockReason: String?) {
        if (blockReason.isNullOrEmpty() || BlockingReason.isStartDate(blockReason) || BlockingReason.isEndDate(blockReason)) {
            blockingOverlayView.visibility = View.GONE
        } else {
            blockingOverlayView.visibility = View.VISIBLE
        }
        blockReasonImageView.setBlockReason(blockReason)
    }

    /**
     * Called by the download-status observer; it passes the raw state together with the current
     * media to the subtitle view's binding.
     */
    private fun updateDownloadStatus(downloadState: Int?) {
        showTitleAndTimeView.setDownloadingStateOrDownloadPossible(downloadState, lastMedia)
    }

    /**
     * The bar is hidden when no media is bound or the media is live. Otherwise it is shown only
     * for a non-zero percentage, so a result of 0 hides it. A null result is treated as 0.
     */
    private fun updateProgression(playbackPosition: Long) {
        val progressPercentage = if (lastMedia != null && lastMedia?.isLive != true) {
            lastMedia?.getProgressPercentage(playbackPosition) ?: 0
        } else {
            mediaProgressView.visibility = View.GONE
            return
        }
        mediaProgressView.visibility = if (progressPercentage != 0) View.VISIBLE else View.GONE
        mediaProgressView.progress = progressPercentage
    }

    /**
     * The same margin is applied to the start and end guidelines, which keeps the content inset
     * symmetric.
     */
    fun setHeroStageMargin(margin: Int) {
        guideLineMarginStart.setGuidelineBegin(margin)
        guideLineMarginEnd.setGuidelineEnd(margin)
    }

    /**
     * Because observeForever is tied to no lifecycle, attaching and detaching drive the
     * subscription. Re-attaching resumes the sources kept from the last setMedia call.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startObserving()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopObserving()
    }


    private fun stopObserving() {
        this.mediaDownloadStatus?.removeObserver(observerDownloadStatus)
        this.progression?.removeObserver(observerProgression)
    }

    private fun startObserving() {
        // On Android TV, download status is never observed, so the subtitle view is not updated
        // with download state there.
        if (!UiModeUtils.isAndroidTV(context)) {
            this.mediaDownloadStatus?.observeForever(observerDownloadStatus)
        }
        this.progression?.observeForever(observerProgression)
    }

}
