/*
 * Receives Airship push callbacks for the app. Each posted notification is stored as a
 * UserNotificationEntity in the user data repository, keyed by its notification id. Opening a
 * notification or pressing one of its action buttons records an analytics event and marks that
 * stored entry as read by the same id. Token updates, received pushes and dismissals are only
 * logged.
 */
package ch.srg.srgplayer.notification

import android.util.Log

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.isNotEmpty

import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import com.urbanairship.push.PushTokenListener

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Implements all three Airship listener interfaces, so one injected object serves notification,
 * push and token callbacks.
 */
class PlayUAirshipListeners @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val tracker: Tracker
) : NotificationListener, PushListener, PushTokenListener {

    override fun onPushTokenUpdated(token: String) {
        // The token is logged only in non-release builds.
        if (AppUtils.isNotRelease()) {
            Log.i(TAG, "onPushTokenUpdated token=$token")
        }
    }

    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        Log.i(TAG, "Received push message. Alert: $message. posted notification: $notificationPosted")
    }

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
        Log.d(TAG, "Notification posted. Alert: " + notificationInfo.message.alert + ". NotificationId: " + notificationInfo.notificationId)
        val message: PushMessage = notificationInfo.message

        val mediaUrn: String? = message.getExtra("media")
        // The type defaults to notification_alert when the extra is absent. trackNotification uses
        // the same default, so stored and tracked types agree.
        val notificationType: String = message.getExtra("type", "notification_alert")
        val showUrn: String? = message.getExtra("show")
        // Kept as a raw string here and wrapped in ImageUrl only when present.
        val imageUrn = message.getExtra("imageUrl")

        // The unnamed arguments are, in order, the notification id, the alert text, the current
        // time in milliseconds and a false flag. The write happens on the thread that delivers
        // this callback.
        userDataRepository.save(
            UserNotificationEntity(
                notificationInfo.notificationId,
                type = notificationType,
                title = message.title,
                message.alert,
                mediaUrn = mediaUrn,
                showUrn = showUrn,
                imageUrl = imageUrn?.let { ImageUrl(imageUrn) },
                System.currentTimeMillis(),
                false
            )
        )
    }

    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
        Log.d(TAG, "Notification opened. Alert: " + notificationInfo.message.alert + ". NotificationId: " + notificationInfo.notificationId)
        // Both open paths share onOpenPushNotification, so tracking and read marking stay
        // identical for a tap and a foreground button.
        return onOpenPushNotification(notificationInfo)
    }

    override fun onNotificationForegroundAction(notificationInfo: NotificationInfo, actionButtonInfo: NotificationActionButtonInfo): Boolean {
        Log.i(TAG, "onNotificationForegroundAction button opened. Button ID: " + actionButtonInfo.buttonId + ". NotificationId: " + notificationInfo.notificationId)
        return onOpenPushNotification(notificationInfo)
    }

    /**
     * Does the same tracking and read marking as the open paths, but calls markAsRead directly on
     * the callback thread rather than launching it on the IO dispatcher.
     */
    override fun onNotificationBackgroundAction(notificationInfo: NotificationInfo, actionButtonInfo: NotificationActionButtonInfo) {
        Log.i(TAG, "onNotificationBackgroundAction button opened. Button ID: " + actionButtonInfo.buttonId + ". NotificationId: " + notificationInfo.notificationId)
        trackNotification(notificationInfo)
        userDataRepository.markAsRead(notificationInfo.notificationId)
    }

    override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
        Log.d(TAG, "Notification dismissed. Alert: " + notificationInfo.message.alert + ". Notification ID: " + notificationInfo.notificationId)
    }

    /**
     * Invoked when a notification is opened.
     *
     * @param notificationInfo The [NotificationInfo].
     * @return `true` if the opened notification should automatically dismiss itself.
     */
    private fun onOpenPushNotification(notificationInfo: NotificationInfo): Boolean {
        trackNotification(notificationInfo)
        // Launched on the IO dispatcher so the callback returns at once without waiting for the
        // repository write.
        MainScope().launch(Dispatchers.IO) {
            userDataRepository.markAsRead(notificationInfo.notificationId)
        }

        return false
    }

    private fun trackNotification(notificationInfo: NotificationInfo) {
        val message: PushMessage = notificationInfo.message
        val mediaUrn: String? = message.getExtra("media")
        val notificationType: String = message.getExtra("type", "notification_alert")
        val showUrn: String? = message.getExtra("show")

        // Media takes precedence over show, matching the deep-link choice in
        // PlayNotificationProvider. With neither extra, nothing is tracked. For example, a push
        // with media and show extras tracks a media open that carries the show urn.
        if (mediaUrn.isNotEmpty()) {
            tracker.trackPushNotificationMediaOpen(mediaUrn, showUrn, notificationType)
        } else if (showUrn.isNotEmpty()) {
            tracker.trackPushNotificationShowOpen(showUrn, notificationType)
        }
    }

    companion object {
        private const val TAG = "PlayUAirshipListeners"
    }
}
