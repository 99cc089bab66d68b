package ch.srg.srgplayer.start

import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.testing.AppStart
import java.io.File
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (out of the normal test run: its name matches no test pattern). Boots the real
 * PlayMobileApplication and MainActivity against the stand-in server (system property `stub.data`: its data
 * folder, default stubs/data), opens the link of `start.link` if given, then writes the screen to
 * `start.out` (default target/start): screen.png and screen.txt, the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    @Test
    fun start() {
        val activity = AppStart.start(System.getProperty("start.link")?.takeIf { it.isNotBlank() }).get()
        AppStart.settle(3000)
        val out = File(System.getProperty("start.out") ?: "target/start")
        val root = activity.window.decorView
        AppStart.screenshot(root, File(out, "screen.png"))
        File(out, "screen.txt").writeText(AppStart.texts(root).joinToString("\n") + "\n")
        println("start: wrote ${File(out, "screen.png")} and ${File(out, "screen.txt")}")
    }
}
