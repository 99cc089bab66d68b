package ch.srg.srgplayer.testing

import android.content.Context
import ch.srg.dataProvider.integrationlayer.request.IlHost
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.io.File
import java.nio.file.Files
import stubserver.StubServer

/** The stand-in server of stubs/ on the sample data (or the folder of `stub.data`), started once per sandbox; `il.host` points the app at it. */
object StandInServer {
    private val data = File(System.getProperty("stub.data") ?: "stubs/data")
    private val started: StubServer by lazy { StubServer().start(data) }

    /** Each test sandbox has its own server; every use points the property back at this one. */
    val server: StubServer
        get() = started.also { System.setProperty(IlHost.PROPERTY, it.baseUrl) }

    val baseUrl: String
        get() = server.baseUrl + "/"

    /** Another server, on a copy of the data that [change] edits; `il.host` points the app at it (set it in @BeforeClass). */
    fun onCopy(change: (File) -> Unit): StubServer {
        val copy = Files.createTempDirectory("stub-data").toFile()
        data.copyRecursively(copy)
        change(copy)
        return StubServer().start(copy).also { System.setProperty(IlHost.PROPERTY, it.baseUrl) }
    }
}

/** The default FirebaseApp that the app's remote config is read through, initialised once per test run. */
fun testFirebaseApp(context: Context): FirebaseApp = FirebaseApp.getApps(context).firstOrNull()
    ?: FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
        .setApplicationId("1:123456789012:android:0123456789abcdef").setApiKey("AIzaBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB").setProjectId("project").build())
