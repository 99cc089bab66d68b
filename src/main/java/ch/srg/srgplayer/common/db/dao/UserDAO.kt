/*
 * Manages the current user row in Room and moves it between anonymous and signed-in identities.
 * getCurrentUser creates an anonymous user and its watch-later playlist when no user is stored.
 * getOrCreateCurrentUser and createCurrentUser build on it: they either give the existing user the
 * new uid or wipe the user data and start again, each inside a transaction.
 */
package ch.srg.srgplayer.common.db.dao

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Transaction

import ch.srg.srgplayer.common.data.Playlist
import ch.srg.srgplayer.common.data.entity.PlayListEntity
import ch.srg.srgplayer.common.data.entity.UserEntity

@Dao
abstract class UserDAO {

    /**
     * Clears the user row, bookmarks, playlists and my-list entries in that order; history rows
     * are not touched here.
     */
    fun deleteUserData() {
        deleteUser()
        deleteBookmarks()
        deletePlayLists()
        deleteMyList()
    }

    fun createInitialUserData() {
        createWatchLaterPlay(PlayListEntity("watch_later", "WatchLater", Playlist.Type.watch_later))
    }

    /**
     * Returns the stored user, or on first call inserts an anonymous one and seeds the watch-later
     * playlist in the same transaction; the row id from insertUser is copied back so the caller
     * gets a persisted id.
     */
    @Transaction
    open fun getCurrentUser(): UserEntity {
        var user = selectCurrentUser()
        if (null == user) {
            createInitialUserData()
            user = UserEntity.createAnonymous()
            val id = insertUser(user)
            user.id = id
        }
        return user
    }


    /**
     * An anonymous user takes over the uid and keeps its data, a different uid triggers a full
     * reset through createCurrentUser, and the same uid returns the user unchanged.
     */
    @Transaction
    open fun getOrCreateCurrentUser(uid: String): UserEntity {
        var user = getCurrentUser()
        if (user.isAnonymous) {
            // The anonymous user become this new user.
            user.uid = uid
            updateUser(user)
        } else if (!TextUtils.equals(user.uid, uid)) {
            // The uid has changed (new user logged in), we remove all current user data and create a new user
            user = createCurrentUser(uid)
        }
        return user
    }

    /**
     * After the wipe, getCurrentUser finds no user and recreates an anonymous one with a new
     * watch-later playlist, which then gets the uid; the history sync date is cleared so the user
     * counts as never synchronized.
     */
    @Transaction
    open fun createCurrentUser(uid: String): UserEntity {
        deleteUserData()
        val user = getCurrentUser()
        user.uid = uid
        user.historyServerSynchronizationDate = null
        updateUser(user)
        return user
    }

    protected abstract fun selectCurrentUser(): UserEntity?

    abstract fun insertUser(user: UserEntity): Long

    abstract fun getCurrentUserLiveData(): LiveData<UserEntity>

    abstract fun updateUser(user: UserEntity)

    protected abstract fun deleteUser()

    protected abstract fun deleteBookmarks()

    protected abstract fun createWatchLaterPlay(watchLaterlist: PlayListEntity)

    protected abstract fun deletePlayLists()

    protected abstract fun deleteMyList()

    protected abstract fun deleteHistory()

    abstract fun deleteUser(user: UserEntity)

    abstract fun getUserCount(): Int
}
