package ch.srg.srgplayer.common.analytics.hiddenevents

import ch.srg.analytics.HiddenEventLabels
import ch.srg.srgplayer.common.analytics.Tracker

/**
 * One event name for every kind of share. The first label tells media, segment, show and micro
 * page apart.
 */
private const val SHARE_EVENT = "content_share"

/**
 * Sharing of a media or of one of its segments; the position, in milliseconds, is sent when the
 * link starts at it.
 */
fun Tracker.shareMedia(urn: String, source: String, atPosition: Long?, isSegment: Boolean = false) {
    val labels = HiddenEventLabels(if (isSegment) "segment" else "media", urn, source)
    if (atPosition != null) {
        // The position is sent in extra value slot 1 as decimal text, for example "90000" for 1.5
        // minutes.
        labels.setExtraValue(1, atPosition.toString())
    }
    sendHiddenEvent(SHARE_EVENT, labels)
}

fun Tracker.shareShow(urn: String, source: String) {
    sendHiddenEvent(SHARE_EVENT, HiddenEventLabels("show", urn, source))
}

fun Tracker.shareMicroPage(pageId: String, source: String) {
    sendHiddenEvent(SHARE_EVENT, HiddenEventLabels("micro_page", pageId, source))
}
