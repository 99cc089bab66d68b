/*
 * Customises Airship push notifications for the app. After the base provider's setup, it reads the
 * media and show extras of the push message and, if one of them is present, builds a deep-link
 * view intent into the app. The title, text, visibility, priority, colour and icons are then set
 * from the message and app resources. The deep link becomes the content intent only when one was
 * built.
 */
package ch.srg.srgplayer.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log

import androidx.core.app.NotificationCompat

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.PlayDeepLink
import ch.srg.srgplayer.common.utils.extension.isNotEmpty

import com.urbanairship.AirshipConfigOptions
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.AirshipNotificationProvider
import com.urbanairship.push.notifications.NotificationArguments

class PlayNotificationProvider(context: Context,
                               configOptions: AirshipConfigOptions) : AirshipNotificationProvider(context, configOptions) {
    override fun onExtendBuilder(context: Context,
                                 builder: NotificationCompat.Builder,
                                 arguments: NotificationArguments): NotificationCompat.Builder {
        // The base setup runs first, so the setters below replace its values on the same builder.
        super.onExtendBuilder(context, builder, arguments)

        val message: PushMessage = arguments.message
        Log.d(TAG, "onExtendBuilder :$message")
        val mediaId: String? = message.getExtra("media")
        val showId: String? = message.getExtra("show")
        val schemeUri = context.getString(R.string.app_scheme_url)

        var intent: PendingIntent? = null
        // Media takes precedence: when both extras are set, only the media link is built. With
        // neither, intent stays null.
        if (mediaId.isNotEmpty()) {
            // Produces a link on the app scheme with host media, the media id as path and
            // fromPushNotification=true as query parameter.
            val pushNotificationUri = PlayDeepLink.Builder(schemeUri)
                    .host("media")
                    .appendPath(mediaId)
                    .appendQueryParameter("fromPushNotification", "true")
                    .build()

            val notificationMediaIntent = Intent(Intent.ACTION_VIEW, pushNotificationUri.uri)
            intent = AppUtils.createPendingIntent(context, notificationMediaIntent)
        } else if (showId.isNotEmpty()) {
            // The show link carries a different query flag, fromNotification, than the media link.
            val pushNotificationUri = PlayDeepLink.Builder(schemeUri)
                    .host("show")
                    .appendPath(showId)
                    .appendQueryParameter("fromNotification", "true")
                    .build()

            val notificationShowIntent = Intent(Intent.ACTION_VIEW, pushNotificationUri.uri)
            intent = AppUtils.createPendingIntent(context, notificationShowIntent)
        }

        builder.setContentTitle(message.title)
                .setContentText(message.alert)
                .setAutoCancel(true)
                .setLocalOnly(message.isLocalOnly)
                .setVisibility(message.visibility)
                .setCategory(message.category)
                .setPriority(message.priority)
                .setColor(context.resources.getColor(R.color.srg_red))
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setSmallIcon(R.drawable.ic_logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))

        Log.v(TAG, "Push: ${arguments.notificationId} title:\"${message.title}\" " +
                "urn:\"${mediaId}\" intent:$intent")
        // Without a media or show extra, the builder keeps whatever content intent the base setup
        // gave it.
        if (intent != null) {
            builder.setContentIntent(intent)
        }

        return builder
    }

    companion object {
        private const val TAG = "NotificationProvider"
    }
}
