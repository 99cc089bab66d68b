/*
 * Keeps the topic table as a full copy of the last list it was given and reads rows back as Topic
 * objects, filtered by transmission or looked up by urn.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.data.entity.TopicEntity

@Dao
abstract class TopicDAO
{
    // @Transaction makes the delete and the insert one unit, so a reader never sees the table
    // empty between them.
    @Transaction
    open fun updateTopicList(listTopics: List<TopicEntity>)
    {
        deleteAll()

        insertTopic(listTopics)
    }

    @Query("DELETE FROM ${DBSchema.TOPIC}")
    abstract fun deleteAll()

    // REPLACE overwrites a row that has the same key.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTopic(entity: TopicEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTopic(entities: List<TopicEntity>)

    // Rows with a null transmission match every transmission; the argument has to be the enum name
    // that PlayTypeConverter stores.
    @Query("SELECT * FROM ${DBSchema.TOPIC} WHERE transmission is null OR transmission = :transmission")
    abstract fun getTopics(transmission: String): List<Topic>

    @Query("SELECT * FROM ${DBSchema.TOPIC} WHERE transmission is null")
    abstract fun getTopics(): List<Topic>

    // Returns null when no topic has this urn.
    @Query("SELECT * FROM ${DBSchema.TOPIC} WHERE urn = :urn")
    abstract fun getTopic(urn: String): Topic?
}
