/*
 * Shows a single status caption for a media segment: a live badge, a start time or duration, or a
 * notice that content has expired or is not yet available. setSegment picks the case from the
 * segment's blocking reason and the live flag. setDuration writes the text, sets or clears the
 * clock icon, and hides the caption when the text is empty.
 */
package ch.srg.srgmediaplayer.fragment.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ch.srg.mediaplayer.segment.model.BlockingReason
import ch.srg.mediaplayer.segment.model.Segment
import ch.srg.srgmediaplayer.fragment.R
import ch.srg.srgmediaplayer.fragment.utils.DateFormatter
import ch.srg.srgmediaplayer.fragment.utils.TextViewUtils

class SegmentDurationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so each formatter is built only the first time a caption needs it.
     */
    private val formatterHHmm by lazy { DateFormatter(context, DateFormatter.DATE_FORMAT_TIME) }
    private val formatterDuration by lazy { DateFormatter(context, DateFormatter.DATE_FORMAT_SHORT_DURATION) }

    private val durationCaption: TextView
    private val liveCaption: TextView

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.segment_duration_view, this)
        durationCaption = findViewById(R.id.caption_segment_duration)
        liveCaption = findViewById(R.id.caption_segment_live)
    }

    fun setSegment(segment: Segment, isLive: Boolean = false) {
        val blockingReason = segment.blockingReason
        val isPlayableSegment = BlockingReason.isNotBlocked(blockingReason)
        // The live badge appears only when the segment is live and not blocked.
        liveCaption.visibility = if (isLive && isPlayableSegment) View.VISIBLE else View.GONE
        // A live segment never shows the duration caption, blocked or not.
        if (isLive) {
            durationCaption.visibility = View.GONE
        } else if (isPlayableSegment) {
            // A mark-in date wins and is shown as a time of day with a clock icon. Otherwise a
            // nonzero duration is shown, and with neither the caption is hidden.
            if (segment.markIn.date != null) {
                setDuration(formatterHHmm.format(segment.markIn.date!!.time), R.drawable.ic_horloge)
            } else if (segment.duration != 0L) {
                setDuration(formatterDuration.format(segment.duration))
            } else {
                durationCaption.visibility = View.GONE
            }
        } else {
            // An end-date block shows the expired notice, a start-date block shows the coming-soon
            // notice, and any other block hides the caption.
            if (BlockingReason.isEndDate(blockingReason)) {
                setDuration(resources.getString(R.string.CONTENT_EXPIRED))
            } else if (BlockingReason.isStartDate(blockingReason)) {
                setDuration(resources.getString(R.string.PLAYBACK_BEGIN_SOON))
            } else {
                durationCaption.visibility = View.GONE
            }
        }
    }

    private fun setDuration(newDuration: CharSequence, leftDrawable: Int = 0) {
        if (TextUtils.isEmpty(newDuration)) {
            durationCaption.visibility = View.GONE
        } else {
            TextViewUtils.setTextIfNotEqual(durationCaption, newDuration)
            // The default drawable of 0 clears the icon, so every caption except the start time
            // drops the clock.
            durationCaption.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0)
            durationCaption.visibility = View.VISIBLE
        }
    }
}
