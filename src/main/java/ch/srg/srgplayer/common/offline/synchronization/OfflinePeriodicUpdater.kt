package ch.srg.srgplayer.common.offline.synchronization

import ch.srg.srgplayer.common.data.entity.UserEntity
import ch.srg.srgplayer.common.synchronization.SubscriptionToFavoriteSynchronization
import ch.srg.srgplayer.common.synchronization.UserDataPeriodicSynchronizer
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import javax.inject.Inject

/**
 * Without a user data server, the periodic synchronization only keeps favorites and push
 * subscriptions in line.
 */
class OfflinePeriodicUpdater @Inject constructor(
    @Suppress("unused") private val config: PlaySRGConfig,
    private val subscriptionToFavoriteSynchronization: SubscriptionToFavoriteSynchronization
) : UserDataPeriodicSynchronizer.PeriodicRunner {

    /**
     * The user entity is not used. The same favorites and subscriptions pass runs whoever the user
     * is.
     */
    override suspend fun synchronize(user: UserEntity) {
        subscriptionToFavoriteSynchronization.synchronize()
    }
}
