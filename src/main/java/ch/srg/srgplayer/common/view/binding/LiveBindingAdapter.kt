/*
 * Renders live program state through data binding: remaining airtime as text and as spoken
 * description, a progress bar over the current slot, and a channel-colored live button. The
 * time-based adapters read start, end and current time from LiveMedia, and use the device clock
 * when currentTime is missing. The remaining-time rounding is written out twice, once for the
 * visible text and once inside the content description, so a change to one should be made in the
 * other as well.
 */
package ch.srg.srgplayer.common.view.binding

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.data.media.LiveMedia

@BindingAdapter("live_media")
fun TextView.setLiveRemainingTime(liveMedia: LiveMedia?) {
    // A missing media or end time becomes 0, which never exceeds the current time, so the view is
    // hidden.
    val endTime = liveMedia?.endTime?.time ?: 0
    val currentTime = liveMedia?.currentTime ?: System.currentTimeMillis()

    if (endTime > currentTime) {
        // Whole seconds left. For example, 5,400,000 ms left gives diff 5400, hours 1 and minutes
        // 30.
        val diff = ((endTime - currentTime) / 1000).toInt()
        val hours = diff / 3600
        var minutes = (diff % 3600) / 60
        val remainingTime: String
        if (hours > 0) {
            // round hours upper 30 minutes
            val hourApproximation = hours + minutes / 30
            remainingTime = resources.getQuantityString(R.plurals.HOURS, hourApproximation, hourApproximation)
        } else {
            // minimum 1 minute
            if (minutes == 0) minutes = 1
            remainingTime = resources.getQuantityString(R.plurals.MINUTES, minutes, minutes)
        }
        this.text = resources.getString(R.string.PLAYER_REMAINING_TIME, remainingTime)
        this.visibility = View.VISIBLE
    } else {
        this.text = null
        // INVISIBLE rather than GONE keeps the view's space in the layout.
        this.visibility = View.INVISIBLE
    }
}

@BindingAdapter("channelData", "isAtLiveEdge")
fun View.setLiveChannelBackgroundColor(channelData: ChannelData?, isAtLiveEdge: Boolean?) {
    // Without channel data the previous background is left as it is.
    if (channelData == null) return

    val radius = resources.getDimension(R.dimen.corner_radius)

    // A null isAtLiveEdge counts as false and gets the single-color button.
    if (isAtLiveEdge == true) {
        /* ******** Live button only at edge ********** */
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(channelData.getColor(), channelData.getSecondColor())
        )
            .apply {
                cornerRadius = radius
                // Inside apply, background names the enclosing View's property, so this installs
                // the drawable as the view's background.
                background = this
            }
    } else {
        /* ********* LIVE button ********* */
        ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius
                ), null, null
            )
        ).apply {
            paint.color = channelData.getColor()
            background = this
        }
    }
}

@BindingAdapter("now_and_next_progress")
fun ProgressBar.setLiveProgress(nowAndNextDisplayable: LiveMedia?) {
    /* ********* Determine progress ********* */
    val startTime = nowAndNextDisplayable?.startTime?.time ?: 0
    val endTime = nowAndNextDisplayable?.endTime?.time ?: 0
    val currentTime = nowAndNextDisplayable?.currentTime ?: System.currentTimeMillis()
    // Without a start time or a positive duration, the bar shows full. For example, start 1000,
    // end 5000 and current 2000 give 1000 * 100 / 4000 = 25; the multiplication happens in Long
    // before toInt.
    if (startTime > 0 && (endTime - startTime) > 0) {
        this.progress = ((currentTime - startTime) * 100 / (endTime - startTime)).toInt()
    } else {
        this.progress = 100
    }
}

@BindingAdapter("live_media")
fun View.setLiveMediaContentDescription (liveMedia: LiveMedia?) {
    // Joins the media title, the program title and, while time remains, the remaining-time
    // sentence, separated by spaces.
    val sb = StringBuilder()
    liveMedia?.media?.let { media ->
        sb.append(media.title)
        sb.append(" ")
    }
    sb.append(liveMedia?.title)
    val endTime = liveMedia?.endTime?.time ?: 0
    val currentTime = liveMedia?.currentTime ?: System.currentTimeMillis()

    if (endTime > currentTime) {
        val diff = ((endTime - currentTime) / 1000).toInt()
        val hours = diff / 3600
        var minutes = (diff % 3600) / 60
        val remainingTime: String
        if (hours > 0) {
            // round hours upper 30 minutes
            val hourApproximation = hours + minutes / 30
            remainingTime = resources.getQuantityString(R.plurals.HOURS, hourApproximation, hourApproximation)
        } else {
            // minimum 1 minute
            if (minutes == 0) minutes = 1
            remainingTime = resources.getQuantityString(R.plurals.MINUTES, minutes, minutes)
        }
        sb.append(" ")
        sb.append(resources.getString(R.string.PLAYER_REMAINING_TIME, remainingTime))
    }
    // The builder itself is assigned, because contentDescription takes any CharSequence.
    contentDescription = sb
}
