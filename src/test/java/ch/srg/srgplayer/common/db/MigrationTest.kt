/*
 * Checks the Room database migrations on hand-made SQLite databases. Small schemas are created at
 * an old version through SupportSQLiteOpenHelper, filled with rows, migrated, and read back as
 * rows of strings. One test instead writes a version 6 file plus the old shared preferences, and
 * lets PlayDataBase.createPersistedDataBase open and migrate it.
 */
package ch.srg.srgplayer.common.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    /**
     * Opens a database created by [create] at the given version; with a null name the helper keeps
     * it in memory. onUpgrade does nothing, so the schema is only what create built.
     */
    private fun database(version: Int, create: (SupportSQLiteDatabase) -> Unit): SupportSQLiteDatabase {
        val callback = object : SupportSQLiteOpenHelper.Callback(version) {
            override fun onCreate(db: SupportSQLiteDatabase) = create(db)
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null).callback(callback).build()
        return FrameworkSQLiteOpenHelperFactory().create(configuration).writableDatabase
    }

    /**
     * Reads every row of the query, with each column as a String or null. The cursor is closed by
     * use after the last row.
     */
    private fun SupportSQLiteDatabase.rows(sql: String): List<List<String?>> = query(sql).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
    }

    @Test
    fun migration6To8MovesPlayedPositionsIntoHistoryInSeconds() {
        val db = database(6) {
            it.execSQL("CREATE TABLE MediaUserInformation (urn TEXT NOT NULL PRIMARY KEY, favoriteDate INTEGER, playPosition INTEGER)")
        }
        // Positions are in milliseconds: 90500 and 2000, with urn:b at 0. urn:c has no favourite
        // date.
        listOf(Triple("urn:a", 90500L, 11L), Triple("urn:b", 0L, 12L), Triple("urn:c", 2000L, null)).forEach { (urn, position, favorite) ->
            db.insert("MediaUserInformation", SQLiteDatabase.CONFLICT_NONE, ContentValues().apply {
                put("urn", urn); put("playPosition", position); put("favoriteDate", favorite)
            })
        }

        Migration6_8(RuntimeEnvironment.getApplication()).migrate(db)

        // The migration creates a single anonymous user with row id 1, and the history rows belong
        // to it.
        assertEquals(listOf(listOf("1", "Anonymous")), db.rows("SELECT row_id, uid FROM User"))
        val history = db.rows("SELECT itemId, printf('%.1f', lastPlaybackPosition), userId, dirty, deleted FROM UserHistoryItem ORDER BY date")
        // 90500 ms becomes 90.5 s and 2000 ms becomes 2.0 s. urn:b, with position 0, gets no
        // history row, and both new rows are dirty and not deleted.
        assertEquals(listOf(listOf("urn:a", "90.5", "1", "1", "0"), listOf("urn:c", "2.0", "1", "1", "0")), history)
        val dates = db.rows("SELECT date FROM UserHistoryItem ORDER BY date").map { it[0]!!.toLong() }
        // The two history dates are expected to be exactly 1 apart.
        assertEquals(1L, dates[1] - dates[0])
        // SELECT * now yields two columns, so playPosition has been dropped while the urns and
        // favourite dates stay.
        assertEquals(listOf(listOf("urn:a", "11"), listOf("urn:b", "12"), listOf("urn:c", null)),
            db.rows("SELECT * FROM MediaUserInformation ORDER BY urn"))
    }

    @Test
    fun appDatabaseOpensAVersion6FileWithItsFavoritesHistoryAndWatchLater() {
        val context = RuntimeEnvironment.getApplication()
        val callback = object : SupportSQLiteOpenHelper.Callback(6) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE MediaUserInformation (urn TEXT NOT NULL PRIMARY KEY, favoriteDate INTEGER, playPosition INTEGER)")
                db.execSQL("CREATE TABLE `UserNotification` (`notificationId` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `alert` TEXT, `mediaUrn` TEXT, `showUrn` TEXT, `imageUrl` TEXT, `recievedTime` INTEGER NOT NULL, `consumed` INTEGER NOT NULL, PRIMARY KEY(`notificationId`))")
                // Row 1 has favoriteDate 42 and a position of 0; row 2 has no favourite date and a
                // position of 30000 ms.
                db.execSQL("INSERT INTO MediaUserInformation VALUES ('urn:rtr:video:1', 42, 0), ('urn:rtr:video:2', NULL, 30000)")
            }
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        // The helper is opened once to run onCreate and then closed, so that PlayDataBase opens
        // the file as version 6 on its own.
        FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
            .name("play_database").callback(callback).build()).apply { writableDatabase; close() }
        // Old favourites are stored as JSON in shared preferences: the video entry has type 0 and
        // the show entry type 1. The show's date, 77, is kept in favorite.dates.
        context.getSharedPreferences("favorite.media", 0).edit()
            .putString("a", """{"urn":"urn:rtr:video:1","type":0}""").putString("b", """{"urn":"urn:rtr:show:tv:9","type":1}""").commit()
        context.getSharedPreferences("favorite.dates", 0).edit().putString("urn:rtr:show:tv:9", "77").commit()

        val database = PlayDataBase.createPersistedDataBase(context)

        // Room rejects queries on the main thread, so the checks run on another thread. get()
        // waits for them and lets a failed assertion fail the test.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit {
        // Only urn:rtr:video:1 had a favoriteDate, and that date, 42, becomes its watch-later
        // date.
        assertEquals(listOf("urn:rtr:video:1"), database.playListDAO().getAllVisibleBookmarkItemIdSynchronous("watch_later"))
        assertEquals(42L, database.playListDAO().getWatchLaterForItemIdSynchronous("urn:rtr:video:1")!!.date)
        assertEquals("Watch later", database.playListDAO().getPlaylist("watch_later").name)
        // Only the type 1 entry from favorite.media is expected among the favourites, dated from
        // favorite.dates.
        assertEquals(listOf("urn:rtr:show:tv:9"), database.favoriteDAO().getFavoritesUrnsSynchronous())
        assertEquals(77L, database.favoriteDAO().getFavoriteSynchronous("urn:rtr:show:tv:9")!!.date)
        // 30000 ms of play position become 30.0 s of history.
        assertEquals(30.0, database.userHistoryDAO().getUserHistoryItem("urn:rtr:video:2")!!.lastPlaybackPosition, 0.0)
        // The favorite.media preferences are emptied once they are migrated.
        assertEquals(0, context.getSharedPreferences("favorite.media", 0).all.size)
        }.get()
        database.close()
    }

    @Test
    fun migrations10To13AddDownloadsWithLeadAndTopics() {
        // The version 10 database starts empty, so the three migrations build MediaDownload and
        // TopicEntity themselves.
        val db = database(10) { }
        listOf(Migration10_11(), Migration11_12(), Migration12_13()).forEach { it.migrate(db) }

        db.execSQL("INSERT INTO MediaDownload (downloadId, status, urn, duration, date, is360, hasDownload, lead) VALUES (1, 2, 'urn:d', 60, 0, 0, 1, 'lead')")
        db.execSQL("INSERT INTO TopicEntity (urn, transmission, topic) VALUES ('urn:t', 'TV', '{}')")
        assertEquals(listOf(listOf("urn:d", "lead")), db.rows("SELECT urn, lead FROM MediaDownload"))
        assertEquals(listOf(listOf("urn:t")), db.rows("SELECT urn FROM TopicEntity"))
        // Running Migration10_11 again on the migrated schema still leaves the inserted download
        // in place.
        Migration10_11().migrate(db)
        assertEquals(1, db.rows("SELECT urn FROM MediaDownload").size)
    }
}
