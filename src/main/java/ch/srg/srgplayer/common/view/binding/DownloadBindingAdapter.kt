package ch.srg.srgplayer.common.view.binding

import android.app.DownloadManager
import android.content.Context
import android.text.format.Formatter
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.data.entity.MediaDownloadProgress
import ch.srg.srgplayer.common.utils.DurationFormatter
import ch.srg.srgplayer.common.utils.PlayDateFormatter
import ch.srg.srgplayer.common.utils.extension.hasDownload

import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.text.NumberFormat

/**
 * Pending, running and paused downloads are in progress; the other DownloadManager statuses are
 * finished (successful or failed).
 */
private fun isDownloadInProgress(downloadStatus: Int?): Boolean =
    downloadStatus == DownloadManager.STATUS_PENDING
            || downloadStatus == DownloadManager.STATUS_RUNNING
            || downloadStatus == DownloadManager.STATUS_PAUSED

/**
 * Downloaded, downloading, or download possible (no download yet, or a failed one).
 */
@BindingAdapter("download_status")
fun setDownloadButtonImage(fab: FloatingActionButton, downloadStatus: Int?) {
    fab.setImageResource(
        when {
            // Success is checked before the in-progress statuses. Anything else, failed or null,
            // offers a new download.
            downloadStatus == DownloadManager.STATUS_SUCCESSFUL -> R.drawable.ic_downloaded
            isDownloadInProgress(downloadStatus) -> R.drawable.ic_downloading
            else -> R.drawable.ic_download
        }
    )
}

/**
 * A download row reads like its media; in edit mode a tap deletes the download, and the
 * description says so.
 */
@BindingAdapter("media_download", "edit_mode")
fun setDownloadContentDescription(view: View, mediaDownload: MediaDownload?, editMode: Boolean) {
    // Edit mode needs a download to name. Without one, the row reads like a media, which is empty
    // for null.
    view.contentDescription = if (editMode && mediaDownload != null) {
        view.resources.getString(R.string.ACCESSIBILITY_DELETE_ITEM_FROM_DOWNLOADS, mediaDownload.title)
    } else {
        getMediaContentDescription(view.context, mediaDownload)
    }
}

/**
 * The percentage downloaded, e.g. "42 %", shown while the download is in progress; a progress not
 * known yet counts as 0.
 */
@BindingAdapter("download_progress", "download_status")
fun setDownloadPercent(textView: TextView, progress: MediaDownloadProgress?, downloadStatus: Int?) {
    if (isDownloadInProgress(downloadStatus)) {
        // The percent format multiplies by 100, so 42 is passed as 0.42. Spacing and sign follow
        // the device locale.
        val percent = progress?.percent() ?: 0
        textView.text = NumberFormat.getPercentInstance().format(percent / 100.0)
        textView.visibility = View.VISIBLE
    } else {
        textView.visibility = View.GONE
    }
}

/**
 * The size of the downloaded file, e.g. "85 MB"; hidden while the size is not known.
 */
@BindingAdapter("download_size")
fun setDownloadSize(textView: TextView, size: Long?) {
    // A size of 0 or less counts as unknown and hides the view.
    if (size != null && size > 0) {
        textView.text = Formatter.formatShortFileSize(textView.context, size)
        textView.visibility = View.VISIBLE
    } else {
        textView.text = null
        textView.visibility = View.GONE
    }
}

/**
 * An icon before the text: downloaded, downloading, or, when the media has no download yet and
 * offers one, download possible. The text itself is left as it is.
 */
@BindingAdapter("download_status", "media")
fun TextView.setDownloadingStateOrDownloadPossible(downloadStatus: Int?, media: Media?) {
    setDrawableLeft(
        when {
            downloadStatus == DownloadManager.STATUS_SUCCESSFUL -> R.drawable.ic_downloaded
            isDownloadInProgress(downloadStatus) -> R.drawable.ic_downloading
            // Livestreams never get the download icon, even when they have podcast urls.
            media != null && !media.isLive && media.hasDownload() -> R.drawable.ic_download
            else -> 0
        }
    )
}

/**
 * What a media item reads as: its title, the show title when it differs, the duration and the
 * date, e.g. "Episode 3, The show, 45 minutes, 12 March 2024". Livestreams have neither duration
 * nor date. Empty for no media.
 */
fun getMediaContentDescription(context: Context, media: SRGMediaMetadata?): String {
    if (media == null) {
        return ""
    }
    // The media title always comes first. Blank parts are filtered out at the end.
    val parts = mutableListOf(media.title)
    if (media is Media) {
        media.show?.title?.takeIf { it.isNotBlank() && it != media.title }?.let { parts.add(it) }
    }
    if (!media.isLive) {
        // A zero duration adds no duration part, but the date is still added for any media that is
        // not live.
        if (media.duration > 0) {
            parts.add(DurationFormatter.formatDurationMinutes(context, DurationFormatter.getMinuteCount(media.duration)))
        }
        parts.add(PlayDateFormatter.format(context, PlayDateFormatter.DATE_FORMAT_ACCESSIBLE_DATE, media.date))
    }
    return parts.filter { it.isNotBlank() }.joinToString(", ")
}

/**
 * The Java name differs because both functions would compile to the same static method taking a
 * Context and a media.
 */
@JvmName("getMediaContentDescriptionFromContext")
fun Context.getMediaContentDescription(media: SRGMediaMetadata?): String = getMediaContentDescription(this, media)
