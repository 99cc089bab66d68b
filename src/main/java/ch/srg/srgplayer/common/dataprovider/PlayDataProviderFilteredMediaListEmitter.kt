/*
 * Feeds a liveData block with the filtered media list for the given urns. An empty urn list gives
 * an empty Success at once, with no request. Otherwise it emits Loading, then Success with the
 * filtered list, or Error carrying whatever loadAndFilterMediaList threw.
 */
package ch.srg.srgplayer.common.dataprovider

import androidx.lifecycle.LiveDataScope
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.common.data.PlayResponse

internal class PlayDataProviderFilteredMediaListEmitter(
    private val urns: List<String>,
    private val provider: PlayDataProvider,
    private val transmission: Transmission?,
    private val channelId: String?,
) : suspend (LiveDataScope<PlayResponse<MediaListResult>>) -> Unit {
    override suspend operator fun invoke(scope: LiveDataScope<PlayResponse<MediaListResult>>) {
        if (urns.isEmpty()) {
            scope.emit(PlayResponse.Success(MediaListResult()))
            return
        }
        scope.emit(PlayResponse.Loading())

        val result = runCatching {
            provider.loadAndFilterMediaList(urns, transmission, channelId)
        }
        result.onSuccess { scope.emit(PlayResponse.Success(it)) }
        result.exceptionOrNull()?.let { scope.emit(PlayResponse.Error(it)) }
    }
}
