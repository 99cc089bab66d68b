package ch.srg.srgplayer.view

import ch.srg.srgmediaplayer.fragment.utils.SRGChromeCastManager
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.testing.AppStart
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.ModuleUnavailableException
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import sun.misc.Unsafe

/**
 * Cast: when a cast session starts, MainActivity's cast listener hands the playing media over to the receiver.
 * The Cast framework loads its Cast module from Google Play services, which don't run here: with the manifest's Play
 * services version in place, the app has no cast context for want of that module (so it registers no listener and shows
 * no mini controller), and the hand-over stops where SRGChromeCastManager asks the framework for the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayCastListenerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    private fun MainActivity.field(name: String) = MainActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /** A session as the framework would pass it (it only builds its own; the listener doesn't read it). */
    private val session = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
        .let { (it.get(null) as Unsafe).allocateInstance(CastSession::class.java) as CastSession }

    private fun playing(urn: String): MainActivity =
        AppStart.start("playrtr://media/$urn").get().also { AppStart.settle(2500) }

    @Test
    fun aCastSessionStartingWhileAMediaPlaysHandsItOverThenReleasesTheLocalPlayer() {
        val activity = playing("urn:rts:video:1004")
        val controller = activity.getAppEntryPoint().player.letterboxController
        assertTrue(controller.isPlaying)
        assertNull(activity.field("castContext"))
        val absent = assertThrows(Throwable::class.java) { CastContext.getSharedInstance(activity) }
        assertTrue(absent.toString(), generateSequence(absent) { it.cause }.any { it is ModuleUnavailableException })
        val listener = activity.field("castListener") as PlayCastListener

        val stop = assertThrows(Throwable::class.java) { listener.onSessionStarted(session, "session-1") }
        assertTrue(stop.stackTrace.any { it.className == SRGChromeCastManager::class.java.name && it.methodName == "playOnChromecast" })

        listener.onCastStarted("urn:rts:video:1004")
        assertTrue(controller.isReleased)
    }

    @Test
    fun aCastSessionStartingWhileNothingPlaysLeavesThePlayerAlone() {
        val activity = playing("urn:rts:video:1004")
        val controller = activity.getAppEntryPoint().player.letterboxController
        controller.pause()
        AppStart.settle(300)

        (activity.field("castListener") as PlayCastListener).onSessionStarted(session, "session-1")
        assertFalse(controller.isReleased)
    }
}
