/*
 * Holds one deferred program list request for a channel; nothing is sent until invoke runs inside
 * a coroutine, and the result comes back as a Result rather than a thrown error.
 */
package ch.srg.srgplayer.view.player.metadata.live

import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.ProgramCompositionListResult
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging

internal class LiveMetaDataViewModelProgramListCall(
    private val model: LiveMetaDataViewModel,
    private val channel: Channel,
    private val liveStreamId: String?
) : suspend () -> Result<ProgramCompositionListResult> {

    override suspend fun invoke(): Result<ProgramCompositionListResult> {
        // Uses the model's vendor with the channel's transmission and id, narrows by the live
        // stream id when one is given, and asks for a page of 50.
        return model.ilDataProvider.getProgramListByChannelId(
            model.vendor,
            channel.transmission,
            channel.id,
            null,
            null,
            liveStreamId,
            IlPaging.Size(50)
        )
    }
}
