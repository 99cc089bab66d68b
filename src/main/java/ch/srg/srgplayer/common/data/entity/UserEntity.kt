/*
 * Stores a user's uid and two optional history synchronization dates, with factory methods that
 * build either a user for a given uid or the anonymous user.
 */
package ch.srg.srgplayer.common.data.entity

import android.text.TextUtils
import java.util.Date

data class UserEntity(
        var id: Long = 0,
        var uid: String,
        var historyLocalSynchronizationDate: Date?,
        var historyServerSynchronizationDate: Date?) {

    /**
     * A case-sensitive match of uid against ANONYMOUS_UID.
     */
    val isAnonymous: Boolean
        get() = TextUtils.equals(ANONYMOUS_UID, uid)

    companion object {
        const val ANONYMOUS_UID = "Anonymous"

        fun createUser(uid: String): UserEntity {
            // Both sync dates start null, and id keeps its default of 0.
            return UserEntity(uid = uid, historyLocalSynchronizationDate = null, historyServerSynchronizationDate = null)
        }

        fun createAnonymous(): UserEntity {
            return createUser(ANONYMOUS_UID)
        }
    }
}
