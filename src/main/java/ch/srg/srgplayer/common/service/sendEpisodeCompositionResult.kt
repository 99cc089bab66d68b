/*
 * Runs the episode-composition request and answers the media browser result once. On success it
 * records a visit to the returned show under the channel URN, then sends the episodes as media
 * items. On failure it sends null.
 */
package ch.srg.srgplayer.common.service

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import ch.srg.dataProvider.integrationlayer.data.remote.EpisodeCompositionListResult

internal suspend fun sendEpisodeCompositionResult(
    call: suspend () -> Result<EpisodeCompositionListResult>,
    service: PlayMediaBrowserService,
    channelUrn: String,
    result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>
) {
    call.invoke().apply {
        if (isSuccess) {
            getOrThrow().let { showCompositionList ->
                service.storeShowVisit(channelUrn, showCompositionList.show)
                result.sendResult(service.createMediaItemList(showCompositionList.list))
            }
        }
        // A Result either succeeds or holds an exception, so only one of the two branches calls
        // sendResult.
        if (exceptionOrNull() != null) {
            result.sendResult(null)
        }
    }
}
