/*
 * Runs a single-media request and answers the browser with a one-element list holding that media
 * as an item. It sends null instead when the request fails, and only one of the two branches can
 * run.
 */
package ch.srg.srgplayer.common.service

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import ch.srg.dataProvider.integrationlayer.data.remote.Media

internal suspend fun sendMediaResult(
    call: suspend () -> Result<Media>,
    result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>,
    service: PlayMediaBrowserService
) {
    call.invoke().let { apiResult ->
        if (apiResult.isSuccess) {
            result.sendResult(
                listOf(service.createMediaItem(apiResult.getOrThrow()))
            )
        }
        if (apiResult.exceptionOrNull() != null) {
            result.sendResult(null)
        }
    }
}
