package ch.srg.srgplayer.common.view.binding

import android.view.View
import android.widget.ImageButton

import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.utils.PlayDateFormatter

/**
 * A notification row reads as its title, its text and the day it was received, e.g.
 * "New episode, The show is online, 12 March 2024"; missing parts are left out.
 */
@BindingAdapter("notification_content_description")
fun setNotificationContentDescription(view: View, notification: UserNotificationEntity?) {
    // Null clears the description, so a recycled row does not read the previous notification.
    if (notification == null) {
        view.contentDescription = null
        return
    }
    val receivedDate = PlayDateFormatter.format(view.context, PlayDateFormatter.DATE_FORMAT_ACCESSIBLE_DATE, notification.recievedTime)
    // listOfNotNull drops the missing parts and the filter drops the blank ones, so no empty item
    // or stray comma is read.
    view.contentDescription = listOfNotNull(notification.title, notification.alert, receivedDate)
        .filter { it.isNotBlank() }
        .joinToString(", ")
}

/**
 * The subscription toggle names the show and the action a tap performs: an existing notification
 * entry means the show is subscribed, so the tap disables the notifications.
 */
@BindingAdapter("show", "notification_entry")
fun setNotificationTypeButtonContentDescription(button: ImageButton, show: Show?, entry: FavoriteNotificationEntity?) {
    // This names the action of a tap, not the current state, so a subscribed show offers
    // disabling.
    val action = button.context.getString(
        if (entry != null) R.string.ACCESSIBILITY_DISABLE_NOTIFICATIONS else R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS
    )
    // Without a show, only the action is read.
    button.contentDescription = if (show != null) "${show.title}, $action" else action
}

/**
 * A favorite row reads as the show title; in edit mode a tap removes the show, and the
 * description says so.
 */
@BindingAdapter("show", "edit_mode")
fun setSubscriptionContentDescription(view: View, show: Show?, editMode: Boolean) {
    // Null clears the description of a recycled row.
    if (show == null) {
        view.contentDescription = null
        return
    }
    view.contentDescription = if (editMode) {
        view.resources.getString(R.string.ACCESSIBILITY_DELETE_ITEM_FROM_FAVORITES, show.title)
    } else {
        show.title
    }
}
