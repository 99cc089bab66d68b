/*
 * Runs a media-list request and answers the browser once. It sends the media converted to items on
 * success and null on failure. Only one branch sends, because a Result either succeeds or carries
 * an exception.
 */
package ch.srg.srgplayer.common.service

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult

internal suspend fun sendMediaListResult(
    call: suspend () -> Result<MediaListResult>,
    result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>,
    service: PlayMediaBrowserService
) {
    call.invoke().let { apiResult ->
        if (apiResult.isSuccess) {
            result.sendResult(
                service.createMediaItemList(apiResult.getOrThrow())
            )
        }
        if (apiResult.exceptionOrNull() != null) {
            result.sendResult(null)
        }
    }
}
