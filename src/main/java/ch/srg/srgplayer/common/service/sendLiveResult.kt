/*
 * Builds the item list for a radio channel. When the stream request returns streams, a playable
 * listen-to-live entry is put at the front of the caller's list and the list is sent. On failure
 * the list is sent as it was given.
 */
package ch.srg.srgplayer.common.service

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import androidx.media.MediaBrowserServiceCompat
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.srgplayer.common.R

internal suspend fun sendLiveResult(
    call: suspend () -> Result<MediaListResult>,
    service: PlayMediaBrowserService,
    channelId: String,
    mediaItems: MutableList<MediaBrowserCompat.MediaItem>,
    result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>
) {
    call.invoke().apply {
        if (isSuccess) {
            getOrThrow().let { streams ->
                if (streams.isNotEmpty()) {
                    // A stored regional choice for this channel is used first. When that value is
                    // null or empty (TextUtils.isEmpty treats both as empty), the first stream's
                    // URN is used instead.
                    val liveUrn = service.playPreferences.getRadioRegional(channelId).let {
                        if (TextUtils.isEmpty(it)) {
                            streams[0].urn
                        } else {
                            it
                        }
                    }
                    // The icon resource comes from the channel's data and is loaded with no theme.
                    val radioIcon = ResourcesCompat.getDrawable(
                        service.resources,
                        service.channelDataRepository.getRadioChannelIcon(
                            service.channelDataRepository.findChannelData(channelId),
                        ),
                        /* theme = */ null
                    )
                    val liveElement = MediaDescriptionCompat.Builder()
                        .setMediaId(liveUrn)
                        .setTitle(service.getString(R.string.AUTO_LISTEN_TO_LIVE))
                        .setIconBitmap(radioIcon?.let {
                            // The drawable is scaled to a 256 by 256 bitmap. When no drawable was
                            // found, the entry has no icon.
                            PlayMediaBrowserService.drawableToBitmap(
                                it,
                                256,
                                256
                            )
                        }).build()

                    // Index 0 puts the live entry before the items the caller already added, and
                    // it changes the caller's list in place.
                    mediaItems.add(
                        0, MediaBrowserCompat.MediaItem(
                            liveElement, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
                        )
                    )
                }
                // This also runs when streams is empty, so the browser still gets the caller's
                // items without a live entry.
                result.sendResult(mediaItems)
            }
        }
        if (exceptionOrNull() != null) {
            // On failure the existing items are sent instead of null, so the browser still gets a
            // list.
            result.sendResult(mediaItems)
        }
    }
}
