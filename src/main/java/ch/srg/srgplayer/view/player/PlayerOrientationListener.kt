/*
 * Turns device sensor angles into the activity's requested orientation, following the sensor
 * freely unless the system rotation lock or a manual lock is on. lockInLandscape and
 * lockInPortrait set a manual lock that ignores the sensor until the device is physically turned
 * to match, and then releases it. The two lock flags survive recreation through
 * onSaveInstanceState and the constructor's bundle. The last landscape direction the sensor
 * reported is kept in a field and in PlayPreferences, so a manual landscape lock reuses it.
 */
package ch.srg.srgplayer.view.player

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.OrientationEventListener
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference

class PlayerOrientationListener(
    activity: Activity,
    savedInstanceState: Bundle?,
    private val playPreferences: PlayPreferences
) : OrientationEventListener(activity) {

    private val activityRef = WeakReference(activity)

    private var smartphoneLandscapeLocked = false
    private var smartphonePortraitLocked = false
    /**
     * Seeded from PlayPreferences at construction, and updated by onOrientationChanged whenever
     * the sensor reports a new landscape direction.
     */
    private var preferredLandscapeOrientation: Int

    init {
        if (null != savedInstanceState) {
            smartphoneLandscapeLocked = savedInstanceState.getBoolean(SMARTPHONE_LANDSCAPE_LOCK)
            smartphonePortraitLocked = savedInstanceState.getBoolean(SMARTPHONE_PORTRAIT_LOCK)
        }
        preferredLandscapeOrientation = playPreferences.preferredLandscapeFullScreenOrientation
    }

    override fun onOrientationChanged(orientation: Int) {

        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }

        // we keep the last "force" orientation in auto orientation at launch
        // if nothing has been selected -> portrait

        val currentScreenOrientation = (orientation + 45) % 360
        // Adding 45 centres each 90-degree bucket on an axis: a reading of 350 gives 35, portrait;
        // 100 gives 145, reverse landscape; 200 gives 245, reverse portrait; 280 gives 325,
        // landscape.
        val targetOrientation: Int = when {
            currentScreenOrientation < 90 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            currentScreenOrientation < 180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            currentScreenOrientation < 270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        // The comparisons below use the orientation last requested, not the sensor angle, so a
        // request is only issued when it would change something.
        val currentActivityOrientation: Int = activityRef.get()!!.requestedOrientation

        val currentOrientationIsLandscape = (
            currentActivityOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                currentActivityOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            )
        val currentOrientationIsPortrait =
            currentActivityOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val targetOrientationIsLandscape = (
            targetOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                targetOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            )
        // Only plain portrait counts, so a reverse-portrait reading matches no branch below and
        // leaves the orientation as it is.
        val targetOrientationIsPortrait =
            targetOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        when {
            // With system auto-rotate off, only a flip between the two landscape directions is
            // requested, and only while already in landscape; a portrait request is never changed
            // here.
            isOrientationLockedByUser() -> {
                // follow user default settings for portrait/landscape - sensor within expectation
                //   -> toggle between landscape/landscape-reverse only
                // done by system once in landscape !!!!

                if (currentOrientationIsLandscape && targetOrientationIsLandscape &&
                    currentActivityOrientation != targetOrientation
                ) {
                    setRequestedOrientation(targetOrientation)
                }
                Unit
            }

            // A manual lock ignores the sensor entirely; it is released by the checks after this
            // when.
            smartphoneLandscapeLocked || smartphonePortraitLocked -> {
                // do nothing
                Unit
            }

            targetOrientationIsLandscape &&
                currentActivityOrientation != targetOrientation
            -> {
                setRequestedOrientation(targetOrientation)
            }

            targetOrientationIsPortrait &&
                currentActivityOrientation != targetOrientation
            -> {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
        }

        // clear any lock on screen rotation as device physically rotated to the requested orientation
        if (smartphoneLandscapeLocked && targetOrientationIsLandscape &&
            currentOrientationIsLandscape
        ) {
            // Releases the landscape lock once both the sensor and the requested orientation are
            // landscape, that is, once the user has turned the device to match.
            smartphoneLandscapeLocked = false
        }
        if (smartphonePortraitLocked && targetOrientationIsPortrait &&
            currentOrientationIsPortrait
        ) {
            smartphonePortraitLocked = false
        }

        // store the last landscape rotation mode
        // to simulate immersive mode
        if (targetOrientationIsLandscape &&
            preferredLandscapeOrientation != targetOrientation
        ) {
            // Compared first, so PlayPreferences is written only when the direction actually
            // changes and not on every sensor callback.
            preferredLandscapeOrientation = targetOrientation
            playPreferences.preferredLandscapeFullScreenOrientation = targetOrientation
        }
    }

    private fun isOrientationLockedByUser(): Boolean {
        // ACCELEROMETER_ROTATION is 0 when auto-rotate is off; a missing setting also defaults to
        // 0 and counts as locked.
        return 0 == Settings.System.getInt(
            activityRef.get()!!.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION,
            0
        )
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(SMARTPHONE_LANDSCAPE_LOCK, smartphoneLandscapeLocked)
        outState.putBoolean(SMARTPHONE_PORTRAIT_LOCK, smartphonePortraitLocked)
    }

    /**
     * Sets one lock and clears the other, so both are not set at once; landscape uses the
     * remembered direction rather than a fixed one.
     */
    fun lockInLandscape() {
        smartphoneLandscapeLocked = true
        smartphonePortraitLocked = false
        setRequestedOrientation(preferredLandscapeOrientation)
    }

    fun lockInPortrait() {
        smartphonePortraitLocked = true
        smartphoneLandscapeLocked = false
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    private fun setRequestedOrientation(requestedOrientation: Int) {
        // Only on Android 8.0 is the assignment wrapped, so that an exception is logged and
        // reported to Crashlytics instead of propagating.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) { // Android 8.0
            setRequestedOrientationForAndroid8(requestedOrientation)
        } else {
            activityRef.get()!!.requestedOrientation = requestedOrientation
        }
    }

    private fun setRequestedOrientationForAndroid8(requestedOrientation: Int) {
        try {
            activityRef.get()!!.requestedOrientation = requestedOrientation
        } catch (e: Exception) {
            FirebaseCrashlytics
                .getInstance()
                .log("PlayerOrientationListener : Exception occurred from Android 8.0 device.")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    companion object {
        private const val SMARTPHONE_LANDSCAPE_LOCK = "SMARTPHONE_LANDSCAPE_LOCK"
        private const val SMARTPHONE_PORTRAIT_LOCK = "SMARTPHONE_PORTRAIT_LOCK"
    }
}
