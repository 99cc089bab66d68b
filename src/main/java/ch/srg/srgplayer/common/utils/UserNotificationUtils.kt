/*
 * Keeps notification bookkeeping in a private preferences file. It stores the last time the app
 * was opened and the last time old notifications were cleaned. The cleanup runs at most once per
 * hour and asks the repository to drop anything older than two weeks. Listeners can watch this
 * same preferences file.
 */
package ch.srg.srgplayer.common.utils

import android.content.Context
import android.content.SharedPreferences
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UserNotificationUtils @Inject constructor(
    @ApplicationContext context: Context,
    private val userDataRepository: UserDataRepository
) {

    companion object {
        /**
         * 14 days is 1,209,600,000 ms.
         */
        private const val OLD_DELAY = 1000 * 60 * 60 * 24 * 14L // 2 weeks, in millis
        private const val OLD_CHECK_INTERVAL = 3600000L // 1 hour
        private const val SHARED_PREF_NAME = "UserNotifications"
        private const val LAST_TIME_OLD_CHECK = "LAST_TIME_OLD_CHECK"
        private const val LAST_TIME_OPEN_DATE = "LAST_TIME_OPEN_DATE"
    }

    private val sharedPreferences =
        context.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
    /**
     * Reads 0 until a value has been set.
     */
    var lastTimeOpenDate: Long
        get() = sharedPreferences.getLong(LAST_TIME_OPEN_DATE, 0)
        set(date) {
            sharedPreferences.edit().putLong(LAST_TIME_OPEN_DATE, date).apply()
        }

    fun checkAndRemoveOldNotifications() {
        // A stored value of 0 means no check has run yet, so the first call always runs the
        // cleanup.
        val lastCheckTime = sharedPreferences.getLong(LAST_TIME_OLD_CHECK, 0)
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastCheckTime >= OLD_CHECK_INTERVAL) {
            // For example, with a current time of 2,000,000,000,000 the cutoff is
            // 1,998,790,400,000.
            userDataRepository.removeOldNotification(currentTime - OLD_DELAY)
            // The stamp is written only after the repository call returns, so if that call throws,
            // the cleanup is tried again on the next call.
            sharedPreferences.edit().putLong(LAST_TIME_OLD_CHECK, currentTime).apply()
        }
    }

    /**
     * Only changes to this UserNotifications file reach the listener, such as writes of the open
     * date or the check stamp.
     */
    fun registerOnSharedPreferenceChangeListener(sharedPreferenceRadioRegionalListener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenceRadioRegionalListener)
    }

    fun unregisterOnSharedPreferenceChangeListener(sharedPreferenceRadioRegionalListener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(sharedPreferenceRadioRegionalListener)
    }
}
