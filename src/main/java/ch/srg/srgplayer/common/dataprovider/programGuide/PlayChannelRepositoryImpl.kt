package ch.srg.srgplayer.common.dataprovider.programGuide

import ch.srg.srgplayer.common.model.PlayChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Read-only access to the channels that loading a TV guide stores.
 */
class PlayChannelRepositoryImpl @Inject constructor(private val dataSource: DataBaseChannelDataSource) {

    /**
     * The channels of the TV guide, updated each time a guide is loaded.
     */
    fun getChannels(): Flow<List<PlayChannel>> = dataSource.getChannels()
}
