/*
 * Holds the app-wide Cast context and wires the Cast route button into an options menu. When the
 * Cast context cannot be obtained, the error is recorded, castState reports no devices, and menu
 * setup is skipped. onCreateOptionsMenu and onDestroyOptionsMenu are meant to be called in pairs.
 */
package ch.srg.srgplayer.utils

import android.content.Context
import android.view.Menu
import android.view.MenuItem

import ch.srg.srgplayer.R

import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class CastUtils @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Any Throwable is caught, so building this class never fails; castContext is then null.
     */
    val castContext = try {
        CastContext.getSharedInstance(context)
    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }
    private var mediaRouteMenuItem: MenuItem? = null

    /**
     * Falls back to NO_DEVICES_AVAILABLE whenever castContext is null.
     */
    val castState
        get() = castContext?.castState ?: CastState.NO_DEVICES_AVAILABLE

    /**
     * Does nothing without a Cast context; the menu must contain an item with id
     * media_route_menu_item, and setup errors are recorded.
     */
    fun onCreateOptionsMenu(context: Context, menu: Menu) {
        castContext?.let {
            try {
                mediaRouteMenuItem =
                    CastButtonFactory.setUpMediaRouteButton(context, menu, R.id.media_route_menu_item)
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Drops the menu item reference so it does not outlive the menu.
     */
    fun onDestroyOptionsMenu() {
        mediaRouteMenuItem = null
    }
}
