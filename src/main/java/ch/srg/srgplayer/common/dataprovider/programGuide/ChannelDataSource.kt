package ch.srg.srgplayer.common.dataprovider.programGuide

import ch.srg.srgplayer.common.model.PlayChannel
import kotlinx.coroutines.flow.Flow

/**
 * The TV guide channels known so far, in display order.
 */
interface ChannelDataSource {
    /**
     * A flow of whole lists, each already in display order.
     */
    fun getChannels(): Flow<List<PlayChannel>>

    /**
     * Stores [channels] in this order.
     */
    suspend fun saveChannels(channels: List<PlayChannel>)
}
