package ch.srg.srgplayer.testing

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.dataprovider.pac.ModuleStylePacDataProvider
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.db.PlayDataBase
import ch.srg.srgplayer.common.utils.config.BuConfig
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's data objects built as its Hilt modules build them, for the vendor of the sample data, on the
 * stand-in server and an in-memory database.
 */
class AppObjects(val context: Application = RuntimeEnvironment.getApplication()) {
    init {
        StandInServer.server
    }

    val vendor = Vendor.RTS
    val db: PlayDataBase = Room.inMemoryDatabaseBuilder(context, PlayDataBase::class.java).allowMainThreadQueries().build()
    val config = PlaySRGConfig(FirebaseRemoteConfig.getInstance(testFirebaseApp(context)), BuConfig(vendor, context), IlHost.PROD)
    val preferences = ConfigModule().providePlayPreferences(context, config)
    val letterbox = LetterboxModule().providerLetterboxDependencies(context, IlHost.PROD)
    val ilService = LetterboxModule().provideIlService(letterbox)
    val ilDataProvider = IlDataProvider(ilService)
    val subscriptions = SubscriptionRepository(config, ConfigModule().provideSubscriptionPossible())
    val userData = UserDataRepository(subscriptions, db.playListDAO(), db.favoriteDAO(), db.userHistoryDAO(), db.userNotificationModel())
    private val middleware = MiddlewareModule().let { it.provideMiddlewareService(config, it.providerOkHttpClientMiddleware(context)) }
    val playDataProvider = PlayDataProvider(ilService, LetterboxModule().provideIlStatisticService(letterbox), userData, middleware,
        MiddlewareDataSource(middleware), preferences)
    val channels = ChannelDataRepository(context, ilDataProvider, config, vendor)
    val pacRepository = PlayPacRepository(context, playDataProvider, ModuleStylePacDataProvider(context, config, channels), ilDataProvider, ilService)
}

/** Runs the main looper until [condition] holds (network answers arrive on other threads). */
fun waitFor(condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met")
}

/** Observes forever; the list receives every value. */
fun <T> LiveData<T>.values(): List<T> = mutableListOf<T>().also { values -> observeForever { values += it } }
