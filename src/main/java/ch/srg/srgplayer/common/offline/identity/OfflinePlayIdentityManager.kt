/*
 * Identity manager for builds without accounts: it reports identity as disabled with no login
 * needed, and its login and update calls do nothing.
 */
package ch.srg.srgplayer.common.offline.identity

import android.content.Context
import android.content.Intent
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import javax.inject.Inject

/**
 * No account: the user data stay on the device.
 */
class OfflinePlayIdentityManager @Inject constructor() : PlayIdentityManager {
    override val enabled: Boolean = false

    override val needToLogin: Boolean = false

    override fun startLogin(context: Context, intent: Intent) {
    }

    override fun update() {
    }
}
