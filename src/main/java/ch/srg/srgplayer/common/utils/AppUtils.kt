package ch.srg.srgplayer.common.utils

import android.app.PendingIntent
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.view.accessibility.AccessibilityManager

import ch.srg.srgplayer.BuildConfig

/**
 * Build and device facts the screens adapt to.
 */
object AppUtils {

    private const val RELEASE_BUILD_TYPE = "release"
    /**
     * Compared with the smallest width: 600 dp is a tablet, 599 dp is not.
     */
    private const val TABLET_MIN_WIDTH_DP = 600

    @JvmStatic
    val isDebug: Boolean = BuildConfig.DEBUG

    @JvmStatic
    fun isRelease(): Boolean = BuildConfig.BUILD_TYPE == RELEASE_BUILD_TYPE

    @JvmStatic
    fun isNotRelease(): Boolean = !isRelease()

    /**
     * True while a screen reader explores the screen by touch; lists then avoid swipe gestures.
     */
    @JvmStatic
    fun isTouchExplorationEnabled(context: Context): Boolean {
        // A missing accessibility service counts as disabled.
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        return accessibilityManager != null && accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
    }

    @JvmStatic
    fun isLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Decided on the smallest width, so a device is a tablet or not in both orientations.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    @JvmStatic
    fun isTv(context: Context): Boolean = getUiModeType(context) == Configuration.UI_MODE_TYPE_TELEVISION

    @JvmStatic
    fun isCar(context: Context): Boolean = getUiModeType(context) == Configuration.UI_MODE_TYPE_CAR

    /**
     * A missing service gives UI_MODE_TYPE_UNDEFINED, so neither isTv nor isCar is true.
     */
    private fun getUiModeType(context: Context): Int {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
        return uiModeManager?.currentModeType ?: Configuration.UI_MODE_TYPE_UNDEFINED
    }

    /**
     * True when the active network offers internet; it may still not reach any server.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // A missing service, no active network or no capabilities each mean no network.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Name the user gave the device, or its manufacturer and model when it has none.
     */
    @JvmStatic
    fun getDeviceName(context: Context): String {
        // DEVICE_NAME may be unset; a null or blank value falls back to the build values.
        val deviceName = Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
        if (!deviceName.isNullOrBlank()) {
            return deviceName
        }
        val manufacturer = Build.MANUFACTURER ?: ""
        val model = Build.MODEL ?: ""
        // This avoids repeating the manufacturer, e.g. "Acme" with model "Acme X1" or "X1" both
        // give "Acme X1". An empty manufacturer always matches, so the model alone is returned.
        // trim covers an empty model.
        return if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model".trim()
    }

    /**
     * Pending intent that starts an activity; immutable, and a later one for an equal intent
     * replaces its extras.
     */
    @JvmStatic
    fun createPendingIntent(context: Context, intent: Intent): PendingIntent =
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
