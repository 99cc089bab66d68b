package ch.srg.srgplayer.testing

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.srg.srgplayer.view.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Boots the real app's MainActivity (the application is PlayMobileApplication through @Config) against the
 * stand-in server, optionally on a link, and reads what is on screen.
 */
object AppStart {
    /** The app builds its service clients when it starts: the stand-in server must run before (in @BeforeClass). */
    fun server() {
        StandInServer.server
    }

    fun start(link: String? = null): ActivityController<MainActivity> {
        StandInServer.server
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        link?.let { intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(it)) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { settle() }
    }

    /** Runs the main looper while answers of the stand-in server arrive. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The texts of the visible text views, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Sets a remote-config default of the app (a key that the stand-in server's remote config leaves out); call before the start. */
    @Suppress("UNCHECKED_CAST")
    fun remoteConfigDefault(key: String, value: String) {
        val config = FirebaseRemoteConfig.getInstance()
        val defaults = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
        defaults.set(config, defaults.get(config) as Map<String, String> + (key to value))
    }

    /** Each start initialises the default FirebaseApp again; the class loader of the test sandbox keeps it. */
    fun tearDown() = FirebaseApp.clearInstancesForTest()
}
