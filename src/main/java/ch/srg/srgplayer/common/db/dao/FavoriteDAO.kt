/*
 * Stores favorite shows and their notification settings, with dirty and deleted flags that mark
 * local changes not yet synchronized. updateAll replaces the clean rows with a server list and
 * leaves dirty ones alone. The get...AndMarkNotDirty methods hand out the pending local changes
 * and clear their dirty flags in the same call. disableAoDNotification either deletes the
 * notification row or keeps it as a pending deletion, depending on whether the current user is
 * anonymous.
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
import androidx.room.Upsert
import ch.srg.srgplayer.common.data.FavoriteItem
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.db.PlayDataBase

@Dao
abstract class FavoriteDAO(dataBase: PlayDataBase)
{
    /**
     * Taken from the database at construction; disableAoDNotification uses it to check whether the
     * current user is anonymous.
     */
    private val userDAO: UserDAO = dataBase.userDAO()

    /**
     * Removes only synchronized rows, so local changes that are still pending survive a refresh.
     */
    @Query("delete from $FAVORITES where dirty = 0")
    protected abstract fun deleteMyListNotDirty()

    @Query("delete from $NOTIFICATIONS where dirty = 0")
    protected abstract fun deleteMyListNotificationNotDirty()

    /**
     * Returns the row whatever its deleted flag, which lets the dirty checks below see pending
     * deletions as well.
     */
    @Query("select *  from $FAVORITES where urn = :showUrn")
    abstract fun getFavoriteSynchronous(showUrn: String): FavoriteEntity?

    @Query("select *  from $FAVORITES where urn = :showUrn and deleted = 0")
    abstract fun getNotDeletedFavoriteSynchronous(showUrn: String): FavoriteEntity?

    @Query("select *  from $FAVORITES where urn = :showUrn and deleted = 0")
    abstract fun getNotDeletedFavorite(showUrn: String): LiveData<FavoriteEntity>

    /**
     * With IGNORE, Room returns -1 instead of a row id when a row with the same key already
     * exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(favoriteEntity: FavoriteEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(favoriteNotificationEntity: FavoriteNotificationEntity): Long

    @Upsert
    abstract fun insertOrUpdate(entity: FavoriteEntity)

    @Upsert
    abstract fun insertOrUpdate(types: FavoriteNotificationEntity)

    @Upsert
    abstract fun insertOrUpdateEntities(entities: Collection<FavoriteEntity>)

    @Upsert
    abstract fun insertOrUpdateNotification(types: Collection<FavoriteNotificationEntity>)

    @Update
    abstract fun update(favoriteEntity: FavoriteEntity)

    @Update
    abstract fun update(favoriteNotificationEntity: FavoriteNotificationEntity)

    @Delete
    abstract fun delete(favoriteEntity: FavoriteEntity)

    @Delete
    abstract fun delete(favoriteNotificationEntity: FavoriteNotificationEntity)

    /**
     * Unlike the notification query below, this one also returns dirty rows marked as deleted.
     */
    @Query("select * from $FAVORITES where dirty = 1")
    abstract fun getDirtyFavorites(): List<FavoriteEntity>

    @Query("select * from $NOTIFICATIONS where dirty = 1 and deleted=0")
    abstract fun getDirtyFavoritesNotifications(): List<FavoriteNotificationEntity>

    @Query("select * from $FAVORITES where dirty =  1 and deleted = 1")
    abstract fun getDeletedFavorites(): List<FavoriteEntity>

    @Query("select * from $NOTIFICATIONS where dirty =  1 and deleted = 1")
    abstract fun getDeletedFavoriteNotifications(): List<FavoriteNotificationEntity>

    /**
     * The type column holds the enum name written by PlayTypeConverter, hence the text literal.
     */
    @Query("select * from $NOTIFICATIONS where dirty = 1 and deleted=0 and type = 'NEW_OD'")
    abstract fun getNewOdFavoriteNotifications(): List<FavoriteNotificationEntity>

    /**
     * The notification type defaults to NEW_OD, the only type that updateAll stores.
     */
    @Query("select $NOTIFICATIONS.*  from $NOTIFICATIONS where urn = :showUrn and type = :notificationType")
    abstract fun getFavoriteNotification(showUrn: String, notificationType: NotificationType = NotificationType.NEW_OD): LiveData<FavoriteNotificationEntity>

    @Query("select $NOTIFICATIONS.*  from $NOTIFICATIONS where urn = :showUrn and type = :notificationType")
    abstract fun getFavoriteNotificationSynchronous(showUrn: String,  notificationType: NotificationType = NotificationType.NEW_OD): FavoriteNotificationEntity?

    open fun markAllDirty(items: List<FavoriteEntity>, dirty: Boolean)
    {
        // Each item is changed in memory and then written with its own update statement.
        items.forEach {
            it.dirty = dirty
            update(it)
        }
    }

    open fun markNotificationAllDirty(items: List<FavoriteNotificationEntity>, dirty: Boolean)
    {
        items.forEach {
            it.dirty = dirty
            update(it)
        }
    }

    /**
     * Any urn that has a row marked as deleted is left out, so pending deletions no longer appear
     * as favorites.
     */
    @Query("select urn from $FAVORITES where urn not in (select urn from $FAVORITES where deleted = 1)")
    abstract fun getFavoritesUrnsSynchronous(): List<String>

    @Query("select urn from $FAVORITES where urn not in (select urn from $FAVORITES where deleted = 1)")
    abstract fun getFavoritesUrns(): LiveData<List<String>>

    @Query("select urn from $FAVORITES where urn not in (select urn from $FAVORITES where deleted = 1) LIMIT :limit")
    abstract fun getFavoritesUrns(limit: Int): LiveData<List<String>>

    open fun getDirtyFavoritesAndMarkNotDirty(): List<FavoriteEntity>
    {
        val dirtyFavorites = getDirtyFavorites()

        // markAllDirty changes the returned objects, so the caller gets them with dirty already
        // false.
        markAllDirty(dirtyFavorites, false)

        return dirtyFavorites
    }

    open fun getDeletedFavoritesAndMarkNotDirty(): List<FavoriteEntity>
    {
        val deletedFavorites = getDeletedFavorites()

        markAllDirty(deletedFavorites, false)

        return deletedFavorites
    }

    open fun getDirtyNotificationsAndMarkNotDirty(): List<FavoriteNotificationEntity>
    {
        val dirtyFavoritesNotifications = getDirtyFavoritesNotifications()

        markNotificationAllDirty(dirtyFavoritesNotifications, false)

        return dirtyFavoritesNotifications
    }

    open fun getDeletedNotificationsAndMarkNotDirty(): List<FavoriteNotificationEntity>
    {
        val deletedFavoriteNotifications = getDeletedFavoriteNotifications()

        markNotificationAllDirty(deletedFavoriteNotifications, false)

        return deletedFavoriteNotifications
    }

    @Transaction
    open fun updateAll(input: List<FavoriteItem>)
    {
        // Clean rows are cleared first, so favorites missing from the input disappear, while dirty
        // rows stay in place.
        deleteAllNotDirty()

        for ( item in input )
        {
            val urn = item.showUrn

            insertOrUpdateIfNotDirty(
                    FavoriteEntity(
                            urn,
                            item.date,
                            false,
                            false))

            val notification = item.notificationType

            // A notification row is written only for NEW_OD; any other notification type only
            // stores the favorite itself.
            if ( notification == NotificationType.NEW_OD )
            {

                insertOrUpdateIfNotDirty(
                        FavoriteNotificationEntity(
                                urn,
                                NotificationType.NEW_OD,
                                false,
                                false))
            }
        }
    }

    protected open fun deleteAllNotDirty()
    {
        deleteMyListNotDirty()

        deleteMyListNotificationNotDirty()
    }

    // Locally modified entries are kept until they are synchronized
    protected open fun insertOrUpdateIfNotDirty(favoriteEntity: FavoriteEntity)
    {
        val dbElement = getFavoriteSynchronous(favoriteEntity.showUrn)

        // A missing row (null) counts as not dirty, so new urns are inserted and a pending local
        // change is never overwritten.
        if ( dbElement?.dirty != true )
        {
            insertOrUpdate(favoriteEntity)
        }
    }

    protected open fun insertOrUpdateIfNotDirty(favoriteNotification: FavoriteNotificationEntity)
    {
        // This looks up the dirty flag of the favorite row with the same urn, not that of a
        // notification row.
        val dbElement = getFavoriteSynchronous(favoriteNotification.showUrn)

        if ( dbElement?.dirty != true )
        {
            insertOrUpdate(favoriteNotification)
        }
    }

    @Delete
    abstract fun delete(myListEntities: List<FavoriteEntity>)

    open fun disableAoDNotification(urn: String)
    {
        // For an anonymous user the row is removed at once; otherwise it is kept with both flags
        // set to true, so it stays pending until synchronized.
        if ( userDAO.getCurrentUser().isAnonymous )
        {
            // @Delete matches on the primary key of an entity built from just the urn and the
            // type.
            delete(FavoriteNotificationEntity(
                    urn,
                    NotificationType.NEW_OD))
        }
        else
        {
            insertOrUpdate(FavoriteNotificationEntity(
                    urn,
                    NotificationType.NEW_OD,
                    true,
                    true))
        }
    }
}
