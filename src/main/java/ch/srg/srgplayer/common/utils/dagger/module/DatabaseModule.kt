/*
 * Creates one persisted PlayDataBase and exposes its DAOs for injection. The DAO providers are
 * unscoped, so each injection asks the database again; only ChannelDAO is a singleton, and it is
 * read from a property, not a method. Dagger matches these providers by return type, so the
 * FavoriteDAO binding comes from providerUserDAO.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import android.content.Context

import ch.srg.srgplayer.common.db.PlayDataBase
import ch.srg.srgplayer.common.db.dao.ChannelDAO
import ch.srg.srgplayer.common.db.dao.FavoriteDAO
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO
import ch.srg.srgplayer.common.db.dao.PlayListDAO
import ch.srg.srgplayer.common.db.dao.TopicDAO
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideDataBase(@ApplicationContext context: Context): PlayDataBase {
        // The singleton scope matters because every DAO below comes from this one database
        // instance.
        return PlayDataBase.createPersistedDataBase(context)
    }

    @Provides
    fun provideUserNotificationDAO(dataBase: PlayDataBase): UserNotificationDAO {
        return dataBase.userNotificationModel()
    }


    @Provides
    fun provideUserDAO(dataBase: PlayDataBase): UserDAO {
        return dataBase.userDAO()
    }

    @Provides
    fun providerUserDAO(dataBase: PlayDataBase): FavoriteDAO {
        return dataBase.favoriteDAO()
    }

    @Provides
    fun providerPlaylistDAO(dataBase: PlayDataBase): PlayListDAO {
        return dataBase.playListDAO()
    }

    @Provides
    fun providerUserHistoryDAO(dataBase: PlayDataBase): UserHistoryDAO {
        return dataBase.userHistoryDAO()
    }

    @Provides
    fun provideMediaDownloadDAO(dataBase: PlayDataBase): MediaDownloadDAO {
        return dataBase.mediaDownloadDAO()
    }

    @Provides
    fun provideTopicDAO(dataBase: PlayDataBase): TopicDAO {
        return dataBase.topicDAO()
    }

    @Provides
    @Singleton
    fun providerChannelDAO(dataBase: PlayDataBase): ChannelDAO {
        // The scope makes all consumers of ChannelDAO share the first instance returned.
        return dataBase.channelDAO
    }
}
