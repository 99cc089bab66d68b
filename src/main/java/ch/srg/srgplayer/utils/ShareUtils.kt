/*
 * Builds and starts Android share intents for media, segments, arbitrary share URLs, shows and
 * pages. Each public entry point gets the app entry point from the Context and derives a chooser
 * title, a subject and a URL; every URL except the one passed to shareMediaWithShareUrl comes from
 * playSRGConfig. It then records a tracker event and hands these values to createShareIntent,
 * which fills a ShareCompat.IntentBuilder with plain text. Tracking runs before startActivity, so
 * the event is recorded even if launching the intent throws. mergeTitle builds the "show - media"
 * subjects used for media and segments.
 */
package ch.srg.srgplayer.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.core.app.ShareCompat

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.SRGSubDivision
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.common.analytics.hiddenevents.shareMedia
import ch.srg.srgplayer.common.analytics.hiddenevents.shareShow
import ch.srg.srgplayer.common.analytics.hiddenevents.shareMicroPage
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.utils.extension.isNotEmpty

object ShareUtils {

    /**
     * MIME type set on every share intent, because the URL is sent as plain text rather than as a
     * stream.
     */
    private const val TYPE = "text/plain"

    @JvmStatic
    fun createShareIntent(shareTitle: String, shareSubject: String, url: String, intentBuilder: ShareCompat.IntentBuilder): Intent {
        intentBuilder.setChooserTitle(shareTitle)
        // An empty subject is skipped, so the intent gets no subject at all instead of an empty
        // one.
        if (shareSubject.isNotEmpty()) {
            intentBuilder.setSubject(shareSubject)
        }
        intentBuilder.setText(url)
        intentBuilder.setType(TYPE)
        // Returns the intent built from the configured builder; callers start it themselves.
        return intentBuilder.intent
    }

    /**
     * Show chooser to share SRG play media
     */
    @JvmStatic
    fun shareMedia(context: Context, media: Media, source: String, atPosition: Long? = null) {
        val appEntryPoint = context.getAppEntryPoint()
        val intentBuilder = ShareCompat.IntentBuilder(context)
        val shareTitle = media.title
        // Example: media "Episode 3" in show "News" gives "News - Episode 3". The vendor on the
        // next line comes from media.show, so it is null when the media has no show.
        val shareSubject = mergeTitle(media.title, media.show?.title)
        val url = appEntryPoint.playSRGConfig.getBuMediaShareUrl(mediaType = PlaySRGConfig.getMediaType(media.mediaType), mediaId = media.id, mediaUrn = media.urn, vendor = media.show?.vendor, atPosition = atPosition)
        // The same atPosition goes to both the URL and the tracker; null means no start position.
        appEntryPoint.tracker.shareMedia(media.urn, source, atPosition)
        context.startActivity(createShareIntent(shareTitle, shareSubject, url, intentBuilder))
    }

    /**
     * Show chooser to share SRG play media
     */
    @JvmStatic
    fun shareMedia(context: Context, mediaComposition: MediaComposition, source: String, atPosition: Long? = null) {
        // The composition's main chapter is treated as the media; unlike the Media overload, the
        // vendor comes from the composition's channel, not its show.
        val media = mediaComposition.mainChapter
        val appEntryPoint = context.getAppEntryPoint()
        val intentBuilder = ShareCompat.IntentBuilder(context)
        val shareTitle = media.title
        val shareSubject = mergeTitle(media.title, mediaComposition.show?.title)
        val url = appEntryPoint.playSRGConfig.getBuMediaShareUrl(mediaType = PlaySRGConfig.getMediaType(media.mediaType), mediaId = media.id, mediaUrn = media.urn, vendor = mediaComposition.channel?.vendor, atPosition = atPosition)
        appEntryPoint.tracker.shareMedia(media.urn, source, atPosition)
        context.startActivity(createShareIntent(shareTitle, shareSubject, url, intentBuilder))
    }

    /**
     * Show chooser to share SRG play media
     */
    @JvmStatic
    fun shareSegment(context: Context, mediaComposition: MediaComposition, currentSegment: SRGSubDivision, source: String) {
        val appEntryPoint = context.getAppEntryPoint()
        val intentBuilder = ShareCompat.IntentBuilder(context)
        val media = mediaComposition.mainChapter
        val shareTitle = currentSegment.title
        // Example: segment "Goal", media "Match", show "Sport" gives "Goal - Sport - Match".
        val shareSubject = currentSegment.title + " - " + mergeTitle(media.title, mediaComposition.show?.title)
        // The segment's own type, id and URN identify it. No position argument is passed, and the
        // vendor comes from the composition's show.
        val url = appEntryPoint.playSRGConfig.getBuMediaShareUrl(mediaType = PlaySRGConfig.getMediaType(currentSegment.mediaType), mediaId = currentSegment.id, mediaUrn = currentSegment.urn, vendor = mediaComposition.show?.vendor)
        // Tracked with the segment URN, a null position and a trailing true, which the media
        // overloads do not pass.
        appEntryPoint.tracker.shareMedia(currentSegment.urn, source, null, true)
        context.startActivity(createShareIntent(shareTitle, shareSubject, url, intentBuilder))
    }

    /**
     * Show chooser to share SRG play media
     */
    @JvmStatic
    fun shareMediaWithShareUrl(context: Context, title: String, shareUrl: String, source: String) {
        val appEntryPoint = context.getAppEntryPoint()
        val intentBuilder = ShareCompat.IntentBuilder(context)
        // The given title serves as both chooser title and subject, and the share URL itself is
        // tracked in place of a URN.
        val shareTitle = title
        val shareSubject = title
        appEntryPoint.tracker.shareMedia(shareUrl, source, null)
        context.startActivity(createShareIntent(shareTitle, shareSubject, shareUrl, intentBuilder))
    }

    /**
     * The show title is prefixed only when it is non-empty and differs from the media title;
     * TextUtils.equals also treats two nulls as equal. Example: media "News", show "News" gives
     * just "News".
     */
    private fun mergeTitle(mediaTitle: String?, showTitle: String?): String {
        val shareSubject = StringBuilder()
        if (showTitle.isNotEmpty() && !TextUtils.equals(mediaTitle, showTitle)) {
            shareSubject.append(showTitle)
            shareSubject.append(" - ")
        }
        shareSubject.append(mediaTitle)
        return shareSubject.toString()
    }

    /**
     * Show chooser to share SRG Play show
     */
    @JvmStatic
    fun shareShow(context: Context, show: Show, source: String) {
        val appEntryPoint = context.getAppEntryPoint()
        val intentBuilder = ShareCompat.IntentBuilder(context)
        // Maps transmission to the type string for the show URL. Anything other than RADIO or
        // ONLINE, including a null transmission, yields "tv".
        val mediaType = when (show.transmission) {
            Transmission.RADIO -> "radio"
            Transmission.ONLINE -> "online"
            else -> "tv"
        }
        val url = appEntryPoint.playSRGConfig.getBuShowShareUrl(showId = show.id, mediaType = mediaType)
        appEntryPoint.tracker.shareShow(show.urn, source)
        context.startActivity(createShareIntent(show.title, show.title, url, intentBuilder))
    }

    /**
     * Shares a page. The URL is built from the whole Page object, and tracking uses the page id;
     * the page title is both chooser title and subject.
     */
    @JvmStatic
    fun shareMicroPage(context: Context, page: Page, source: String) {
        val appEntryPoint = context.getAppEntryPoint()
        val intentBuilder = ShareCompat.IntentBuilder(context)
        val url = appEntryPoint.playSRGConfig.getBuMicroPageShareUrl(microPage = page)
        appEntryPoint.tracker.shareMicroPage(page.id, source)
        context.startActivity(createShareIntent(page.title, page.title, url, intentBuilder))
    }

}
