/*
 * Data-binding adapters that fill program-guide views from PlayProgram, Program, Media and Channel
 * values. They cover an image with progress and block reason, lines for duration, country, year
 * and genre, a season and episode line, a live badge, time ranges, a progress bar, item width and
 * accessibility descriptions. The text-building adapters append parts to a StringBuilder and
 * insert the localized separator only once something is already there, then hide the view when the
 * result is blank. Several adapters compare a program's start and end times with a given or
 * current date to choose between live progress and a stored playback position.
 */
package ch.srg.srgplayer.common.view.binding

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.utils.DurationFormatter
import ch.srg.srgplayer.common.utils.PlayDateFormatter
import ch.srg.srgplayer.common.utils.extension.BadgeInfo
import ch.srg.srgplayer.common.utils.extension.badgeInfo
import ch.srg.srgplayer.common.utils.extension.getProgressPercentage
import ch.srg.srgplayer.common.utils.extension.isInDate
import ch.srg.srgplayer.common.view.media.MediaImageView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter(
        value = ["program", "media", "nowDate", "progress"],
        requireAll = true
)
fun setProgramDescriptionImage(
        mediaImageView: MediaImageView,
        inputProgram: PlayProgram?,
        inputMedia: Media?,
        nowDate: Date?,
        inputPosition: Long?
) {
    // With requireAll, data binding calls this only when all four attributes are bound, but each
    // value can still be null; a null program leaves the image view untouched.
    val program = inputProgram ?: return
    // Progress comes from the program's own time window when program.isInDate(nowDate) holds,
    // otherwise from the media's saved position, and otherwise it is 0.
    val mediaProgress = when {
        nowDate != null && program.isInDate(nowDate) -> program.getProgressPercentage(nowDate)
        inputMedia != null && inputPosition != null -> inputMedia.getProgressPercentage(inputPosition)
        else -> 0
    }
    mediaImageView.imageUrl = program.imageUrl?.decorated(ImageSize.MEDIUM)
    mediaImageView.mediaProgress = mediaProgress
    // Passes the block reason name, or null when the media or its reason is missing.
    mediaImageView.setBlockingReason(inputMedia?.blockReason?.name, true)
}

@BindingAdapter("program_duration_and_attributes")
fun setProgramDurationAndAttributes(textView: TextView, program: PlayProgram?) {
    val sb = StringBuilder()
    val separator = textView.context.getString(R.string.TIME_SEPARATOR)

    // Build duration
    val programDuration = getProgramDurationLabel(textView.context, program)
    programDuration?.let { sb.append(it) }

    // Build production country and year
    if (program?.productionYear != null || program?.productionCountry != null) {
        // The separator is appended only after earlier text, so a program with only a genre shows
        // the genre without a leading separator.
        if (sb.isNotBlank()) {
            sb.append(separator)
        }
        // Country then year are joined by a space, and listOfNotNull drops whichever is missing,
        // so a year of 2020 alone yields "2020".
        sb.append(listOfNotNull(program?.productionCountry, program?.productionYear).joinToString(" "))
    }

    // Build genre
    if (program?.genre != null) {
        if (sb.isNotBlank()) {
            sb.append(separator)
        }
        sb.append(program.genre)
    }

    // Update layout
    val text = sb.toString()
    textView.setText(text)
    // A null program, or one with none of these parts, gives empty text, and the view is removed
    // from layout.
    textView.visibility = if (!text.isBlank()) View.VISIBLE else View.GONE
}

@BindingAdapter("program_season_and_episode")
fun setProgramSeasonAndEpisode(textView: TextView, program: PlayProgram?) {
    val sb = StringBuilder()

    // Add season number
    val seasonCount = program?.seasonNumber
    // Season and episode numbers of zero or below are treated as absent.
    if (seasonCount != null && seasonCount > 0) {
        sb.append(textView.resources.getString(R.string.SEASON_NB, seasonCount))
    }

    // Add episode number
    val episodeCount = program?.episodeNumber
    if (episodeCount != null && episodeCount > 0) {
        if (sb.isNotBlank()) {
            val separator = textView.context.getString(R.string.TIME_SEPARATOR)
            sb.append(separator)
        }
        sb.append(textView.resources.getString(R.string.EPISODE_NB, episodeCount))
    }

    // Update layout
    val text = sb.toString()
    textView.setText(text)
    textView.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
}

/**
 * Returns the formatted length of the scheduled window, or null for a null program or when the end
 * is not after the start. For example, 20:00 to 21:30 gives 5,400,000 ms, which is turned into a
 * minute count by DurationFormatter.getMinuteCount and then formatted.
 */
private fun getProgramDurationLabel(context: Context, program: PlayProgram?): String? {
    if (program == null) {
        return null
    }
    val durationMillis = program.endTime.time - program.startTime.time
    return if (durationMillis > 0) {
        val durationMinutes = DurationFormatter.getMinuteCount(durationMillis)
        DurationFormatter.formatDurationMinutes(context, durationMinutes, 1)
    } else {
        null
    }
}

@BindingAdapter(value = ["programBadge", "mediaBadge"], requireAll = true)
fun setProgramBadge(textView: TextView, programBadge: PlayProgram?, displayableMedia: SRGMediaMetadata?) {
    val context = textView.context
    // Any Media instance decides the badge, even when its badge is null; the program badge is used
    // only when no Media is given, including for metadata that is not a Media.
    val badgeInfo = if (displayableMedia != null && displayableMedia is Media) {
        displayableMedia.badgeInfo(context)
    } else if (programBadge != null) {
        programBadge.badgeInfo(context)
    } else {
        null
    }
    textView.setBadgeInfo(badgeInfo)
}

/**
 * The live badge appears only while the device's current time lies between the program's start and
 * end, and null is passed on otherwise.
 */
private fun PlayProgram.badgeInfo(context: Context): BadgeInfo? {
    return if (Date().isInDate(startTime, endTime)) {
        BadgeInfo(context.getString(R.string.LIVE_PLAYER_INDICATOR), ContextCompat.getColor(context, R.color.srg_red_light))
    } else {
        null
    }
}

@BindingAdapter("program_time")
fun setProgramTime(textView: TextView, program: Program?) {
    // Clearing first keeps a reused view bound to a null program from showing the previous
    // program's time.
    textView.text = null
    program?.let {
        textView.text = DurationFormatter.formatFromToTime(textView.context, program.startTime, program.endTime)
    }
}

@BindingAdapter("program_from_to")
fun setPlayProgramTime(textView: TextView, program: PlayProgram?) {
    textView.text = null
    program?.let {
        textView.text = DurationFormatter.formatFromToTime(textView.context, program.startTime, program.endTime)
    }
}

@BindingAdapter("programDetailsTime")
fun setProgramDetailsTime(textView: TextView, program: PlayProgram?) {
    // A null program leaves the previous text in place.
    program ?: return
    val hourFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val dateFormatter = PlayDateFormatter(textView.context, PlayDateFormatter.DATE_FORMAT_INTELLIGENT_DATE_ONLY)

    // Builds text such as "20:00 - 21:30 · " followed by the start date from PlayDateFormatter,
    // using a 24-hour pattern in the default locale.
    textView.text = "${hourFormat.format(program.startTime)} - ${hourFormat.format(program.endTime)} \u00b7 ${dateFormatter.format(program.startTime.time)}"
}

@BindingAdapter(value = ["program", "date"], requireAll = true)
fun setProgramProgress(progressBar: ProgressBar, program: Program?, date: Date?) {
    if (date == null || program == null) {
        progressBar.visibility = View.GONE
        return
    }

    // The bar is shown only while the date lies within the program's window, and a max of 100 lets
    // the percentage map directly onto it.
    if (date.isInDate(program.startTime, program.endTime)) {
        progressBar.max = 100
        progressBar.progress = program.getProgressPercentage(date)
        progressBar.visibility = View.VISIBLE
    } else {
        progressBar.visibility = View.GONE
    }
}

@BindingAdapter("program_width")
fun setProgramItemLayoutWidth(view: View, width: Number) {

    // The view must already have layout params. Assigning them back after the change makes the
    // view request a new layout, and a fractional width is truncated, so 120.7 becomes 120.
    with(view.layoutParams) {
        this.width = width.toInt()
        view.layoutParams = this
    }

}

@BindingAdapter("timelineTime")
fun setProgramTimelineTime(textView: TextView, date: Date) {
    // Formats the date as wall-clock time.
    textView.text = PlayDateFormatter(textView.context, PlayDateFormatter.DATE_FORMAT_WALLCLOCK_TIME).format(date.time)
}

/**
 * Link an event to a content description
 */
@BindingAdapter("program_content_description", "channel_content_description")
fun setProgramContentDescription(view: View, program: Program?, channel: Channel?) {
    // A program takes precedence over a channel, and when both are null the existing content
    // description is kept.
    if (program != null) {
        val formatter = PlayDateFormatter(view.context, PlayDateFormatter.DATE_FORMAT_WALLCLOCK_TIME)
        val startTime = formatter.format(program.startTime.time)
        val endTime = formatter.format(program.endTime.time)
        view.contentDescription = view.resources.getString(R.string.PROGRAM_CONTENT_DESCRIPTION, program.title, startTime, endTime)
    } else if (channel != null) {
        view.contentDescription = channel.title
    }

}

@BindingAdapter("channel_text")
fun setChannelTextIfPlaceholder(textView: TextView, channel: PlayChannel?) {
    channel?.let {
        // The title text is shown only as a fallback when the channel has no image URL, but it is
        // set in either case.
        textView.visibility = if (it.imageUrl == null) View.VISIBLE else View.GONE
        it.imageUrl
        textView.text = it.title
    }
}
