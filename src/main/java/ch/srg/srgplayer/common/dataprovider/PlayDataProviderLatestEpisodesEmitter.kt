/*
 * Feeds a liveData block with the latest episodes of the given shows. With no shows it emits an
 * empty Success and skips the request. Otherwise it emits Loading, then Success with the episodes
 * in the service's order, or Error with the exception from loadLatestEpisodeFromShows.
 */
package ch.srg.srgplayer.common.dataprovider

import androidx.lifecycle.LiveDataScope
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.data.PlayResponse

internal class PlayDataProviderLatestEpisodesEmitter(
    private val shows: List<Show>,
    private val provider: PlayDataProvider,
    private val pageSize: Int?,
) : suspend (LiveDataScope<PlayResponse<MediaListResult>>) -> Unit {

    override suspend operator fun invoke(scope: LiveDataScope<PlayResponse<MediaListResult>>) {
        if (shows.isEmpty()) {
            scope.emit(
                PlayResponse.Success(
                    MediaListResult(),
                ),
            )
            return
        }
        scope.emit(PlayResponse.Loading())

        val result = runCatching {
            provider.loadLatestEpisodeFromShows(shows, pageSize)
        }
        result.onSuccess { scope.emit(PlayResponse.Success(it)) }
        result.exceptionOrNull()?.let { scope.emit(PlayResponse.Error(it)) }
    }
}
