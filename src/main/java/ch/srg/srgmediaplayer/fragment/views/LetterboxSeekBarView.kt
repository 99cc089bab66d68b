/*
 * Shows playback progress as a seek bar with a duration label, a time hint that follows the thumb
 * and optional preview thumbnails, and reports user seeks to a listener. Setting timeLine,
 * position or slimMode redraws everything through update; bufferingPercent redraws only the
 * secondary progress. Millisecond values are mapped to whole-second progress units and back.
 * Touch, d-pad and media keys, and accessibility scroll actions all open a seek through
 * setUserSeeking. Key and accessibility seeks close after keyDelay passes without a new key, touch
 * seeks close when tracking stops, and losing focus cancels the seek.
 */
package ch.srg.srgmediaplayer.fragment.views

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine
import ch.srg.srgmediaplayer.fragment.R
import ch.srg.srgmediaplayer.fragment.utils.DateFormatter
import ch.srg.srgmediaplayer.fragment.utils.TextViewUtils

import java.util.Locale

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The view listens to its own inner SeekBar, and the constructor inflates the layout before any
 * view property below is read.
 */
open class LetterboxSeekBarView : ConstraintLayout, SeekBar.OnSeekBarChangeListener {

    /**
     * Calls arrive as onUserSeekStart, then onUserIsSeeking for each user progress change, then
     * either onUserSeekEnd or onUserCancelSeeking; times are in milliseconds, always whole seconds
     * because they come from progress.
     */
    interface OnSeekChangedListener {
        fun onUserSeekStart()
        fun onUserIsSeeking(time: Long)
        fun onUserCancelSeeking() {}
        fun onUserSeekEnd(time: Long)
    }

    /**
     * The aspect ratio is read only when a provider is assigned; an index is looked up for each
     * hint update while seeking, and a bitmap is fetched only when that index changes.
     */
    interface PreviewProvider {
        val thumbnailCount: Int
        val thumbnailAspectRatio: Rational
        fun getThumbnailIndex(positionMs: Long): Int
        fun getPreview(thumbnailIndex: Int): Bitmap?
    }

    /**
     * These lookups run on first use, so they must not be reached before the layout is inflated in
     * the constructor.
     */
    private val durationView: TextView by lazy {
        this.findViewById(R.id.player_view_seekbar_duration)
    }
    private val progressBar: SeekBar by lazy {
        this.findViewById(R.id.player_view_seekbar_progression)
    }
    private val hintTimeView: TextView by lazy {
        this.findViewById(R.id.player_view_seekbar_current_time)
    }
    private val hintContainer: View by lazy {
        this.findViewById(R.id.player_view_seekbar_current_time_container)
    }
    private val thumbnailImage: ImageView by lazy {
        this.findViewById(R.id.player_view_thumbnail)
    }
    private val timeFormatter: DateFormatter = DateFormatter(this.context, DateFormatter.DATE_FORMAT_WALLCLOCK_TIME)
    private val accessibilityTimeFormatter: DateFormatter by lazy {
        DateFormatter(this.context, DateFormatter.DATE_FORMAT_WALLCLOCK_TIME_ACCESSIBLE)
    }
    private val accessibilityDurationFormatter: DateFormatter by lazy {
        DateFormatter(this.context, DateFormatter.DATE_FORMAT_ACCESSIBLE_DURATION)
    }

    var onSeekChangedListener: OnSeekChangedListener? = null

    /**
     * Assigning a timeline that equals the current one does nothing; any other value redraws the
     * whole bar.
     */
    var timeLine: MediaPlayerTimeLine = MediaPlayerTimeLine()
        set(value) {
            if (value != field) {
                field = value
                update()
            }
        }

    /**
     * Position in milliseconds, shown at one-second resolution: 90 500 ms becomes progress 90.
     */
    var position: Long = TIME_UNSET
        set(value) {
            if (value != field) {
                field = value
                update()
            }
        }

    var bufferingPercent: Int = 0
        set(value) {
            if (value != field) {
                // Clamped after the comparison, so 150 is stored as 100 and -5 as 0.
                field = max(min(100, value), 0)
                updateBuffering()
            }
        }

    var previewProvider: PreviewProvider? = null
        set(value) {
            // No equality check here, so reassigning the same provider still resizes the thumbnail
            // view.
            field = value
            value?.thumbnailAspectRatio?.let { updateThumbnailAspectRatio(it.toFloat()) }
        }

    /**
     * Index of the bitmap now shown; -1 means none has been loaded, so the first positive index
     * always triggers a fetch.
     */
    private var currentThumbnailIndex: Int = -1

    /**
     * Holds only the pending end-of-seek callbacks; every new seek-key press clears all of them.
     */
    private val keyHandler: Handler = Handler()
    /**
     * Delay before considering a key event (left or right) as finished (timeout to remove the seek UI).
     */
    var keyDelay = KEY_DELAY

    /**
     * Whether to hide the time hint or not
     */
    var slimMode = false
        set(value) {
            if (value != field) {
                field = value
                update()
            }
        }

    /**
     * Returns `true` if the user is seeking in the seekBar (or use d-pad on TV)
     */
    var isUserSeeking = false
        private set

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.player_seekbar_view, this)

        // The delegate filters which accessibility events the seek bar sends, and the key listener
        // routes keys through handleKeyEvent before the seek bar's own handling.
        progressBar.accessibilityDelegate = SeekbarAccessibilityDelegate()
        progressBar.setOnSeekBarChangeListener(this)
        progressBar.setOnKeyListener { _, keyCode, event ->
            handleKeyEvent(keyCode, event!!)
        }
        // Losing focus mid-seek reports a cancel, not an end, so the listener gets no final
        // position.
        progressBar.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && isUserSeeking) {
                setUserSeeking(false, true)
            }
        }
        // With the default timeline this most likely hides everything through clearView until a
        // timeline with a duration is set.
        update()
    }

    private fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        // A listener set through setOnKeyListener sees every key first. When it consumes the key,
        // true is returned, so the seek bar's own key handling does not run.
        if (userKeyListener?.onKey(progressBar, keyCode, event) == true) {
            return true
        }

        val keyCodeForSeekIncrement = isKeyCodeForSeekIncrement(keyCode)
        // Clearing pending callbacks on every key down keeps one seek open across repeated presses
        // that come within keyDelay.
        if (keyCodeForSeekIncrement && event.action == KeyEvent.ACTION_DOWN) {
            keyHandler.removeCallbacksAndMessages(null)
            setUserSeeking(true)
        }

        if (keyCodeForSeekIncrement && event.action == KeyEvent.ACTION_UP) {
            var handled = false
            // The seek bar does not step on these media keys by itself, so the step is applied
            // here; incrementProgressBy is a programmatic change, so onProgressChanged neither
            // updates the hint nor calls onUserIsSeeking for it.
            if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                var increment = progressBar.keyProgressIncrement
                if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                    increment = -increment
                }
                progressBar.incrementProgressBy(increment)
                handled = true
            }
            scheduleKeySeekEnd()
            // Returning false for d-pad, minus, plus and equals lets the seek bar process the key
            // up as well.
            return handled
        }
        return false
    }

    /**
     * Set the user seeking state.
     */
    fun setUserSeeking(isSeeking: Boolean, isCanceled: Boolean = false) {
        // Only transitions act; repeated calls with the same state are ignored, and isCanceled
        // matters only when stopping.
        val oldValue = isUserSeeking
        if (oldValue != isSeeking && isSeeking) {
            startSeeking()
        } else if (oldValue != isSeeking && !isSeeking) {
            stopSeeking(isCanceled)
        }
    }

    private fun scheduleKeySeekEnd() {
        // With a zero or negative delay no end is scheduled, so a key seek ends only through focus
        // loss or a touch stop.
        if (keyDelay > 0) {
            // The key handler, unlike the view's handler, also exists while the view is detached.
            keyHandler.postDelayed({ setUserSeeking(false) }, keyDelay)
        }
    }

    private fun startSeeking() {
        isUserSeeking = true
        onSeekChangedListener?.onUserSeekStart()
        // An assertive live region makes accessibility services announce each hint change while
        // the user seeks.
        hintTimeView.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE
    }

    private fun stopSeeking(isCanceled: Boolean) {
        hintTimeView.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_NONE
        isUserSeeking = false
        if (isCanceled) {
            onSeekChangedListener?.onUserCancelSeeking()
        } else {
            // The reported position is the seek bar's progress converted back to milliseconds, not
            // the position property.
            onSeekChangedListener?.onUserSeekEnd(getPositionFromProgress(progressBar.progress))
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Done after each layout because the hint's placement depends on measured widths, which
        // are zero before the first pass.
        adjustHintViewPositionAndVisibility(hintContainer)
    }

    private fun update() {
        // An unset duration means nothing can be shown, so every part is hidden and reset.
        if (timeLine.durationMs != TIME_UNSET) {
            progressBar.visibility = VISIBLE
            // Slim mode hides the hint container, and updateHints also returns early in that mode.
            hintContainer.visibility = if (slimMode) GONE else progressBar.visibility

            val progressMax = getProgressFromPosition(timeLine.durationMs)
            if (progressBar.max != progressMax) {
                // The increment is reset around setMax and then replaced, so the value left in
                // place is always the computed one.
                progressBar.keyProgressIncrement = 0
                progressBar.max = progressMax
                // Progress units are seconds, so the argument is the duration in seconds: 60 gives
                // 5, 300 gives 15, 1800 gives 30, 7200 gives 108.
                progressBar.keyProgressIncrement = getOptimalProgressBarIncrement(progressBar.max)
            }

            val progress = getProgressFromPosition(position)
            progressBar.progress = progress

            if (hintContainer.visibility == VISIBLE) {
                updateHints(progress)
            }

            updateDuration()
            updateBuffering()
        } else {
            clearView()
        }
    }

    /**
     * The optimal progress bar increment for key events depends on the media length
     * and must ensure that each progress element corresponds to one second multiple.
     * Since discrete values must be integers, we want the increment to correspond to
     * to an integer percent of the media length.
     * To achieve this, we use the following rules to compute the key progress bar increment:
     * - if the media is shorter than 10 minutes, it must correspond to at least 5% of
     * the total media duration and at least 5s (key jumps of 0, 5%, 10%, 15%, etc...),
     * - if the media is shorter than 60 minutes, increment by 30s,
     * - otherwise long jumps correspond to 1.5% of the media duration.
     *
     * @param mediaLength The media length in seconds
     * @return The progress bar increment, in seconds
     */
    private fun getOptimalProgressBarIncrement(mediaLength: Int) = if (mediaLength < 600) {
        (max(5.0f, mediaLength * 0.05f)).roundToInt()
    } else if (mediaLength < 3600) {
        30
    } else {
        (mediaLength * 0.015f).roundToInt()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // A user change starts a seek through setUserSeeking, so listeners hear of it. Programmatic
        // progress changes, such as from update or a media key step, leave the seek state alone.
        if (fromUser) {
            // The seek state is set before the hint update so the thumbnail logic already sees
            // isUserSeeking as true.
            setUserSeeking(true)
            updateHints(progress)
            onSeekChangedListener?.onUserIsSeeking(getPositionFromProgress(progress))
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        setUserSeeking(true)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        setUserSeeking(false)
    }

    private fun clearView() {
        durationView.visibility = GONE
        hintContainer.visibility = GONE
        progressBar.visibility = GONE
        progressBar.progress = 0
        // The max is reset here, so the next timeline with a duration finds a different max and
        // recomputes the key increment.
        progressBar.max = 1000
        progressBar.secondaryProgress = 0
    }

    private fun updateDuration() {
        // Only on-demand timelines show a total duration; live and DVR windows hide it.
        durationView.visibility = if (isOnDemand) VISIBLE else GONE
        if (isOnDemand) {
            TextViewUtils.setTextIfNotEqual(durationView, stringForTimeInMs(timeLine.durationMs))
            TextViewUtils.setContentDescriptionIfNotEqual(durationView, accessibilityDurationFormatter.format(timeLine.durationMs))
        }
    }

    private fun updateHints(progress: Int) {
        if (slimMode) {
            return
        }
        val time = getPositionFromProgress(progress)
        var hintTextColor = R.color.srg_grey_23
        val hintTime: String
        val hintDescription: String
        val iconId: Int
        if (isLiveDvr || isLiveOnly) {
            // The live label is shown only when not seeking, so dragging onto the live edge still
            // shows a clock time until the seek ends.
            if (!isUserSeeking && timeLine.isAtLivePosition(time)) {
                hintTime = context.getString(R.string.LIVE_PLAYER_INDICATOR)
                hintDescription = context.getString(R.string.ACCESSIBILITY_LIVE_PLAYER_INDICATOR)
                iconId = 0
                hintTextColor = R.color.srg_red_light
            } else {
                // For live windows the offset is turned into a wall-clock date by the timeline and
                // shown with a clock icon.
                val date = timeLine.getTime(time)
                hintTime = timeFormatter.format(date)
                hintDescription = accessibilityTimeFormatter.format(date)
                iconId = R.drawable.ic_horloge
            }
        } else {
            // On-demand hints show elapsed time, such as 65 000 ms as 01:05.
            hintTime = stringForTimeInMs(time)
            hintDescription = accessibilityDurationFormatter.format(time)
            iconId = 0
        }
        TextViewUtils.setTextIfNotEqual(hintTimeView, hintTime)
        TextViewUtils.setContentDescriptionIfNotEqual(hintTimeView, hintDescription)
        hintTimeView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)

        // The background is tinted with the text color, red at the live edge and grey otherwise.
        hintContainer
            .background
            .colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(context, hintTextColor), BlendModeCompat.SRC_ATOP)

        // The thumbnail is shown at once when seeking with a provider; a null preview below hides
        // it again.
        thumbnailImage.visibility = if (isUserSeeking && previewProvider != null) VISIBLE else GONE

        if (isUserSeeking && previewProvider != null && hintContainer.visibility == VISIBLE) {
            previewProvider?.let { previewProvider ->
                val thumbnailIndex = previewProvider.getThumbnailIndex(time)
                // Only a positive index different from the one shown fetches a bitmap; otherwise
                // the bitmap already set stays in place.
                if (thumbnailIndex > 0 && thumbnailIndex != currentThumbnailIndex) {
                    val preview = previewProvider.getPreview(thumbnailIndex)
                    thumbnailImage.visibility = if (preview != null) VISIBLE else GONE
                    thumbnailImage.setImageBitmap(preview)
                    if (preview != null) {
                        // The index is recorded only for a non-null bitmap, so a failed fetch is
                        // retried at the next update.
                        currentThumbnailIndex = thumbnailIndex
                    }
                }
            }
        }
    }

    private fun updateThumbnailAspectRatio(thumbnailAspectRatio: Float) {
        val layoutParams = thumbnailImage.layoutParams as LayoutParams
        // Wider-than-tall thumbnails keep the fixed width: with a 16:9 ratio and a 160 px width
        // the height is 90 px; others keep the fixed height.
        if (thumbnailAspectRatio > 1.0) {
            val width = resources.getDimension(R.dimen.thumbnail_fixed_width)
            layoutParams.width = width.toInt()
            layoutParams.height = (width / thumbnailAspectRatio).toInt()
        } else {
            val height = resources.getDimension(R.dimen.thumbnail_fixed_height)
            layoutParams.width = (height * thumbnailAspectRatio).toInt()
            layoutParams.height = height.toInt()
        }
    }

    private fun adjustHintViewPositionAndVisibility(hintView: View) {
        val thumbXPos = hourHintBaseX
        val width = hintView.width / 2f
        val totalWidth = this.width

        if (width != 0f && totalWidth != 0) {
            // The hint is centred on the thumb and clamped inside the view: in a 1000 px view a
            // 100 px hint over x 980 goes to 900, and over x 20 it goes to 0.
            val candidatePos = max(0f, thumbXPos - width)
            hintView.x = min((totalWidth - hintView.width).toFloat(), candidatePos)
        }
    }

    private val hourHintBaseX: Float
        get() {
            val progressWidth = (progressBar.width - progressBar.paddingLeft - progressBar.paddingRight).toFloat()
            // Thumb x is the progress fraction of the padded track plus left padding: track 1000
            // px, padding 20, progress 30 of 120 gives 270.
            return progressBar.progress * progressWidth / progressBar.max + progressBar.paddingLeft.toFloat()
        }

    private fun getProgressFromPosition(position: Long): Int {
        // The millisecond value is cut to Int before dividing by 1000, so remainders below a
        // second are dropped.
        return position.toInt() / 1000
    }

    private fun stringForTimeInMs(timeMs: Long): String {
        // Negative times print a placeholder; otherwise 3 725 000 ms prints 1:02:05 and 65 000 ms
        // prints 01:05.
        if (timeMs < 0) {
            return "--:--"
        }
        val totalSeconds = timeMs.toInt() / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    private val isLiveOnly: Boolean
        get() {
            // These three flags cover every combination of dynamic window and seekability, and
            // exactly one of them is true.
            return timeLine.isDynamicWindow && !timeLine.isSeekable
        }
    private val isLiveDvr: Boolean
        get() {
            return timeLine.isDynamicWindow && timeLine.isSeekable
        }
    private val isOnDemand: Boolean
        get() {
            return !timeLine.isDynamicWindow
        }

    private fun updateBuffering() {
        if (bufferingPercent > 0 && !timeLine.isDynamicWindow) {
            // Buffering counts only for on-demand timelines: 25% of 600 000 ms is 150 000 ms,
            // which is secondary progress 150.
            progressBar.secondaryProgress = getProgressFromPosition((timeLine.durationMs * (bufferingPercent.toDouble() / 100.0)).toLong())
        } else {
            progressBar.secondaryProgress = 0
        }
    }

    private fun getPositionFromProgress(progress: Int): Long {
        // The multiplication happens in Int before widening to Long, so 90 becomes 90 000 ms.
        return (progress * 1000).toLong()
    }

    fun isKeyCodeForSeekIncrement(keyCode: Int): Boolean {
        // Seven keys start a key seek; the seek bar itself steps on the first five, and
        // handleKeyEvent steps on the two media keys.
        return (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                || keyCode == KeyEvent.KEYCODE_MINUS
                || keyCode == KeyEvent.KEYCODE_EQUALS
                || keyCode == KeyEvent.KEYCODE_PLUS
                || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND)
    }

    private var userKeyListener: OnKeyListener? = null

    /**
     * The listener is stored rather than attached to this layout; handleKeyEvent calls it for keys
     * reaching the inner seek bar.
     */
    override fun setOnKeyListener(l: OnKeyListener?) {
        this.userKeyListener = l
    }

    inner class SeekbarAccessibilityDelegate : AccessibilityDelegate() {
        override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onInitializeAccessibilityEvent(host, event)
            // Don't read the progress as it sounds weird and it's done automatically as the
            // layout fields the view description. This also prevents double read when
            // the field receives the focus and the accessibility event is received as well.
            if (event.eventType != AccessibilityEvent.TYPE_VIEW_SELECTED) {
                durationView.text = durationView.text
            }
        }

        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            super.sendAccessibilityEvent(host, eventType)
        }

        override fun sendAccessibilityEventUnchecked(host: View, event: AccessibilityEvent) {
            // Content-changed and selected events from the seek bar are dropped; all other event
            // types pass through.
            if (event.eventType != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
                && event.eventType != AccessibilityEvent.TYPE_VIEW_SELECTED
            ) {
                super.sendAccessibilityEventUnchecked(host, event)
            }
        }

        override fun performAccessibilityAction(
            host: View,
            action: Int,
            args: Bundle?
        ): Boolean {
            // Scroll actions step the seek bar, so they open a seek and schedule its end the same
            // way a key press does, before the step runs.
            if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
                || action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
            ) {
                setUserSeeking(true)
                scheduleKeySeekEnd()
            }
            return super.performAccessibilityAction(host, action, args)
        }
    }

    companion object {
        private const val TAG = "LetterboxSeekbarView"

        /**
         * Default delay before considering a key event (left or right) as finished (timeout to remove the seek UI).
         */
        private const val KEY_DELAY: Long = 500 // ms

        /**
         * Marker for an unknown duration or position.
         */
        private const val TIME_UNSET: Long = Long.MIN_VALUE + 1
    }
}
