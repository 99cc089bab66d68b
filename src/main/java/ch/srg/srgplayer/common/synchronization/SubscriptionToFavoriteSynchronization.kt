package ch.srg.srgplayer.common.synchronization

import android.content.Context
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.db.dao.FavoriteDAO
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Keeps the favorites and the push subscriptions in line: a subscribed show is a favorite with
 * new-episode notifications, and such a favorite is subscribed.
 */
class SubscriptionToFavoriteSynchronization @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val favoriteDAO: FavoriteDAO,
    @Suppress("unused") @ApplicationContext private val context: Context
) {

    /**
     * Does nothing while subscriptions are not possible. Runs database queries: not on the main
     * thread.
     */
    fun synchronize() {
        // When subscriptions are impossible, neither the favorites nor the subscriptions are
        // touched.
        if (!subscriptionRepository.isSubscriptionPossible) {
            return
        }
        // First pass: a subscribed show without an active new-episode notification gets one. Its
        // favorite is created, or written again, first when it is missing or deleted.
        for (showUrn in subscriptionRepository.subscribedShowUrns) {
            if (!hasNotification(showUrn)) {
                val favorite = favoriteDAO.getFavoriteSynchronous(showUrn)
                // A deleted favorite counts as missing. A fresh entity for the same showUrn is
                // written with the current time and marked dirty.
                if (favorite == null || favorite.deleted) {
                    favoriteDAO.insertOrUpdate(FavoriteEntity(showUrn = showUrn, date = System.currentTimeMillis(), dirty = true))
                }
                favoriteDAO.insertOrUpdate(FavoriteNotificationEntity(showUrn, NotificationType.NEW_OD, dirty = true))
            }
        }
        // Second pass runs after the first, so it also covers favorites the first pass just
        // created. Shows that are already subscribed are subscribed again, so subscribeShowUrn
        // must accept repeats.
        for (showUrn in favoriteDAO.getFavoritesUrnsSynchronous()) {
            if (hasNotification(showUrn)) {
                subscriptionRepository.subscribeShowUrn(showUrn)
            }
        }
    }

    private fun hasNotification(showUrn: String): Boolean {
        val notification = favoriteDAO.getFavoriteNotificationSynchronous(showUrn, NotificationType.NEW_OD)
        return notification != null && !notification.deleted
    }
}
