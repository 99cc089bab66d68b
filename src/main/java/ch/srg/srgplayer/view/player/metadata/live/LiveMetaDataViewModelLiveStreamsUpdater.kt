/*
 * Puts the live streams that the repository's live radio channel value holds under a channel's id
 * into the model. A null channel, or a repository value not yet loaded, leaves the model
 * unchanged.
 */
package ch.srg.srgplayer.view.player.metadata.live

import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository

internal class LiveMetaDataViewModelLiveStreamsUpdater(
    private val channelDataRepository: ChannelDataRepository,
    private val model: LiveMetaDataViewModel
) : (Channel?) -> Unit {

    override fun invoke(channel: Channel?) {
        if (channel != null) {
            if (channelDataRepository.liveRadioChannel.value != null) {
                model.listLiveStreams.value =
                    channelDataRepository.liveRadioChannel.value!![channel.id]
            }
        }
    }
}
