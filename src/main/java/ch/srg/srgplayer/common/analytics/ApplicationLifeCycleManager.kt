package ch.srg.srgplayer.common.analytics

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

/**
 * Tells its listener when the app goes to the background, that is when its UI is no longer
 * visible, and when it comes back to the foreground with the first activity started again.
 * Registered with the Application both as activity and component callbacks.
 */
class ApplicationLifeCycleManager : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    interface Listener {
        fun onBackgroundStateChanged(isBackground: Boolean)
    }

    private var listener: Listener? = null
    /**
     * Number of activities between onStart and onStop. It is never negative.
     */
    private var startedActivityCount = 0
    /**
     * Starts false, so the first activity start of the app reports nothing. Only a later return
     * from the background is reported.
     */
    private var isBackground = false

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
        setBackground(false)
    }

    override fun onActivityStopped(activity: Activity) {
        // Clamped at zero, so a stop without a matching start cannot make the count negative.
        startedActivityCount = (startedActivityCount - 1).coerceAtLeast(0)
        // A configuration change stops and restarts the activity without leaving the app.
        if (startedActivityCount == 0 && !activity.isChangingConfigurations) {
            setBackground(true)
        }
    }

    override fun onTrimMemory(level: Int) {
        // A second way to detect the background, independent of the activity count.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            setBackground(true)
        }
    }

    /**
     * The listener hears about changes only, not about repeated states.
     */
    private fun setBackground(background: Boolean) {
        if (isBackground != background) {
            isBackground = background
            listener?.onBackgroundStateChanged(background)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onConfigurationChanged(newConfig: Configuration) {}

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {}
}
