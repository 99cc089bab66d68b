/*
 * Gives Room access to received notifications: saving, marking read, pruning by receive time, and
 * watching lists or counts as LiveData, mostly ordered newest first by received_date.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import ch.srg.srgplayer.common.data.entity.UserNotificationEntity

@Dao
interface UserNotificationDAO {

    /**
     * REPLACE overwrites a row with the same key; the Long returned is the row id.
     */
    @Insert( onConflict = OnConflictStrategy.REPLACE)
    fun save(userNotificationEntity: UserNotificationEntity): Long

    @Update
    fun update(userNotificationEntity: UserNotificationEntity)

    @Delete
    fun remove(remoteNotification: UserNotificationEntity)


    /**
     * Deletes notifications received strictly before time, e.g. with time = 1000 a row at 999 goes
     * and a row at 1000 stays.
     */
    @Query("DELETE FROM UserNotificationEntity where received_date < :time")
    fun removeOldNotification(time : Long)

    @Query("UPDATE UserNotificationEntity set read=1 where id= :notificationId")
    fun markAsRead(notificationId: Int)

    @Query("SELECT * FROM UserNotificationEntity order by received_date DESC")
    fun getAll(): LiveData<List<UserNotificationEntity>>

    @Query("SELECT * FROM UserNotificationEntity where read=0 order by received_date DESC")
    fun getUnconsumed(): LiveData<List<UserNotificationEntity>>

    /**
     * Returns at most one row, the most recently received one, whatever its read flag.
     */
    @Query("SELECT * FROM UserNotificationEntity order by received_date DESC limit 1")
    fun getLastUnconsumed(): LiveData<List<UserNotificationEntity>>


    /**
     * Counts notifications received strictly after lastTime and updates as the table changes.
     */
    @Query("SELECT count(*) FROM UserNotificationEntity where received_date > :lastTime")
    fun getReceivedNotificationFrom(lastTime : Long) : LiveData<Int>

}
