/*
 * Checks that a performance report stored while no network is active stays pending and reaches the
 * server after connectivity returns. Connectivity is switched through the Robolectric shadow of
 * ConnectivityManager and announced with CONNECTIVITY_ACTION broadcasts. Robolectric records
 * started services without running them, so the service started by the second broadcast is run by
 * hand before the pending queue is checked.
 */
package ch.srg.srgmediaplayer.srganalytics.local

import android.content.Intent
import android.net.ConnectivityManager
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgmediaplayer.srganalytics.PerformanceReport
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.testing.StandInServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A performance report kept while offline is sent when connectivity returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkConnectivityBroadCastReceiverTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    @Test
    fun aReportKeptWhileOfflineStaysUntilConnectivityReturnsThenIsSent() {
        val app = RuntimeEnvironment.getApplication()
        val local = SRGLetterboxDependencies.getInstance().performanceReporter.localPerformanceReporter
        local.store(PerformanceReport().apply { urn = "urn:rts:video:1002" })
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The active network is saved before it is cleared so that the same info can be restored
        // at the second step.
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo

        connectivity.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppStart.settle(200)
        // No service may be started while offline; nextStartedService returns null when none was
        // recorded.
        assertNull(shadowOf(app).nextStartedService)
        assertTrue(local.hasPendingReports())

        connectivity.setActiveNetworkInfo(network)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppStart.settle(200)
        val serviceIntent = shadowOf(app).nextStartedService
        // The recorded intent is handed to LocalPerformanceService, and onStartCommand is driven
        // with flags 0 and start id 1.
        Robolectric.buildService(LocalPerformanceService::class.java, serviceIntent).create().startCommand(0, 1)

        // Sending is awaited by polling for up to 5000 ms, so a slow upload fails the assertion
        // below instead of hanging the test.
        val end = System.currentTimeMillis() + 5000
        while (local.hasPendingReports() && System.currentTimeMillis() < end) AppStart.settle(100)
        assertFalse(local.hasPendingReports())
        assertTrue(StandInServer.server.performanceReports().any { it.toString().contains("urn:rts:video:1002") })
    }
}
