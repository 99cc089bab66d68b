/*
 * Keeps the TV guide channels in the channel table through ChannelDAO, turning entities into
 * PlayChannel and back. Saving records each channel's list index as its order position, and
 * reading sorts on that position, so channels come back in the order they were saved.
 */
package ch.srg.srgplayer.common.dataprovider.programGuide

import ch.srg.srgplayer.common.data.entity.ChannelEntity
import ch.srg.srgplayer.common.db.dao.ChannelDAO
import ch.srg.srgplayer.common.model.PlayChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Channels kept in the database, so that the TV guide can show them before its programs are loaded.
 */
class DataBaseChannelDataSource @Inject constructor(private val channelDAO: ChannelDAO) : ChannelDataSource {

    override fun getChannels(): Flow<List<PlayChannel>> {
        return channelDAO.getChannelsAsFlow().map { entities ->
            entities.sortedBy { it.orderPosition }.map { it.toPlayChannel() }
        }
    }

    override suspend fun saveChannels(channels: List<PlayChannel>) {
        // The index becomes the order position, so saving [A, B, C] stores 0, 1 and 2.
        channelDAO.upsertAll(channels.mapIndexed { index, channel -> channel.toEntity(index) })
    }

    private fun ChannelEntity.toPlayChannel() = PlayChannel(urn, transmission, bu, title, imageUrl)

    private fun PlayChannel.toEntity(orderPosition: Int) = ChannelEntity(urn, orderPosition, transmission, bu, title, imageUrl)
}
