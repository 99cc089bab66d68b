package ch.srg.srgplayer.common.synchronization

import android.util.Log
import ch.srg.srgplayer.common.data.entity.UserEntity
import ch.srg.srgplayer.common.db.dao.UserDAO
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Runs the synchronization of the user data at once, then every [PERIOD_MS], while started.
 */
class UserDataPeriodicSynchronizer @Inject constructor(
    private val userDAO: UserDAO,
    private val periodicRunner: PeriodicRunner
) {

    /**
     * One synchronization of the user data.
     */
    interface PeriodicRunner {
        suspend fun synchronize(user: UserEntity)
    }

    /**
     * Holds only the last launched job; null after stop.
     */
    private var job: Job? = null

    /**
     * Synchronizes until [stop] or until [scope] ends; does nothing when already started.
     */
    fun start(scope: CoroutineScope) {
        // A cancelled or finished job does not block this, so start launches a new loop.
        if (job?.isActive == true) {
            return
        }
        job = scope.launch(Dispatchers.IO) {
            while (isActive) {
                try {
                    // The current user is read on every round, so a user change applies from the
                    // next run.
                    periodicRunner.synchronize(userDAO.getCurrentUser())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w(TAG, "User data synchronization failed", e)
                }
                // Also reached after a failure, so a retry waits a full period.
                delay(PERIOD_MS)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    companion object {
        private const val TAG = "UserDataSynchronizer"
        /**
         * 15 × 60 × 1000 = 900 000 ms, i.e. 15 minutes.
         */
        const val PERIOD_MS = 15 * 60 * 1000L
    }
}
