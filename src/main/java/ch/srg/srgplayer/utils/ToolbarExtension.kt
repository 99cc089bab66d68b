/*
 * Extension functions that color app bars and toolbars from ChannelData. Toolbar.setChannelData
 * sets the background, subtitle and title colors, then calls tintComponents to apply the title
 * color to menu, navigation and overflow icons through tintDrawable. Finally it recolors the cast
 * button. The cast button takes its own path because its icon is read from the MediaRouter theme,
 * not from the menu item.
 */
package ch.srg.srgplayer.utils

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.MenuItem

import androidx.annotation.ColorInt
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.mediarouter.app.MediaRouteButton

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.channel.ChannelData

import com.google.android.material.appbar.AppBarLayout

fun AppBarLayout.setChannelData(channelData: ChannelData) {
    setBackgroundColor(channelData.getColor())
}

fun Toolbar.setChannelData(channelData: ChannelData, titleAlpha:Int=255) {
    val titleColor =
        channelData.getTitleColor()

    setBackgroundColor(channelData.getColor())
    setSubtitleTextColor(titleColor)
    // titleAlpha is 0 to 255; at 255 or above the color is used unchanged. Below that, only the
    // alpha is replaced: 128 with white gives 0x80FFFFFF, discarding the color's own alpha.
    if (titleAlpha >= 255) {
        setTitleTextColor(titleColor)
    } else {
        setTitleTextColor(Color.argb(titleAlpha, Color.red(titleColor), Color.green(titleColor), Color.blue(titleColor)))
    }
    tintComponents(titleColor)

    // Only toolbars whose menu holds the cast item are affected; a missing action view is skipped
    // by the nullable cast.
    val item = menu.findItem(R.id.media_route_menu_item)
    if (item != null) {
        val mediaRouteButton = item.actionView as MediaRouteButton?
        mediaRouteButton?.colorWorkaroundForCastIcon(titleColor)
    }

}

fun Toolbar.tintComponents(@ColorInt colorInt: Int) {

    if (menu != null) {
        // Tints only items present now, so items added after this call keep their original color.
        for (i in 0 until menu.size()) {
            menu.getItem(i).tint(colorInt)
        }
    }
    if (navigationIcon != null) {
        tintDrawable(navigationIcon, colorInt)
    }
    if (overflowIcon != null) {
        tintDrawable(overflowIcon, colorInt)
    }
}

fun MenuItem.tint(@ColorInt colorInt: Int) {
    tintDrawable(icon, colorInt)
}


fun MediaRouteButton.colorWorkaroundForCastIcon(@ColorInt tintColor: Int) {
    // Since the icon is just returned as an image we need this alternative method to color
    // the icon before showing it.
    val themedContext = ContextThemeWrapper(context, R.style.Theme_MediaRouter)
    // Reads the MediaRouteButton styleable under the MediaRouter theme and takes the drawable at
    // index 2. The TypedArray is recycled after that read, and the function returns without change
    // if no drawable is found.
    val drawable = themedContext.obtainStyledAttributes(
        null,
        androidx.mediarouter.R.styleable.MediaRouteButton,
        R.attr.mediaRouteButtonStyle,
        0
    ).run {
        getDrawable(2).also {
            recycle()
        }
    } ?: return

    DrawableCompat.setTint(drawable, tintColor)
    // Copies the button's current drawable state so the new icon matches its pressed or enabled
    // state.
    drawable.state = drawableState
    setRemoteIndicatorDrawable(drawable)
}


private fun tintDrawable(drawable: Drawable?, @ColorInt colorInt: Int) {
    var newDrawable = drawable
    // mutate gives this drawable its own state, so the color filter does not reach other users of
    // the same resource. A null drawable, such as an item with no icon, is ignored.
    newDrawable?.mutate()
    newDrawable?.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
}
