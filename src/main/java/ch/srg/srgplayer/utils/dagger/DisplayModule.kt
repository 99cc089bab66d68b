/*
 * Provides unscoped DisplayMetrics giving the real full size of the display used by the injecting
 * activity's window.
 */
package ch.srg.srgplayer.utils.dagger

import android.content.Context
import android.util.DisplayMetrics
import androidx.activity.ComponentActivity
import dagger.Module
import dagger.Provides

/**
 * Module defining how a display metrics instance is retrieved.
 */
@Module
class DisplayModule {
    @Provides
    fun provideDisplayMetrics(context: Context): DisplayMetrics {
        // The injected context must be a ComponentActivity, or this cast throws
        // ClassCastException.
        val activity = context as ComponentActivity
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        return displayMetrics
    }
}
