/*
 * Stores each user's playback history and merges it with a server copy. Local writes such as
 * updatePositionFromUserId are flagged dirty, while server lists come in through updateIfOlder,
 * where the newer date wins and deleted server items remove older local rows. Signed-in users only
 * get a deleted flag on removal, so the removal can be synchronized; an anonymous user's rows are
 * deleted outright. Most readers filter deleted = 0, but getAll, getAllSynchronous,
 * getUserHistoryForUserId and getForUrn also return flagged rows.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import ch.srg.srgplayer.common.data.UserHistoryItem
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.db.PlayDataBase

@Dao
abstract class UserHistoryDAO(dataBase: PlayDataBase) {

    /**
     * Fetched once at construction; the urn-only methods below use it to find the current user.
     */
    private val userDAO: UserDAO = dataBase.userDAO()

    /**
     * ABORT makes an insert that conflicts with an existing row fail, so callers must know no row
     * exists; insertIfNew with IGNORE leaves an existing row untouched instead.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertNew(item: UserHistoryEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertIfNew(item: UserHistoryEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(item: UserHistoryEntity)

    /**
     * Returns the number of rows removed; a local row dated at or after date is kept.
     */
    @Query("DELETE FROM UserHistoryEntity WHERE itemId = :urn AND userId = :userId AND date < :date")
    abstract fun removeIfOlder(urn: String, userId: Long, date: Long): Int

    @Query("UPDATE UserHistoryEntity SET deleted = 1 WHERE itemId = :itemId AND userId = :userId")
    abstract fun markDeleted(userId: Long, itemId: String)

    @Query("UPDATE UserHistoryEntity SET deleted = 1 WHERE userId = :userId")
    abstract fun markAllDeleted(userId: Long)

    @Delete
    abstract fun deleteAll(item: List<UserHistoryEntity>)

    @Query("DELETE FROM UserHistoryEntity WHERE userId = :userId")
    abstract fun deleteAll(userId: Long)

    @Query("DELETE FROM UserHistoryEntity WHERE userId = :userId AND itemId = :itemId")
    abstract fun deleteItem(userId: Long, itemId: String)

    @Delete
    abstract fun delete(item: UserHistoryEntity)

    /**
     * An insert that skips existing rows followed by an update acts as an upsert: a new row is
     * written once, and an existing row is overwritten by the update.
     */
    @Transaction
    open fun insertOrUpdate(entity: UserHistoryEntity) {
        insertIfNew(entity)
        update(entity)
    }

    /**
     * Stamps the position with the current time and dirty = true, so getAllDirtySynchronous picks
     * it up.
     */
    @Transaction
    open fun updatePositionFromUserId(urn: String, userId: Long, deviceId: String?, position: Double) {
        val item = UserHistoryEntity(itemId = urn, date = System.currentTimeMillis(), deviceId = deviceId, lastPlaybackPosition = position, userId = userId, dirty = true)
        insertIfNew(item)
        update(item)
    }

    /**
     * Server entries win only when strictly newer: a deleted entry dated 200 removes a local row
     * dated 150 but not one dated 200, and a live entry dated 200 replaces a row dated 150 but
     * leaves one dated 250 alone.
     */
    @Transaction
    open fun updateIfOlder(entity: UserHistoryEntity) {
        if (entity.deleted) {
            removeIfOlder(entity.itemId, entity.userId, entity.date)
        } else {
            // This lookup includes rows flagged deleted, so insertNew only runs when no row exists.
            val existingEntry = getAllSynchronous(entity.userId).firstOrNull { it.itemId == entity.itemId }
            when {
                existingEntry == null -> insertNew(entity)
                existingEntry.date < entity.date -> update(entity)
            }
        }
    }

    /**
     * Each server item is turned into an entity for userId and merged one by one inside the one
     * transaction.
     */
    @Transaction
    open fun updateIfOlder(serverList: List<UserHistoryItem>, userId: Long) {
        serverList.forEach { historyItem ->
            val historyEntry = UserHistoryEntity(itemId = historyItem.itemId, date = historyItem.date, deviceId = historyItem.deviceId, lastPlaybackPosition = historyItem.lastPlaybackPosition, userId = userId, dirty = historyItem.dirty, deleted = historyItem.deleted)
            updateIfOlder(historyEntry)
        }
    }

    /**
     * Resolving the current user can create an anonymous user if none exists yet.
     */
    @Transaction
    open fun removeUserHistoryUrn(urn: String) {
        val currentUser = userDAO.getCurrentUser()
        if (currentUser.isAnonymous) {
            // For anonymous user, we can just remove the urn from the history
            deleteItem(currentUser.id, urn)
        } else {
            // For logged in user, we keep the urn in the history table but with "deleted" flag on.
            // After this flag has been sent to the server, the urn is removed permanently from the history table
            markDeleted(currentUser.id, urn)
        }
    }

    /**
     * Rows flagged deleted come back as null.
     */
    fun getUserHistoryItem(urn: String): UserHistoryEntity? {
        val user = userDAO.getCurrentUser()
        return getForUrnSynchronous(urn, user.id)
    }

    fun deleteAllForUser() {
        val currentUser = userDAO.getCurrentUser()
        if (currentUser.isAnonymous) {
            // For anonymous user, just delete the data, we don't have to synchronize anything
            deleteAll(currentUser.id)
        } else {
            // For logged in user, we mark all items as deleted, so that the next synchronization will remove the data.
            markAllDeleted(currentUser.id)
        }
    }

    @Query("SELECT * FROM UserHistoryEntity WHERE itemId = :urn AND userId = :userId")
    abstract fun getForUrn(urn: String, userId: Long): LiveData<UserHistoryEntity?>

    /**
     * Unlike getForUrn, this hides rows flagged deleted.
     */
    @Query("SELECT * FROM UserHistoryEntity WHERE itemId = :urn AND userId = :userId AND deleted = 0")
    abstract fun getForUrnSynchronous(urn: String, userId: Long): UserHistoryEntity?

    @Query("SELECT COUNT(*) FROM PlayUser")
    abstract fun getUserCount(): Long


    @Query("SELECT * FROM UserHistoryEntity WHERE userId = :userId ORDER BY date DESC")
    abstract fun getUserHistoryForUserId(userId: Long): LiveData<List<UserHistoryEntity>>

    @Query("SELECT * FROM UserHistoryEntity WHERE userId = :userId AND deleted = 0 ORDER BY date DESC")
    abstract fun getVisibleUserHistory(userId: Long): LiveData<List<UserHistoryEntity>>

    /**
     * Same rows as getVisibleUserHistory, returned directly instead of as LiveData.
     */
    @Query("SELECT * FROM UserHistoryEntity WHERE userId = :userId AND deleted = 0 ORDER BY date DESC")
    abstract fun getUserHistoryForUserIdSynchronous(userId: Long): List<UserHistoryEntity>

    /**
     * Dirty rows that are not flagged deleted, newest first.
     */
    @Query("SELECT * FROM UserHistoryEntity WHERE userId = :userId AND deleted = 0 AND dirty = 1 ORDER BY date DESC")
    abstract fun getAllDirtySynchronous(userId: Long): List<UserHistoryEntity>

    @Query("SELECT * FROM UserHistoryEntity WHERE userId = :userId ORDER BY date DESC")
    abstract fun getAllSynchronous(userId: Long): List<UserHistoryEntity>

    @Query("SELECT * FROM UserHistoryEntity WHERE userId = :userId ORDER BY date DESC")
    abstract fun getAll(userId: Long): LiveData<List<UserHistoryEntity>>

    @Query("SELECT id FROM PlayUser WHERE uid = :uid")
    abstract fun getUserId(uid: String): Long

}
