package ch.srg.srgplayer.common.utils.extension

import android.content.Context

import androidx.core.content.ContextCompat

import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Presentation
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Type
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.media.MediaCapabilities
import ch.srg.srgplayer.common.utils.PlayDateFormatter

import java.util.Date

/**
 * A null list and an empty list both mean no subtitles.
 */
fun Media.hasSubtitles(): Boolean = !subtitleList.isNullOrEmpty()

fun Media.hasAudioDescription(): Boolean = MediaCapabilities.hasAudioDescription(audioTrackList)

fun Media.hasMultiAudioTrack(): Boolean = MediaCapabilities.hasMultiAudioTrack(audioTrackList)

/**
 * True when a podcast file can be downloaded for this media.
 */
fun SRGMediaMetadata.hasDownload(): Boolean = !podcastHdUrl.isNullOrEmpty() || !podcastSdUrl.isNullOrEmpty()

/**
 * The Java name differs because the is360 property below compiles to a getter with the same JVM
 * name and receiver.
 */
@JvmName("isMedia360")
fun Media.is360(): Boolean = presentation == Presentation.VIDEO_360

/**
 * False for a null media.
 */
val Media?.is360: Boolean
    get() = this != null && is360()

/**
 * An episode whose broadcast date is still to come: it is online before it is on air.
 */
val SRGMediaMetadata.isPublishedInAdvance: Boolean
    get() = type == Type.EPISODE && date.after(Date())

/**
 * Percentage of the duration reached at the position, in milliseconds, from 0 to 100; 0 for a
 * media without duration.
 */
fun SRGMediaMetadata.getProgressPercentage(position: Long): Int {
    // A zero or negative duration would divide by zero or give a meaningless ratio.
    if (duration <= 0) {
        return 0
    }
    // Multiplying before dividing keeps the Long division exact enough, e.g. 30 000 of 120 000 ms
    // gives 25. A position past the end is capped at 100.
    return (100 * position / duration).coerceIn(0, 100).toInt()
}

/**
 * "Live" for a livestream on air now, "Soon" for one still to start, null for other media.
 */
fun SRGMediaMetadata.badgeInfo(context: Context): BadgeInfo? {
    val now = Date()
    return when {
        type == Type.LIVESTREAM -> liveBadgeInfo(context)
        type != Type.SCHEDULED_LIVESTREAM -> null
        // The start checks come before the end checks, so a stream blocked by its start date shows
        // Soon even if an end date is also set.
        blockReason == BlockReason.STARTDATE || validFrom?.after(now) == true ->
            BadgeInfo(context.getString(R.string.SOON), ContextCompat.getColor(context, R.color.srg_grey_4A))
        blockReason == BlockReason.ENDDATE || validTo?.before(now) == true -> null
        else -> liveBadgeInfo(context)
    }
}

private fun liveBadgeInfo(context: Context) =
    BadgeInfo(context.getString(R.string.LIVE_PLAYER_INDICATOR), ContextCompat.getColor(context, R.color.srg_red_light))

/**
 * Show title and date, e.g. "News, 12.03.2024"; the show title is left out when it repeats the
 * media title, and the date for a livestream. Null when there is neither.
 */
fun Media.formatSubtitle(context: Context): String? {
    val parts = mutableListOf<String>()
    // The show title is dropped when blank or equal to the media title, so it does not show twice.
    show?.title?.takeIf { it.isNotBlank() && it != title }?.let { parts.add(it) }
    if (!isLive) {
        if (isPublishedInAdvance) {
            parts.add(context.getString(R.string.IN_ADVANCE))
        } else {
            PlayDateFormatter.format(context, PlayDateFormatter.DATE_FORMAT_INTELLIGENT_DATE_ONLY, date)
                ?.takeIf { it.isNotBlank() }
                ?.let { parts.add(it) }
        }
    }
    return parts.takeIf { it.isNotEmpty() }?.joinToString(context.getString(R.string.TIME_SEPARATOR))
}
