package ch.srg.srgplayer.testing

import android.content.Context
import ch.srg.dataProvider.integrationlayer.request.IlHost
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.io.File
import stubserver.StubServer

/** The stand-in server of stubs/ on the sample data, started once per test run; `il.host` points the app at it. */
object StandInServer {
    val server: StubServer by lazy {
        StubServer().start(File("stubs/data")).also { System.setProperty(IlHost.PROPERTY, it.baseUrl) }
    }

    val baseUrl: String
        get() = server.baseUrl + "/"
}

/** The default FirebaseApp that the app's remote config is read through, initialised once per test run. */
fun testFirebaseApp(context: Context): FirebaseApp = FirebaseApp.getApps(context).firstOrNull()
    ?: FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
        .setApplicationId("1:1:android:1").setApiKey("key").setProjectId("project").build())
