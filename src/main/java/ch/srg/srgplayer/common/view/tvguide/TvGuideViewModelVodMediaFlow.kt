package ch.srg.srgplayer.common.view.tvguide

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.model.PlayProgram
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each program to its media, loaded by URN; null when there is no URN or loading failed.
class TvGuideViewModelVodMediaFlow(private val upstream: Flow<PlayProgram?>, private val model: TvGuideViewModel) :
    Flow<Media?> {
    /**
     * Each collector restarts the upstream, so every media is loaded again for every collector.
     */
    override suspend fun collect(collector: FlowCollector<Media?>) {
        upstream.collect(object : FlowCollector<PlayProgram?> {
            // A failed load becomes null through getOrNull instead of ending the flow with an
            // error.
            override suspend fun emit(value: PlayProgram?) {
                // One load per program, done in order; a slow load delays every later emission.
                val media = value?.mediaUrn?.let { mediaUrn ->
                    model.ilDataProvider.getMediaByUrn(mediaUrn = mediaUrn).getOrNull()
                }
                // Emits once per upstream value, even when it is null, so the two streams stay
                // aligned.
                collector.emit(media)
            }
        })
    }
}
