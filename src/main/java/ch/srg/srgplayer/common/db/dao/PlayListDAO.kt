/*
 * Stores playlists and their bookmarks, with dirty and deleted flags that mark local changes still
 * to be synchronized. Inserts ignore conflicts, and insertOrUpdate falls back to an update when
 * the insert returns -1. The "watch_later" playlist id is handled specially: adding reuses an
 * existing row, and removing either deletes the row or marks it as a pending deletion, depending
 * on whether the current user is anonymous. updateAll replaces the clean bookmarks of one playlist
 * with a server list and keeps the dirty ones.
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
import ch.srg.srgplayer.common.data.Bookmark
import ch.srg.srgplayer.common.data.Playlist
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.PlayListEntity
import ch.srg.srgplayer.common.db.PlayDataBase

@Dao
abstract class PlayListDAO(dataBase: PlayDataBase)
{
    /**
     * Taken from the database at construction; removeFromWatchItLater uses it to check for an
     * anonymous user.
     */
    private val userDAO: UserDAO = dataBase.userDAO()

    /**
     * IGNORE makes Room return -1 instead of a row id when the key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(playlist: PlayListEntity): Long

    @Update
    abstract fun update(playlist: PlayListEntity)

    @Delete
    abstract fun delete(playlist: PlayListEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(bookmark: BookmarkEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(bookmark: List<BookmarkEntity>): LongArray

    @Update
    abstract fun update(bookmark: BookmarkEntity)

    @Delete
    protected abstract fun delete(bookmark: BookmarkEntity)

    @Delete
    abstract fun deleteBookmarks(list: List<BookmarkEntity>)

    @Update
    abstract fun update(bookmarks: List<BookmarkEntity>)

    // The insert is ignored on conflict, so an existing row gets updated instead
    @Transaction
    open fun insertOrUpdate(bookmark: BookmarkEntity)
    {
        // A negative result means the insert was skipped because the row exists, so the same
        // entity is written as an update; @Transaction keeps both steps together.
        if ( insert(bookmark) < 0 )
        {
            update(bookmark)
        }
    }

    @Transaction
    open fun insertOrUpdate(playlist: PlayListEntity)
    {
        if ( insert(playlist) < 0 )
        {
            update(playlist)
        }
    }


    /**
     * Newest bookmarks come first, and bookmarks marked not visible are left out.
     */
    @Query("SELECT * FROM $BOOKMARKS WHERE playlist_id = :playlistId AND visible = 1 ORDER BY date DESC")
    abstract fun getVisibleBookmarks(playlistId: String): LiveData<List<BookmarkEntity>>

    @Query("SELECT * FROM $BOOKMARKS WHERE playlist_id = :playlistId AND visible = 1 ORDER BY date DESC")
    abstract fun getVisibleBookmarksSynchronous(playlistId: String): List<BookmarkEntity?>

    @Query("SELECT * FROM $BOOKMARKS WHERE playlist_id = :playlistId ORDER BY date DESC")
    abstract fun getBookmarks(playlistId: String): List<BookmarkEntity?>

    @Query("SELECT item_id FROM $BOOKMARKS WHERE playlist_id = :playlistId AND visible = 1 ORDER BY date DESC")
    abstract fun getAllVisibleBookmarkItemId(playlistId: String): LiveData<List<String>>

    @Query("SELECT item_id FROM $BOOKMARKS WHERE playlist_id = :playlistId AND visible = 1 ORDER BY date DESC LIMIT :limit")
    abstract fun getAllVisibleBookmarkItemId(playlistId: String, limit: Int): LiveData<List<String>>

    @Query("SELECT item_id FROM $BOOKMARKS WHERE playlist_id = :playlistId AND visible = 1 ORDER BY date DESC")
    abstract fun getAllVisibleBookmarkItemIdSynchronous(playlistId: String): List<String>

    @Query("SELECT * FROM playlist WHERE business_id = :playlistId")
    abstract fun getPlaylist(playlistId: String): PlayListEntity

    /**
     * Watch-later bookmarks all share the fixed playlist id "watch_later".
     */
    @Query("SELECT * FROM $BOOKMARKS WHERE item_id = :itemId AND playlist_id = 'watch_later'")
    abstract fun getWatchLaterForItemId(itemId: String): LiveData<BookmarkEntity>

    @Query("SELECT * FROM $BOOKMARKS WHERE item_id = :itemId AND playlist_id = 'watch_later'")
    abstract fun getWatchLaterForItemIdSynchronous(itemId: String): BookmarkEntity?

    @Query("SELECT * FROM $BOOKMARKS WHERE dirty = 1 AND playlist_id = :playlistId and deleted = 0")
    abstract fun getDirtyBookmarks(playlistId: String): List<BookmarkEntity>

    @Query("SELECT * FROM $BOOKMARKS WHERE dirty = 1 AND playlist_id = :playlistId and deleted = 1")
    abstract fun getDeletedBookmarks(playlistId: String): List<BookmarkEntity>

    @Query("SELECT * FROM playlist WHERE dirty = 1 AND deleted = 1")
    abstract fun getDeletedPlaylists(): List<PlayListEntity>

    @Query("SELECT * FROM playlist WHERE dirty = 1 AND deleted = 0")
    abstract fun getDirtyPlaylists(): List<PlayListEntity>

    /**
     * Removes only the synchronized bookmarks of this one playlist, leaving pending local changes
     * in place.
     */
    @Query("DELETE FROM $BOOKMARKS WHERE playlist_id = :playlistId and dirty = 0")
    abstract fun deleteNonDirty(playlistId: String)

    open fun insertBookmark(itemId: String, playlistId: String)
    {
        // Watch later goes through addToWatchLater, which revives an existing row instead of
        // writing a fresh entity.
        if ( playlistId == "watch_later" )
        {
            addToWatchLater(itemId)
        }
        else
        {
            // A new entity is built with the current time as its date and is written through
            // insertOrUpdate.
            insertOrUpdate(BookmarkEntity(0L,
                                          System.currentTimeMillis(),
                                          itemId,
                                          0L,
                                          playlistId,
                                          true,
                                          false))
        }
    }

    open fun addToWatchLater(itemId: String)
    {
        // An existing row, even one marked as deleted, gets a new date and is set dirty and not
        // deleted; otherwise a new watch-later entity is built.
        val bookmark = getWatchLaterForItemIdSynchronous(itemId)?.apply {
            this.date = System.currentTimeMillis()
            this.dirty = true
            this.deleted = false
        } ?: BookmarkEntity(0L,
                            System.currentTimeMillis(),
                            itemId,
                            0L,
                            "watch_later",
                            true)

        insertOrUpdate(bookmark)
    }

    open fun getDirtyAndUndirty(playlistId: String): List<BookmarkEntity>
    {
        // apply returns the fetched list itself, whose elements markAllDirty has just set to not
        // dirty.
        return getDirtyBookmarks(playlistId).apply {
            markAllDirty(this, false)
        }
    }

    open fun getDirtyDeletedAndUndirty(playlistId: String): List<BookmarkEntity>
    {
        return getDeletedBookmarks(playlistId).apply {
            markAllDirty(this, false)
        }
    }

    open fun markAllDirty(list: List<BookmarkEntity>, dirty: Boolean)
    {
        // Flags are changed in memory, then all rows are written in a single batched update.
        list.forEach { it.dirty = dirty }

        update(list)
    }

    @Transaction
    open fun updateAll(playlist: Playlist, bookmarks: List<Bookmark>)
    {
        // The stored playlist is marked as not deleted and not dirty before its bookmarks are
        // refreshed.
        getPlaylist(playlist.businessId).apply {
            deleted = false
            dirty = false
            insertOrUpdate(this)
        }

        // Synchronized bookmarks are dropped first, so only the server list and the dirty local
        // rows remain.
        deleteNonDirty(playlist.businessId)

        for ( bookmark in bookmarks )
        {
            insertOrUpdateIfNotDirty(playlist.businessId, bookmark)
        }
    }

    protected open fun insertOrUpdateIfNotDirty(playlistId: String, bookmark: Bookmark)
    {
        // The dirty check looks the item up in the playlist given by playlistId.
        val dbElement = getBookmarks(playlistId).firstOrNull { it?.itemId == bookmark.itemId }

        // A missing row counts as not dirty, so the server bookmark is written unless a local
        // change is pending.
        if ( dbElement?.dirty != true )
        {
            // The server bookmark id and date are kept, and the playlist id comes from the
            // parameter.
            insertOrUpdate(BookmarkEntity(bookmark.id,
                                          bookmark.date,
                                          bookmark.itemId,
                                          0L,
                                          playlistId,
                                          false,
                                          false))
        }
    }

    open fun removeFromWatchItLater(urn: String): Boolean
    {
        val anonymous = userDAO.getCurrentUser().isAnonymous

        // A missing watch-later row makes the method return false and changes nothing.
        getWatchLaterForItemIdSynchronous(urn)?.apply {
            if ( anonymous )
            {
                // Anonymous users delete the row outright; otherwise it is kept as a dirty,
                // deleted row with a new date.
                delete(this)
            }
            else
            {
                date = System.currentTimeMillis()
                dirty = true
                deleted = true

                insertOrUpdate(this)
            }
        } ?: return false

        return true
    }

    /**
     * all stops at the first false: for urns [a, b, c] where b has no watch-later row, a is
     * removed, the result is false and c is never processed.
     */
    open fun removeFromWatchItLater(urns: List<String>) = urns.all { urn -> removeFromWatchItLater(urn) }

    /**
     * Removes every visible watch-later item through the list variant, so it also stops at the
     * first failure.
     */
    open fun removeAllFromWatchItLater() = removeFromWatchItLater(getAllVisibleBookmarkItemIdSynchronous("watch_later"))
}
