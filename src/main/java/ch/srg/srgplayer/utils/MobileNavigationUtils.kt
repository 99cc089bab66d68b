package ch.srg.srgplayer.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.utils.PlayDeepLink
import ch.srg.srgplayer.common.utils.Serialization
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.view.MainActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

/**
 * Where a tap on a media, a show, a link or a notification leads in the app.
 */
object MobileNavigationUtils {

    /**
     * Plays the media in the app's player, resuming where the user stopped it last time. A null
     * media plays nothing.
     */
    fun playMedia(activity: MainActivity, media: SRGMediaMetadata?) {
        media ?: return
        playUrn(activity, media.urn)
    }

    /**
     * The saved position is read on the IO dispatcher (a media never played, or a livestream, has
     * none and plays from its start or live edge), then playback starts on the main thread.
     */
    private fun playUrn(activity: MainActivity, urn: String) {
        // The saved position is read by a synchronous call, hence the IO dispatcher.
        MainScope().launch(Dispatchers.IO) {
            val position = activity.mediaUserInformationRepository.getMediaPositionSynchronous(urn)
            withContext(Dispatchers.Main) {
                // Back on the main thread before the player is touched.
                activity.player.playUrn(urn, position)
            }
        }
    }

    /**
     * Opens the show page through the navigation controller the view belongs to.
     */
    fun openShow(view: View, show: Show) {
        Navigation.findNavController(view).navigate(navigateToShowDetails(show))
    }

    /**
     * The show page of the main graph; the show goes along as JSON, so the page can display it
     * before it loads the rest.
     */
    fun navigateToShowDetails(show: Show): NavDirections {
        // The urn picks the destination; the show goes as JSON in the integration layer format
        // (Serialization.ilJson), and the page must decode it with the same settings.
        return MainNavigationDirections.openShow(show.urn)
            .setShowJson(Serialization.ilJson.encodeToString(show))
    }

    /**
     * Hands the link to the app that shows it (browser or other); a toast tells when there is
     * none.
     */
    fun openUrl(context: Context, uri: Uri) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, context.getText(R.string.CANNOT_OPEN_PAGE), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Marks the notification read and opens what it is about, like the push notification itself:
     * its media is played, or else its show page is opened. A notification with neither is only
     * marked read.
     */
    fun openUserNotification(activity: MainActivity, notification: UserNotificationEntity) {
        val userDataRepository = activity.getAppEntryPoint().userDataRepository
        // Marking as read runs on IO and is not awaited; playback or navigation below starts at
        // once.
        MainScope().launch(Dispatchers.IO) {
            userDataRepository.markAsRead(notification.notificationId)
        }

        val mediaUrn = notification.mediaUrn
        val showUrn = notification.showUrn
        // The media wins: a notification with both urns only plays its media.
        if (!mediaUrn.isNullOrEmpty()) {
            playUrn(activity, mediaUrn)
        } else if (!showUrn.isNullOrEmpty()) {
            // Built like the app's own scheme links, with a flag telling the show page it was
            // opened from a notification.
            val deepLink = PlayDeepLink.Builder(activity.getString(R.string.app_scheme_url))
                .host(PlayDeepLink.SHOW)
                .appendPath(showUrn)
                .appendQueryParameter("fromNotification", "true")
                .build()
            // Default options: unlike handleIntent, not single top, so each call pushes a new show
            // page.
            activity.navigateTo(deepLink, NavOptions.Builder().build())
        }
    }
}

/**
 * Same as [MobileNavigationUtils.openShow], from this view.
 */
fun View.openShow(show: Show) {
    MobileNavigationUtils.openShow(this, show)
}

/**
 * Same as [MobileNavigationUtils.playMedia].
 */
fun playMedia(activity: MainActivity, media: Media) {
    MobileNavigationUtils.playMedia(activity, media)
}
