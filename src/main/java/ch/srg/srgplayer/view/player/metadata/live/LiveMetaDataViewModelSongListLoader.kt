/*
 * Feeds a LiveData builder with a channel's song list. It reads the model's current media
 * composition once, calls the data provider only for radio channels whose main chapter isn't known
 * to be video, and emits exactly one result per call.
 */
package ch.srg.srgplayer.view.player.metadata.live

import androidx.lifecycle.LiveDataScope

import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SongListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging

/**
 * Emits the song list of a radio channel, or an empty list for other channels or video content.
 */
internal class LiveMetaDataViewModelSongListLoader(
    private val channel: Channel?,
    private val model: LiveMetaDataViewModel
) : suspend (LiveDataScope<SongListResult>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<SongListResult>) {
        val mediaComposition = model.mediaComposition.value
        // A composition not yet loaded doesn't block loading; only a known video main chapter
        // does.
        if (channel == null || Transmission.RADIO != channel.transmission ||
            (mediaComposition != null && MediaType.VIDEO == mediaComposition.mainChapter.mediaType)
        ) {
            scope.emit(SongListResult(emptyList()))
        } else {
            // Uses the channel's own vendor and unlimited paging.
            val response = model.ilDataProvider.getRadioSongListByChannelId(
                channel.vendor,
                channel.id,
                IlPaging.Unlimited
            )
            // A failure emits an empty list, so observers still receive a value.
            response.onSuccess {
                scope.emit(it)
            }.onFailure { scope.emit(SongListResult(emptyList())) }
        }
    }
}
