package ch.srg.srgplayer.common.view.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.utils.PlayDateFormatter

import com.google.android.material.button.MaterialButton

/**
 * Day and time, e.g. "Today · 14:05", "Yesterday · 09:30", a weekday within the week, the full
 * date for older times.
 */
@BindingAdapter("date_days_and_time")
fun formatDateDaysAndTime(textView: TextView, time: Long) {
    textView.text = PlayDateFormatter.format(textView.context, PlayDateFormatter.DATE_FORMAT_INTELLIGENT, time)
}

/**
 * Wall-clock time of the day, e.g. "14:05".
 */
@BindingAdapter("date_time")
fun formatDateTime(textView: TextView, time: Long) {
    textView.text = PlayDateFormatter.format(textView.context, PlayDateFormatter.DATE_FORMAT_WALLCLOCK_TIME, time)
}

/**
 * The watch-later button offers to add the media, or to remove it when a bookmark exists. A
 * bookmark marked deleted waits for synchronization and counts as absent.
 */
@BindingAdapter("bookmark")
fun setBookMarkButton(button: MaterialButton, bookmark: BookmarkEntity?) {
    // Null and deleted bookmarks both show the add state.
    val isInWatchLater = bookmark != null && !bookmark.deleted
    button.setIconResource(if (isInWatchLater) R.drawable.ic_watch_it_later_on else R.drawable.ic_watch_it_later_off)
    button.setText(if (isInWatchLater) R.string.MENU_REMOVE_FROM_WATCH_LATER_ITEM else R.string.MENU_ADD_TO_WATCH_LATER)
}

/**
 * The channel logo, when the channel has one. Without a logo the image is left empty and
 * invisible, and the channel title shows in its place (see setChannelTextIfPlaceholder).
 */
@BindingAdapter("channel_image")
fun setChannelImageOrPlaceholder(imageView: ImageView, channel: PlayChannel?) {
    val imageUrl = channel?.imageUrl
    // INVISIBLE rather than GONE keeps the logo's space, so the layout does not shift when a
    // channel has no logo.
    imageView.visibility = if (imageUrl != null) View.VISIBLE else View.INVISIBLE
    imageView.loadImageFitCenter(imageUrl, ImageSize.SMALL)
}

/**
 * The youth protection label with its coloured marker; hidden when the content has no youth
 * protection.
 */
@BindingAdapter("youth_protection_color")
fun setYouthProtectionLabel(textView: TextView, youthProtectionColor: YouthProtectionColor?) {
    when (youthProtectionColor) {
        YouthProtectionColor.RED -> {
            textView.setText(R.string.YOUTH_PROTECTION_RED)
            // A relative start drawable keeps the marker before the text in right-to-left layouts
            // too.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_youth_protection_red, 0, 0, 0)
            textView.visibility = View.VISIBLE
        }
        YouthProtectionColor.YELLOW -> {
            textView.setText(R.string.YOUTH_PROTECTION_YELLOW)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_youth_protection_yellow, 0, 0, 0)
            textView.visibility = View.VISIBLE
        }
        null -> {
            textView.text = null
            // GONE frees the label's space when there is no youth protection.
            textView.visibility = View.GONE
        }
    }
}
