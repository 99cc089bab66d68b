/*
 * Checks that the status service and the update check, both built through the app's dependency
 * modules, read their answers from the test server. The status repository has to return a message
 * with the expected id. The middleware's update check is then run three times, and each answer is
 * appended in call order, with null standing for a failure.
 */
package ch.srg.srgplayer.common.dataprovider

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.common.data.UpdateResult
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepositoryImpl
import ch.srg.srgplayer.common.model.Status
import ch.srg.srgplayer.common.utils.config.BuConfig
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule
import ch.srg.srgplayer.common.utils.dagger.module.StatusServiceModule
import ch.srg.srgplayer.testing.StandInServer
import ch.srg.srgplayer.testing.testFirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteServicesTest {

    @Test
    fun statusMessageAndUpdateCheckAreReadFromTheServerThroughTheAppModules() = runBlocking {
        StandInServer.server
        val context = RuntimeEnvironment.getApplication()
        val buConfig = BuConfig(Vendor.RTR, context)
        // Built from the module's own factory method, so the test covers the service wiring that
        // the app uses.
        val status = StatusRepositoryImpl(buConfig, StatusServiceModule.providerStatusMessageService(buConfig, OkHttpClient()))
            .getStatusMessage()
        // The cast fails the test if the repository returns anything but a message.
        assertEquals("status-1", (status as Status.Message).id)

        val firebaseApp = testFirebaseApp(context)
        val config = PlaySRGConfig(FirebaseRemoteConfig.getInstance(firebaseApp), buConfig, IlHost.PROD)
        val requests = mutableListOf<HttpUrl>()
        // Records the URL of every request before passing it on, so the query parameters can be
        // checked afterwards.
        val client = OkHttpClient.Builder().addInterceptor { chain -> chain.proceed(chain.request().also { requests += it.url }) }.build()
        val middleware = MiddlewareDataSource(MiddlewareModule().provideMiddlewareService(config, client))
        val results = mutableListOf<UpdateResult?>()
        val callback = object : MiddlewareDataSource.CheckCallback {
            override fun onSuccess(releaseNote: UpdateResult) { results += releaseNote }
            override fun onFailure() { results += null }
        }
        // The results are read right after these calls, so the test relies on each callback having
        // run before the next check, in the order of the calls.
        middleware.checkUpdate(context.packageName, "2.0.0", callback)
        middleware.checkUpdate(context.packageName, "8.0.0", callback)
        middleware.checkUpdate(context.packageName, "9.0.0", callback)

        // The first check is expected to report a mandatory update, the second an optional one;
        // the third must fail.
        assertEquals(listOf(true, false), results.take(2).map { it!!.isMandatory })
        assertEquals(null, results[2])
        // The first request must name the android platform in its query.
        assertEquals("android", requests[0].queryParameter("platform"))
    }
}
