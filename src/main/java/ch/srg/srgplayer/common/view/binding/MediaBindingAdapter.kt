/*
 * Binds media metadata to badges, capability indicators, list items, download thumbnails and text
 * labels. Duration and content-description text come from shared helpers that other adapters, such
 * as the PAC ones, use as well. The capability indicators combine the media's own flags with the
 * user's subtitle and audio-description preferences, which are read from the application object
 * unless the caller asks to ignore them. Live media gets neither a duration label nor a date line.
 */
package ch.srg.srgplayer.common.view.binding

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.common.BasePlayApplication
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.utils.DurationFormatter
import ch.srg.srgplayer.common.utils.PlayDateFormatter
import ch.srg.srgplayer.common.utils.extension.BadgeInfo
import ch.srg.srgplayer.common.utils.extension.getRemainingTime
import ch.srg.srgplayer.common.utils.extension.badgeInfo
import ch.srg.srgplayer.common.utils.extension.hasAudioDescription
import ch.srg.srgplayer.common.utils.extension.hasMultiAudioTrack
import ch.srg.srgplayer.common.utils.extension.hasSubtitles
import ch.srg.srgplayer.common.utils.extension.is360
import ch.srg.srgplayer.common.utils.extension.isPublishedInAdvance
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView
import ch.srg.srgplayer.common.view.media.MediaImageView
import ch.srg.srgplayer.common.view.media.MediaItemView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("mediaBadge")
fun TextView.setMediaBadge(displayableMedia: SRGMediaMetadata?) {
    // A null media gives a null badge, which hides the view.
    val badgeInfo = displayableMedia?.badgeInfo(this.context)
    this.setBadgeInfo(badgeInfo)
}

/**
 * This is not a binding adapter, so it can be called directly with a BadgeInfo that has already
 * been computed. When there is no badge the view is GONE. Otherwise the existing background
 * drawable is tinted with the badge color, and a view without a background shows no color.
 */
fun TextView.setBadgeInfo(badgeInfo: BadgeInfo?) {
    if (badgeInfo == null) {
        this.visibility = View.GONE
    }
    else {
        this.text = badgeInfo.text
        this.visibility = View.VISIBLE
        // Tints the current background in place; inside apply, background again names the view's
        // property.
        background?.apply {
            setTint(badgeInfo.color)
            background = this
        }
    }
}

@BindingAdapter("media")
fun MediaCapabilitiesView.setMediaCapabilities(media: Media?) {
    // Passes false, so the user's preferences decide whether the subtitle and audio-description
    // indicators appear.
    setMediaCapabilities(media, false)
}

@BindingAdapter("media", "ignoreUserPref")
fun MediaCapabilitiesView.setMediaCapabilities(media: Media?, ignoreUserPref: Boolean) {
    val playApp = BasePlayApplication.get(this.context)
    val userPreferences = playApp.userPreferences

    this.setYouthProtection(media?.youthProtectionColor)
    // The subtitle indicator needs subtitles on the media and, unless ignoreUserPref is set, the
    // user's choice to show them. The audio-description indicator follows the same rule.
    this.setIndicatorSt((ignoreUserPref || userPreferences.userShowSubtitles) && media != null && media.hasSubtitles())
    this.setIndicatorBicanal(media != null && media.hasMultiAudioTrack())
    this.setIndicatorAd((ignoreUserPref || userPreferences.userShowAudioDescription) && media != null && media.hasAudioDescription())
    this.setIndicator360(media.is360)
}


@BindingAdapter("media", "displayShowTitle")
fun MediaItemView.setMediaToMediaItemView(media: Media?, displayShowTitle: Boolean?) {
    // A missing displayShowTitle defaults to showing the title.
    this.displayShowTitle = displayShowTitle ?: true
    this.media = media
}

@BindingAdapter("label")
fun MediaItemView.setLabelToMediaItemView(label:String?) {
    this.label = label
}

@BindingAdapter("mediaDownload", "progress")
fun MediaImageView.setMediaDownload(
    mediaDownload: MediaDownload?,
    progressBytes: Long?
) {
    // Without a download, the view keeps whatever it showed before.
    if (mediaDownload == null) {
        return
    }

    // A null progress leaves the last shown percentage unchanged.
    progressBytes?.let { progress ->
        this.mediaProgress = mediaDownload.getProgressPercentage(progress)
    }
    // Download thumbnails are always requested at the small size.
    this.imageUrl = mediaDownload.imageUrl.decorated(ImageSize.SMALL)
    this.indicator360 = mediaDownload.is360
    this.youthProtection = mediaDownload.youthProtectionColor
    this.durationLabel = getMediaDurationLabel(context, mediaDownload)

}

fun getMediaDurationLabel(context: Context, media: SRGMediaMetadata?): String? {
    // Returns no label for missing media, for a zero or negative duration, or for live media.
    // Callers treat null as "hide".
    if (media == null || media.duration <= 0 || media.isLive) {
        return null
    }
    val duration = media.duration
    val minuteCount = DurationFormatter.getMinuteCount(duration)
    return DurationFormatter.formatDurationMn(context, minuteCount, 1)
}


@BindingAdapter("media_duration")
fun TextView.setMediaDurationMn(media: Media?) {
    val durationLabel = getMediaDurationLabel(context, media)
    // isEmpty also covers the null returned for live media or media without a duration.
    if (TextUtils.isEmpty(durationLabel)) {
        this.visibility = View.GONE
    } else {
        this.text = durationLabel
        this.visibility = View.VISIBLE
    }
}

@BindingAdapter("media_time_and_remaining_time")
fun TextView.setMediaTimeAndRemainingTime(mediaMetadata: SRGMediaMetadata?) {
    // Live media hides the line. A null metadata goes past this check and shows an empty but
    // visible text.
    if (mediaMetadata?.isLive == true) {
        this.visibility = View.GONE
        return
    }

    // The pattern is the localized date format, then a middle dot, then 24-hour time.
    val fmtDate =
        SimpleDateFormat(context.getString(R.string.DATE_FORMAT) + " \u00b7 HH:mm", PlayDateFormatter.LOCALE)
    val builder = StringBuilder()
    mediaMetadata?.let { media ->
        if (media.isPublishedInAdvance) {
            builder.append(context.getString(R.string.IN_ADVANCE))
        } else {
            builder.append(fmtDate.format(media.date.time))
        }
        val remainingTime = Date().getRemainingTime(media.validTo)

        // The end of availability is added only when more than three days remain; a null remaining
        // time counts as 0 and adds nothing.
        if (DurationFormatter.getDayCount(remainingTime ?: 0) > 3) {
            // Uses the default locale, unlike the publication date formatter above.
            val fmtLimitDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            builder.append(context.getString(R.string.TIME_SEPARATOR) + context.resources.getString(R.string.AVAILABLE_UNTIL, fmtLimitDate.format(media.validTo!!.time)))
        }
    }
    this.text = builder.toString()
    this.visibility = View.VISIBLE
}

@BindingAdapter("accessibility_media")
fun View.setMediaContentDescription(media: Media?) {
   this.contentDescription = getMediaContentDescription(context, media)
}
