package ch.srg.srgplayer.common.synchronization

import android.content.Context
import android.content.Intent

/**
 * The user's account, when the app offers one.
 */
interface PlayIdentityManager {
    /**
     * Whether the app offers an account at all.
     */
    val enabled: Boolean

    val needToLogin: Boolean

    /**
     * Starts the login; [intent] opens the app again once it is done.
     */
    fun startLogin(context: Context, intent: Intent)

    /**
     * Refreshes the account information.
     */
    fun update()
}
