/*
 * Gathers a paged show list and sends all of it to the browser when the last page arrives. Each
 * page's shows are added to a copy of the shows gathered so far. When another page exists, that
 * copy goes to fetchShowListResult with a request for the next URL.
 */
package ch.srg.srgplayer.common.service

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult

internal suspend fun sendShowListPage(
    call: suspend () -> Result<ShowListResult>,
    previousList: List<Show>,
    result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>,
    service: PlayMediaBrowserService
) {
    call.invoke().apply {
        if (isSuccess) {
            getOrThrow().let { apiResult ->
                if (!apiResult.isEmpty()) {
                    // Copying leaves previousList untouched. For example, 20 gathered shows plus a
                    // page of 10 give a 30-show list.
                    val mediaList: MutableList<Show> = ArrayList(previousList)
                    mediaList.addAll(apiResult)
                    // A null next marks the last page, so the full list is converted and sent.
                    if (apiResult.next == null) {
                        result.sendResult(
                            service.createShowItemList(mediaList)
                        )
                    } else {
                        // Keep accumulating pages until there is no next page
                        service.fetchShowListResult(result, mediaList) {
                            // The !! relies on the null check above, because the captured
                            // apiResult does not change.
                            service.ilDataProvider.getShowListNextUrl(apiResult.next!!)
                        }
                    }
                } else {
                    // An empty page sends null, even when previousList already holds shows from
                    // earlier pages.
                    result.sendResult(null)
                }
            }
        }
        if (exceptionOrNull() != null) {
            result.sendResult(null)
        }
    }
}
