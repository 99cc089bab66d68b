package ch.srg.srgplayer.common.offline.identity

import ch.srg.analytics.UserIdProvider
import javax.inject.Inject

/**
 * No account, so no user id for analytics.
 */
class OfflineUserIdProvider @Inject constructor() : UserIdProvider {
    /**
     * Always null, so analytics events carry no user id.
     */
    override fun getUserId_2(): String? = null
}
