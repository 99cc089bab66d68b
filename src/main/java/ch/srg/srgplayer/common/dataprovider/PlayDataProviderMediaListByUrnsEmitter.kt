/*
 * Emits the medias of the given urns, in urn order and unfiltered. Empty urns give an empty
 * Success without a request. Otherwise it emits Loading followed by Success or Error.
 */
package ch.srg.srgplayer.common.dataprovider

import androidx.lifecycle.LiveDataScope
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.srgplayer.common.data.PlayResponse

internal class PlayDataProviderMediaListByUrnsEmitter(
    private val urns: List<String>,
    private val provider: PlayDataProvider,
) : suspend (LiveDataScope<PlayResponse<MediaListResult>>) -> Unit {
    override suspend operator fun invoke(scope: LiveDataScope<PlayResponse<MediaListResult>>) {
        if (urns.isEmpty()) {
            scope.emit(PlayResponse.Success(MediaListResult()))
            return
        }
        scope.emit(PlayResponse.Loading())

        val result = runCatching {
            provider.loadMediaListFromUrns(urns)
        }
        result.onSuccess { scope.emit(PlayResponse.Success(it)) }
        result.exceptionOrNull()?.let { scope.emit(PlayResponse.Error(it)) }
    }
}
