/*
 * Runs the DAOs of PlayDataBase against an in-memory Room database and checks their merge rules.
 * These cover favourite sync against server items, watch-later ordering and removal, history
 * upserts against server rows, and the purge, status and replace operations on notifications,
 * downloads and topics. The database allows main-thread queries, so DAO calls run directly on the
 * test thread, and it is closed after each test.
 */
package ch.srg.srgplayer.common.db

import android.app.DownloadManager
import androidx.room.Room
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.FavoriteItem
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.data.entity.TopicEntity
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayDataBaseTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PlayDataBase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun favouriteSyncKeepsDirtyRowsAndStoresOnlyNewOdNotifications() {
        val favorites = db.favoriteDAO()
        // One dirty local favourite, and one clean favourite that the server list below does not
        // contain.
        favorites.insert(FavoriteEntity("urn:show:local", 1, dirty = true))
        favorites.insert(FavoriteEntity("urn:show:gone", 2))

        favorites.updateAll(listOf(FavoriteItem("urn:show:a", 5, NotificationType.NEW_OD), FavoriteItem("urn:show:b", 6, null),
            FavoriteItem("urn:show:local", 7, NotificationType.NEW_OD)))

        // The clean urn:show:gone is dropped, while the dirty urn:show:local stays.
        assertEquals(setOf("urn:show:a", "urn:show:b", "urn:show:local"), favorites.getFavoritesUrnsSynchronous().toSet())
        // The dirty row keeps its local date 1 rather than the server's 7.
        assertEquals(1L, favorites.getFavoriteSynchronous("urn:show:local")!!.date)
        assertNotNull(favorites.getFavoriteNotificationSynchronous("urn:show:a"))
        // A notification row is kept only for NEW_OD items. The dirty local favourite gets none,
        // even though its server item is NEW_OD.
        assertNull(favorites.getFavoriteNotificationSynchronous("urn:show:b"))
        assertNull(favorites.getFavoriteNotificationSynchronous("urn:show:local"))
    }

    @Test
    fun watchLaterIsNewestFirstRevivesReaddedItemsAndRemovesForAnonymousUsers() {
        val playlists = db.playListDAO()
        // Called for its effect before the adds; its result is unused.
        db.userDAO().getCurrentUser()
        playlists.addToWatchLater("urn:a")
        // The sleeps keep the add times apart, so the newest-first order is defined.
        Thread.sleep(5)
        playlists.addToWatchLater("urn:b")
        assertEquals(listOf("urn:b", "urn:a"), playlists.getAllVisibleBookmarkItemIdSynchronous("watch_later"))

        Thread.sleep(5)
        // Adding urn:a again moves it back to the top instead of creating a second entry.
        playlists.addToWatchLater("urn:a")
        assertEquals(listOf("urn:a", "urn:b"), playlists.getAllVisibleBookmarkItemIdSynchronous("watch_later"))

        assertTrue(playlists.removeFromWatchItLater("urn:a"))
        assertNull(playlists.getWatchLaterForItemIdSynchronous("urn:a"))
        // Given a list that holds an unknown urn, the call returns false and urn:b is still
        // listed.
        assertFalse(playlists.removeFromWatchItLater(listOf("urn:unknown", "urn:b")))
        assertEquals(listOf("urn:b"), playlists.getAllVisibleBookmarkItemIdSynchronous("watch_later"))
    }

    @Test
    fun historyUpsertsPositionsKeepsNewerLocalRowsAndDeletesAll() {
        val history = db.userHistoryDAO()
        val userId = db.userDAO().getCurrentUser().id
        history.updatePositionFromUserId("urn:m", userId, "device", 10.0)
        // The second position update replaces the first on the same row.
        history.updatePositionFromUserId("urn:m", userId, "device", 20.0)

        // A server row dated 1 does not replace the local row for urn:m, but it adds urn:n, which
        // had no row.
        history.updateIfOlder(UserHistoryEntity(itemId = "urn:m", date = 1, deviceId = "other", lastPlaybackPosition = 5.0, userId = userId))
        history.updateIfOlder(UserHistoryEntity(itemId = "urn:n", date = 1, deviceId = "other", lastPlaybackPosition = 5.0, userId = userId))

        assertEquals(20.0, history.getUserHistoryItem("urn:m")!!.lastPlaybackPosition, 0.0)
        // Two rows remain: urn:m with position 20.0, and urn:n.
        assertEquals(2, history.getAllSynchronous(userId).size)
        // A row flagged deleted here takes a newer server entry for the same item.
        history.markDeleted(userId, "urn:n")
        history.updateIfOlder(UserHistoryEntity(itemId = "urn:n", date = 2, deviceId = "other", lastPlaybackPosition = 6.0, userId = userId))
        assertEquals(6.0, history.getUserHistoryItem("urn:n")!!.lastPlaybackPosition, 0.0)
        history.deleteAllForUser()
        assertTrue(history.getAllSynchronous(userId).isEmpty())
    }

    @Test
    fun notificationsArePurgedByAgeDownloadsFoundByStatusAndTopicsReplaced() {
        val notifications = db.userNotificationModel()
        // The notifications are received at 1000 and 3000, and removeOldNotification(2000) drops
        // only the older one.
        notifications.save(UserNotificationEntity(1, null, "old", null, null, null, ImageUrl("http://localhost/1.png"), 1000))
        notifications.save(UserNotificationEntity(2, null, "new", null, null, null, ImageUrl("http://localhost/2.png"), 3000))
        notifications.removeOldNotification(2000)
        // The remaining rows are read with raw SQL through the open helper.
        db.openHelper.readableDatabase.query("SELECT title FROM UserNotification").use {
            assertEquals(1, it.count); it.moveToFirst(); assertEquals("new", it.getString(0))
        }

        val downloads = db.mediaDownloadDAO()
        downloads.insert(MediaDownload(urn = "urn:d", title = "Episode", imageUrl = ImageUrl("http://localhost/i.png"), date = Date(0),
            mediaType = MediaType.VIDEO, status = DownloadManager.STATUS_RUNNING))
        // A running download is not returned as successful until its status is set to
        // STATUS_SUCCESSFUL.
        assertNull(downloads.getSuccessFullDownloadSynchronous("urn:d"))
        downloads.updateDownloadStatus("urn:d", DownloadManager.STATUS_SUCCESSFUL)
        assertEquals("urn:d", downloads.getSuccessFullDownloadSynchronous("urn:d")!!.urn)

        val topic = { id: String -> Topic(id = id, urn = "urn:topic:$id", vendor = Vendor.RTR, transmission = Transmission.TV, title = id) }
        db.topicDAO().updateTopicList(listOf(TopicEntity("urn:topic:1", "TV", topic("1")), TopicEntity("urn:topic:2", "TV", topic("2"))))
        // updateTopicList replaces the TV topics, so only topic 3 remains after the second call.
        db.topicDAO().updateTopicList(listOf(TopicEntity("urn:topic:3", "TV", topic("3"))))
        assertEquals(listOf(topic("3")), db.topicDAO().getTopics("TV"))
    }
}
