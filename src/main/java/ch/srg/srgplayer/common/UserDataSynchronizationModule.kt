/*
 * Dagger module that wires the offline identity, user ID and periodic sync implementations to the
 * interfaces the rest of the app injects. It also supplies a user ID stream that never carries a
 * signed-in value.
 */
package ch.srg.srgplayer.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.srg.analytics.UserIdProvider
import ch.srg.srgplayer.common.offline.identity.OfflinePlayIdentityManager
import ch.srg.srgplayer.common.offline.identity.OfflineUserIdProvider
import ch.srg.srgplayer.common.offline.synchronization.OfflinePeriodicUpdater
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import ch.srg.srgplayer.common.synchronization.UserDataPeriodicSynchronizer

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class UserDataSynchronizationModule {

    /**
     * Any injection of UserIdProvider receives OfflineUserIdProvider.
     */
    @Binds
    abstract fun provideUserIdProvider(userIdManager: OfflineUserIdProvider): UserIdProvider

    @Binds
    abstract fun providerIdentityManager(offlinePlayIdentityManager: OfflinePlayIdentityManager): PlayIdentityManager

    /**
     * Periodic synchronization is driven by the offline updater, whatever runner
     * UserDataPeriodicSynchronizer expects.
     */
    @Binds
    abstract fun providerUserDataPeriodicSynchronizer(periodicSynchronizer: OfflinePeriodicUpdater): UserDataPeriodicSynchronizer.PeriodicRunner

    companion object {
        @UserId
        @Provides
        fun provideUserId(): LiveData<String?> {
            // Each call builds a new LiveData that starts and stays at null.
            return MutableLiveData(null)
        }
    }
}
