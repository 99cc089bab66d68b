package ch.srg.srgplayer.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.activities.AppLinkHandlerActivity
import ch.srg.srgplayer.applink.AppLinkDispatcherService
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.testing.values
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A push arrives through Airship: it is shown as a notification, kept in the inbox, and its tap opens the app on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushNotificationTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Airship hands a push over on its own worker thread (the app writes the inbox while it is posted). */
    private fun deliver(vararg extras: Pair<String, String>): Notification {
        thread { UAirship.shared().pushManager.deliverPush(PushMessage(mapOf(*extras))) }.join()
        AppStart.settle(300)
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
    }

    /** A tap sends the content intent to the activity Android resolves for it; that one forwards the link to MainActivity. */
    private fun tap(notification: Notification): Intent {
        val link = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AppLinkHandlerActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(AppLinkHandlerActivity::class.java, link).setup()
        Robolectric.buildService(AppLinkDispatcherService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        AppStart.settle(300)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aNewEpisodePushIsNotifiedKeptInTheInboxAndItsTapPlaysTheEpisode() {
        val main = AppStart.start()
        val inbox = app.getAppEntryPoint().userDataRepository.getAll().values()
        val notification = deliver("title" to "Mountain Stories", "alert" to "New episode: The pass", "media" to "urn:rts:video:1006")

        assertEquals("Mountain Stories", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("New episode: The pass", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(listOf("Mountain Stories" to "urn:rts:video:1006"), inbox.last().map { it.title to it.mediaUrn })

        main.newIntent(tap(notification))
        AppStart.settle(1500)
        assertEquals("urn:rts:video:1006", app.getAppEntryPoint().player.letterboxController.urn)
    }

    @Test
    fun aPushWithoutMediaOrShowIsNotifiedButItsTapOpensNothing() {
        AppStart.start()
        val notification = deliver("title" to "Storm warning", "alert" to "Stay inside")

        assertEquals("Storm warning", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertNull(notification.contentIntent)
    }
}
