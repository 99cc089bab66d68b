package ch.srg.srgplayer.userconsent

import android.app.AlertDialog
import android.content.DialogInterface
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.view.pac.AppPaths
import com.comscore.Analytics
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The consent platform's banners (stand-in: an AlertDialog) in the running app, and where their answers go. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsentManagerMobileTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    private fun banner() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .last { it.isShowing && shadowOf(it).title == "Privacy settings" }

    @Test
    fun theFirstAndSecondLayersAnswersReachAnalyticsLabelsAndPush() {
        val activity = AppStart.start().get()
        banner().getButton(DialogInterface.BUTTON_POSITIVE).performClick() // Accept all
        AppStart.settle(300)
        assertEquals("1", activity.playPreferences.comScoreConsent)
        assertEquals("airship,comscore", activity.playPreferences.analyticsConsentServices)
        assertTrue(UAirship.shared().privacyManager.isEnabled(16))

        AppPaths.clickSettingsRow(activity, "Privacy settings")
        val secondLayer = banner()
        shadowOf(secondLayer).clickOnItem(0) // the push service's toggle, off
        secondLayer.getButton(DialogInterface.BUTTON_NEUTRAL).performClick() // Save
        AppStart.settle(300)
        assertEquals("comscore", activity.playPreferences.analyticsConsentServices)
        assertEquals("1", Analytics.getConfiguration().getPublisherConfiguration("0").getPersistentLabel("cs_ucfr"))
        assertFalse(UAirship.shared().privacyManager.isEnabled(16))
    }

    @Test
    fun backOnTheBannerLeavesItOpenAndNothingAnswered() {
        val activity = AppStart.start().get()
        banner().onBackPressed()
        AppStart.settle(300)

        assertTrue(banner().isShowing)
        assertEquals("", activity.playPreferences.comScoreConsent)
    }
}
