package ch.srg.srgmediaplayer.fragment.utils

import android.app.PendingIntent
import android.content.Context

/**
 * What the playback service and the media session show beside the media itself: the screen opened from the
 * player notification or the media session ([defaultNotificationPendingIntent], set by the app).
 */
class IlServiceMetaDataProvider(@Suppress("UNUSED_PARAMETER") context: Context) {
    /**
     * Null until the app sets it, so readers must handle there being no intent.
     */
    var defaultNotificationPendingIntent: PendingIntent? = null
}
