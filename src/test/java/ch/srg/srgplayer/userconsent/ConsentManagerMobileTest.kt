package ch.srg.srgplayer.userconsent

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.room.Room
import ch.srg.analytics.tagcommander.TagCommanderConfig
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgplayer.common.analytics.PlayMediaHit
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.db.PlayDataBase
import ch.srg.srgplayer.common.offline.identity.OfflineUserIdProvider
import ch.srg.srgplayer.common.utils.config.BuConfig
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.testing.StandInServer
import ch.srg.srgplayer.testing.testFirebaseApp
import com.comscore.Analytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import com.usercentrics.sdk.UsercentricsServiceConsent
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsentManagerMobileTest {

    @Test
    fun consentResponseReachesAnalyticsLabelsPreferencesAndPush() {
        StandInServer.server
        val context: Application = RuntimeEnvironment.getApplication()
        if (!SRGLetterboxDependencies.hasInstance()) SRGLetterboxDependencies.initialize(context, IlHost.PROD) { true }
        val firebaseApp = testFirebaseApp(context)
        val config = PlaySRGConfig(FirebaseRemoteConfig.getInstance(firebaseApp), BuConfig(Vendor.RTR, context), IlHost.PROD)
        val preferences = PlayPreferences(context, config)
        val db = Room.inMemoryDatabaseBuilder(context, PlayDataBase::class.java).allowMainThreadQueries().build()
        val userData = UserDataRepository(SubscriptionRepository(config, ObservableBoolean(true)), db.playListDAO(), db.favoriteDAO(),
            db.userHistoryDAO(), db.userNotificationModel())
        val middleware = MiddlewareModule().provideMiddlewareService(config, OkHttpClient())
        val dataProvider = PlayDataProvider(IlService.create(OkHttpClient(), IlHost.PROD), IlStatisticService.create(OkHttpClient(), IlHost.PROD),
            userData, middleware, MiddlewareDataSource(middleware), preferences)
        val module = AnalyticsModule()
        val tracker = module.provideTracker(context, module.providerAnalyticsConfig(config, preferences), TagCommanderConfig(1, "source"),
            PlayMediaHit(dataProvider), OfflineUserIdProvider(), preferences)
        UAirship.takeOff(context, AirshipConfigOptions.Builder().build()) { }

        ConsentManagerMobile(context, tracker).applyConsent(context,
            listOf(UsercentricsServiceConsent("comscore", true), UsercentricsServiceConsent("airship", false), UsercentricsServiceConsent("other", true)))

        assertEquals("1", preferences.comScoreConsent)
        assertEquals("comscore,other", preferences.analyticsConsentServices)
        assertEquals("1", Analytics.getConfiguration().getPublisherConfiguration("0").getPersistentLabel("cs_ucfr"))
        assertFalse(UAirship.shared().privacyManager.isEnabled(16))

        ConsentManagerMobile(context, tracker).applyConsent(context, listOf(UsercentricsServiceConsent("airship", true)))
        assertEquals("", preferences.comScoreConsent)
        assertTrue(UAirship.shared().privacyManager.isEnabled(16))

        tracker.sendViewEvent("Évènements", "landingpage", false, "Video", "Live")
        tracker.sendViewEvent("Évènements", "landingpage", false, "Video", "Live")
        assertEquals(1, Analytics.getNotifiedViewEvents().count { it["name"] == "video.live.evenements" })
        db.close()
    }
}
