/*
 * Feeds a liveData block with the favorite-style show list for the given urns. With no urns it
 * emits an empty ShowListResult as Success and makes no request. Otherwise Loading comes first,
 * followed by Success with the ordered, filtered shows or Error with the thrown exception.
 */
package ch.srg.srgplayer.common.dataprovider

import androidx.lifecycle.LiveDataScope
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.common.data.PlayResponse

internal class PlayDataProviderFilteredShowListEmitter(
    private val urns: List<String>,
    private val provider: PlayDataProvider,
    private val transmission: Transmission?,
    private val channelId: String?,
) : suspend (LiveDataScope<PlayResponse<ShowListResult>>) -> Unit {

    override suspend operator fun invoke(scope: LiveDataScope<PlayResponse<ShowListResult>>) {
        if (urns.isEmpty()) {
            scope.emit(
                PlayResponse.Success(
                    ShowListResult(),
                ),
            )
            return
        }
        scope.emit(PlayResponse.Loading())

        val result = runCatching {
            provider.loadAndFilterShowList(urns, transmission, channelId)
        }
        result.onSuccess { scope.emit(PlayResponse.Success(it)) }
        result.exceptionOrNull()?.let { scope.emit(PlayResponse.Error(it)) }
    }
}
