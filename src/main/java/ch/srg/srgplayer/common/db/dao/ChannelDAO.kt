/*
 * Room queries and upserts for the channels table; getChannelsAsFlow emits the list again each
 * time Room sees that table change.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import ch.srg.srgplayer.common.data.entity.ChannelEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ChannelDAO
{
    @Query("SELECT * FROM channels")
    suspend fun getChannels(): List<ChannelEntity>

    @Query("SELECT * FROM channels")
    fun getChannelsAsFlow(): Flow<List<ChannelEntity>>

    // Upsert inserts the row, or updates it when a row with the same primary key exists.
    @Upsert
    suspend fun upsert(channel: ChannelEntity)

    @Upsert
    suspend fun upsertAll(channelList: Collection<ChannelEntity>)
}
