/*
 * Checks that SubscriptionToFavoriteSynchronization brings push subscriptions and favourites into
 * line in both directions. The setup builds both mismatches on purpose. A notification enabled
 * while subscribing is not possible leaves a favourite without a subscription, and a direct
 * subscription leaves no favourite. One synchronize covers both cases. After a favourite is
 * removed, a second synchronize drops its subscription as well.
 */
package ch.srg.srgplayer.common.synchronization

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.testing.AppObjects
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionToFavoriteSynchronizationTest {

    @Test
    fun favouritesWithNotificationsAndPushSubscriptionsAreKeptInLine() {
        val app = AppObjects()
        val favorites = app.db.favoriteDAO()
        val synchronization = SubscriptionToFavoriteSynchronization(app.subscriptions, favorites, app.context)
        // Asked for before the push service is ready: the favourite gets its notification, the subscription is dropped.
        app.subscriptions.setSubscriptionPossible(false)
        app.userData.enableAoDNotification(Show("101", "urn:rts:show:tv:101", Vendor.RTS, Transmission.TV, "Science Lab"))
        app.subscriptions.setSubscriptionPossible(true)
        assertEquals(emptyList<String>(), app.subscriptions.subscribedShowUrns)
        // Subscribed through the push service only (e.g. on an earlier installation).
        app.subscriptions.subscribeShowUrn("urn:rts:show:tv:100")

        synchronization.synchronize()
        assertEquals(listOf("urn:rts:show:tv:100", "urn:rts:show:tv:101"), app.subscriptions.subscribedShowUrns)
        assertEquals(setOf("urn:rts:show:tv:100", "urn:rts:show:tv:101"), favorites.getFavoritesUrnsSynchronous().toSet())
        // The favourite created from the subscription also gets a notification entry, not just a
        // favourite row.
        assertNotNull(favorites.getFavoriteNotificationSynchronous("urn:rts:show:tv:100"))

        app.userData.removeFromFavorite("urn:rts:show:tv:100")
        synchronization.synchronize()
        assertEquals(listOf("urn:rts:show:tv:101"), app.subscriptions.subscribedShowUrns)
        assertEquals(listOf("urn:rts:show:tv:101"), favorites.getFavoritesUrnsSynchronous())
        app.db.close()
    }
}
