/*
 * Wraps four DAOs and a subscription repository behind one API for watch-later bookmarks, favorite
 * shows, their new-on-demand notification flag, user history and received notifications. Bookmark,
 * favorite and history edits write rows flagged dirty, and removals or restores flip a deleted
 * flag instead of deleting the row. Notification flag changes touch both the local favorite tables
 * and the subscription repository, in that order. Methods ending in Synchronous return plain
 * values at call time, while the LiveData variants return whatever the DAOs emit.
 */
package ch.srg.srgplayer.common.dataprovider.userdata

import android.database.sqlite.SQLiteException
import android.util.Log

import androidx.lifecycle.LiveData

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.data.UserHistoryItem
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.data.entity.UserEntity
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.db.dao.FavoriteDAO
import ch.srg.srgplayer.common.db.dao.PlayListDAO
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

/**
 * Holds no state besides the injected collaborators, so every read and write goes straight to a
 * DAO or to the subscription repository.
 */
class UserDataRepository @Inject constructor(private val subscriptionRepository: SubscriptionRepository,
                                             private val playlistDao: PlayListDAO,
                                             private val favoriteDAO: FavoriteDAO,
                                             private val userHistoryDAO: UserHistoryDAO,
                                             private val userNotificationDAO: UserNotificationDAO
) {

    /**
     * Watch Later
     */
    fun getWatchLater(): LiveData<List<BookmarkEntity>> {
        // The "watch_later" literal selects the playlist and is repeated in the three item-id
        // readers below, so changing it in one place splits the readers apart.
        return playlistDao.getVisibleBookmarks("watch_later")
    }

    fun getWatchLaterItemId(): LiveData<List<String>> {
        return playlistDao.getAllVisibleBookmarkItemId("watch_later")
    }

    fun getWatchLaterItemIdSynchronous(): List<String> {
        return playlistDao.getAllVisibleBookmarkItemIdSynchronous("watch_later")
    }

    /**
     * Same query as the unbounded overload, with maxItemCount handed to the DAO as a limit.
     */
    fun getWatchLaterItemId(maxItemCount: Int): LiveData<List<String>> {
        return playlistDao.getAllVisibleBookmarkItemId("watch_later", maxItemCount)
    }

    fun addToWatchItLater(urn: String) {
        playlistDao.addToWatchLater(urn)
    }

    /**
     * Returns the DAO's Boolean unchanged; this class adds no meaning to it.
     */
    fun removeFromWatchItLater(urn: String): Boolean {
        return playlistDao.removeFromWatchItLater(urn)
    }

    fun removeAllFromWatchItLater(): Boolean {
        return playlistDao.removeAllFromWatchItLater()
    }

    fun getWatchItLater(urn: String): LiveData<BookmarkEntity> {
        return playlistDao.getWatchLaterForItemId(urn)
    }

    fun getWatchItLaterSynchronous(urn: String): BookmarkEntity? {
        return playlistDao.getWatchLaterForItemIdSynchronous(urn)
    }

    /**
     * Mutates the caller's entity in place, clearing deleted and setting dirty, then writes it
     * back, so the passed object reflects the restored state afterwards.
     */
    fun restoreWatchLater(bookmark: BookmarkEntity) {
        bookmark.dirty = true
        bookmark.deleted = false
        playlistDao.insertOrUpdate(bookmark)
    }

    /**
     * Favorites
     */
    fun addToFavorite(show: Show) {
        // Each call stamps the current time and marks the row dirty, so re-adding an existing
        // favorite refreshes its date.
        val entity = FavoriteEntity(
            showUrn = show.urn,
            date = System.currentTimeMillis(),
            dirty = true
        )
        favoriteDAO.insertOrUpdate(entity)
    }

    /** remove a favorite **/
    fun removeFromFavorite(showUrn: String) {
        // Removal is written as a row with deleted and dirty set, not as a database delete.
        val entity = FavoriteEntity(
            showUrn = showUrn,
            date = System.currentTimeMillis(),
            dirty = true,
            deleted = true
        )
        favoriteDAO.insertOrUpdate(entity)
        // Also clears the notification and unsubscribes by urn, so a removed show keeps no
        // new-on-demand subscription.
        disableAoDNotification(showUrn)
    }

    /**
     * Handles one urn at a time, each with its own timestamp and unsubscribe call; an empty list
     * does nothing.
     */
    fun removeFromFavorite(showUrns: List<String>) {
        showUrns.forEach {
            removeFromFavorite(it)
        }
    }

    /** remove all favorite **/
    fun removeAllFromFavorite() {
        // Reads the visible urns once, then removes that snapshot.
        getVisibleFavoritesUrnSynchronous().let { removeFromFavorite(it) }
    }

    fun isFavorite(show: Show): Boolean {
        return favoriteDAO.getNotDeletedFavoriteSynchronous(show.urn) != null
    }

    fun enableAoDNotification(show: Show) {
        val entity = FavoriteNotificationEntity(
            showUrn = show.urn,
            notificationType = NotificationType.NEW_OD,
            dirty = true
        )
        // Only the database steps are guarded; subscribe below still runs when an SQLiteException
        // is caught, so the subscription can exist without the local notification row.
        try {
            val favorite = favoriteDAO.getFavoriteSynchronous(show.urn)
            // A soft-deleted favorite is treated like a missing one and re-added before the
            // notification row is written.
            if (favorite == null || favorite.deleted) {
                addToFavorite(show)
            }
            favoriteDAO.insertOrUpdate(entity)
        } catch (sQLiteException: SQLiteException) {
            Log.e(TAG, "enableAoDNotification: $sQLiteException")
        }
        subscriptionRepository.subscribe(show)
    }

    fun disableAoDNotification(show: Show) {
        favoriteDAO.disableAoDNotification(show.urn)
        subscriptionRepository.unsubscribe(show)
    }

    /**
     * For callers holding only a urn, the subscription is dropped through unsubscribeShowUrn
     * instead of unsubscribe.
     */
    fun disableAoDNotification(showUrn: String) {
        favoriteDAO.disableAoDNotification(showUrn)
        subscriptionRepository.unsubscribeShowUrn(showUrn)
    }

    fun isSubscriptionPossible(): Boolean {
        return subscriptionRepository.isSubscriptionPossible()
    }

    fun isSubscribed(show: Show): Boolean {
        return subscriptionRepository.isSubscribed(show)
    }

    /**
     * Decides by whether a NEW_OD notification row exists and returns the resulting state: with a
     * row present it disables and returns false, without one it enables and returns true.
     */
    fun toggleAoDNotification(show: Show): Boolean {
        return if (favoriteDAO.getFavoriteNotificationSynchronous(show.urn, NotificationType.NEW_OD) != null) {
            disableAoDNotification(show)
            false
        } else {
            enableAoDNotification(show)
            true
        }
    }

    fun getVisibleFavoritesUrn(): LiveData<List<String>> {
        return favoriteDAO.getFavoritesUrns()
    }

    fun getVisibleFavoritesUrnSynchronous(): List<String> {
        return favoriteDAO.getFavoritesUrnsSynchronous()
    }

    fun getVisibleFavoritesUrn(maxItem: Int): LiveData<List<String>> {
        return favoriteDAO.getFavoritesUrns(maxItem)
    }

    /**
     * Uses the not-deleted query, unlike enableAoDNotification, which reads getFavoriteSynchronous
     * and checks deleted itself.
     */
    fun getFavorite(input: Show): LiveData<FavoriteEntity> {
        return favoriteDAO.getNotDeletedFavorite(input.urn)
    }

    fun getFavoriteSynchronous(show: Show): FavoriteEntity? {
        return favoriteDAO.getNotDeletedFavoriteSynchronous(show.urn)
    }

    /**
     * Mutates the passed entity like restoreWatchLater before writing it back.
     */
    fun restoreFavorite(favoriteEntity: FavoriteEntity) {
        favoriteEntity.deleted = false
        favoriteEntity.dirty = true
        favoriteDAO.insertOrUpdate(favoriteEntity)
    }

    /*
    * Favorite notification
    */
    fun getNewOdNotification(input: Show): LiveData<FavoriteNotificationEntity> {
        // Delegates to the urn overload so both share the NEW_OD query.
        return getNewOdNotification(input.urn)
    }

    fun getNewOdNotification(urn: String): LiveData<FavoriteNotificationEntity> {
        return favoriteDAO.getFavoriteNotification(urn, NotificationType.NEW_OD)
    }

    /*
    * UserHistory
    */
    fun getAll(user: UserEntity): LiveData<List<UserHistoryEntity>> {
        return userHistoryDAO.getUserHistoryForUserId(user.id)
    }

    fun getAllSynchronous(user: UserEntity): List<UserHistoryEntity> {
        return userHistoryDAO.getUserHistoryForUserIdSynchronous(user.id)
    }

    /**
     * Whether the stored row is older, and what replaces it, is decided entirely inside the DAO.
     */
    fun updateIfOlder(item: UserHistoryEntity) {
        userHistoryDAO.updateIfOlder(item)
    }

    fun getUserId(uid: String): Long {
        return userHistoryDAO.getUserId(uid)
    }

    fun getDirtyItems(userId: Long): List<UserHistoryEntity> {
        return userHistoryDAO.getAllDirtySynchronous(userId)
    }

    fun update(item: UserHistoryEntity) {
        userHistoryDAO.update(item)
    }

    /**
     * Reverses a soft delete on the passed entity and marks it dirty for writing.
     */
    fun undoDelete(item: UserHistoryEntity) {
        item.dirty = true
        item.deleted = false
        userHistoryDAO.insertOrUpdate(item)
    }

    fun deleteUserHistoryUrn(urn: String) {
        userHistoryDAO.removeUserHistoryUrn(urn)
    }

    fun getUserHistoryItem(urn: String): UserHistoryEntity? {
        return userHistoryDAO.getUserHistoryItem(urn)
    }

    /**
     * An SQLiteException is recorded to Crashlytics and not rethrown, so the caller returns
     * normally even when nothing was written.
     */
    fun updateIfOlder(serverList: List<UserHistoryItem>, userId: Long) {
        try {
            userHistoryDAO.updateIfOlder(serverList, userId)
        } catch (sQLiteException: SQLiteException) {
            FirebaseCrashlytics.getInstance().recordException(sQLiteException)
        }
    }

    fun deleteAllHistoryForUser() {
        userHistoryDAO.deleteAllForUser()
    }

    /**
     * Deletes only the listed entities, unlike the no-argument overload.
     */
    fun deleteAllHistoryForUser(listUserHistoryItem: List<UserHistoryEntity>) {
        userHistoryDAO.deleteAll(listUserHistoryItem)

    }

    /*
    * UserNotification
    */

    fun getAll(): LiveData<List<UserNotificationEntity>> {
        return userNotificationDAO.getAll()
    }

    /**
     * "Not read" here maps to the DAO's unconsumed query.
     */
    fun getNotRead(): LiveData<List<UserNotificationEntity>> {
        return userNotificationDAO.getUnconsumed()
    }

    fun getLastNotRead(): LiveData<List<UserNotificationEntity>> {
        return userNotificationDAO.getLastUnconsumed()
    }

    /**
     * Emits a count, not the notifications themselves, for entries the DAO matches against
     * lastTime.
     */
    fun getReceivedNotificationFrom(lastTime: Long): LiveData<Int> {
        return userNotificationDAO.getReceivedNotificationFrom(lastTime)
    }

    fun remove(notificationEntity: UserNotificationEntity) {
        userNotificationDAO.remove(notificationEntity)
    }

    fun update(notificationEntity: UserNotificationEntity) {
        userNotificationDAO.update(notificationEntity)
    }

    fun save(notificationEntity: UserNotificationEntity) {
        userNotificationDAO.save(notificationEntity)
    }

    fun removeOldNotification(time: Long) {
        // An SQLiteException is caught and dropped without logging, so callers cannot tell whether
        // old entries were removed; other exceptions still propagate.
        try {
            userNotificationDAO.removeOldNotification(time)
        } catch (exception: SQLiteException) {

        }
    }

    fun markAsRead(notificationId: Int) {
        userNotificationDAO.markAsRead(notificationId)
    }

    companion object {
        /**
         * Log tag used by the error log in enableAoDNotification.
         */
        const val TAG = "UserDataRepository"

    }
}
