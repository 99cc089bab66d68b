/*
 * Builds a PlaySRGConfig for RTR on the production host from a test Firebase app's remote config.
 * It checks the values coming from shipped defaults and the business unit. It also checks the
 * analytics labels that AnalyticsModule derives from consent kept in PlayPreferences.
 */
package ch.srg.srgplayer.common.utils.config

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.testing.StandInServer
import ch.srg.srgplayer.testing.testFirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlaySRGConfigTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config by lazy {
        // Touching StandInServer.server before construction makes sure the server exists when
        // middlewareURL is built from its baseUrl, as the first assertion expects.
        StandInServer.server
        PlaySRGConfig(FirebaseRemoteConfig.getInstance(testFirebaseApp(context)), BuConfig(Vendor.RTR, context), IlHost.PROD)
    }

    @Test
    fun valuesComeFromTheShippedDefaultsAndTheBusinessUnit() {
        assertEquals(StandInServer.baseUrl + "middleware/", config.middlewareURL)
        assertEquals("rtr", config.buConfig.buName)
        assertTrue(config.isTvGuideEnabled)
        assertArrayEquals(arrayOf("TV_LIVE", "RADIO_LIVE"), config.tvHomeLiveSections)
        // A section list absent from the defaults reads as null, not as an empty array.
        assertEquals(null, config.homeAudioSections)
    }

    @Test
    fun consentStoredInPreferencesIsReadBackAsTheAnalyticsInitialLabels() {
        val preferences = PlayPreferences(context, config)
        preferences.comScoreConsent = "0"
        preferences.analyticsConsentServices = "comscore,airship"

        // The provider copies comScoreConsent into the cs_ucfr label and the consent services into
        // consent_services. It takes the distributor from the vendor in upper case.
        val analyticsConfig = AnalyticsModule().providerAnalyticsConfig(config, preferences)

        assertEquals("0", analyticsConfig.comScoreInitialLabels["cs_ucfr"])
        assertEquals("comscore,airship", analyticsConfig.tagCommanderInitialLabels["consent_services"])
        assertEquals("RTR", analyticsConfig.buDistributor)
    }
}
