package ch.srg.srgplayer.testing

import ch.srg.dataProvider.integrationlayer.request.IlHost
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
