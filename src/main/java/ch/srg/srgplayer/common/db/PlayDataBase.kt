/*
 * Declares the app's Room database: ten entity tables at schema version 14, one accessor per DAO,
 * and a factory for the file-backed instance. The factory registers the manual migrations, and the
 * declared 13 to 14 auto-migration joins them. When no chain of migrations reaches 14 from the
 * stored version, Room drops and recreates every table instead.
 */
package ch.srg.srgplayer.common.db

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.ChannelEntity
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.data.entity.PlayListEntity
import ch.srg.srgplayer.common.data.entity.TopicEntity
import ch.srg.srgplayer.common.data.entity.UserEntity
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter
import ch.srg.srgplayer.common.db.dao.ChannelDAO
import ch.srg.srgplayer.common.db.dao.FavoriteDAO
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO
import ch.srg.srgplayer.common.db.dao.PlayListDAO
import ch.srg.srgplayer.common.db.dao.TopicDAO
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO

/**
 * Raising the version needs a migration from the previous one; otherwise the destructive fallback
 * empties every table on upgrade.
 */
@Database(
    entities = [
        UserNotificationEntity::class,
        UserEntity::class,
        UserHistoryEntity::class,
        PlayListEntity::class,
        BookmarkEntity::class,
        FavoriteEntity::class,
        FavoriteNotificationEntity::class,
        MediaDownload::class,
        TopicEntity::class,
        ChannelEntity::class
    ],
    version = 14,
    autoMigrations = [AutoMigration(from = 13, to = 14)]
)
/**
 * Registers PlayTypeConverter for all entities and DAOs of this database.
 */
@TypeConverters(PlayTypeConverter::class)
abstract class PlayDataBase : RoomDatabase()
{
    abstract fun userNotificationModel(): UserNotificationDAO

    abstract fun userDAO(): UserDAO

    abstract fun favoriteDAO(): FavoriteDAO

    abstract fun playListDAO(): PlayListDAO

    abstract fun userHistoryDAO(): UserHistoryDAO

    abstract fun mediaDownloadDAO(): MediaDownloadDAO

    abstract fun topicDAO(): TopicDAO

    /**
     * A property, unlike the other DAO accessors; Java code sees it as getChannelDAO().
     */
    abstract val channelDAO: ChannelDAO

    companion object
    {
        private const val DATABASE_NAME = "play_database"

        fun createPersistedDataBase(context: Context): PlayDataBase
        {
            // Each call opens a new database object on the file play_database. Room picks
            // migrations by their start and end versions, so the order of this list does not
            // matter.
            return Room.databaseBuilder(context, PlayDataBase::class.java, DATABASE_NAME)
                .addMigrations(
                    Migration6_8(context),
                    Migration8_10(context),
                    Migration10_11(),
                    Migration11_12(),
                    Migration12_13())
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
