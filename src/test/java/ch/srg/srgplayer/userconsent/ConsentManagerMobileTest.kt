package ch.srg.srgplayer.userconsent

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.settings.SettingsFragment
import com.comscore.Analytics
import com.google.android.material.bottomnavigation.BottomNavigationView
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

    /** The profile tab's settings entry, then the settings' privacy row. */
    private fun openPrivacySettings(activity: MainActivity) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.profile_home
        AppStart.settle(500)
        activity.findViewById<View>(R.id.play_settings).performClick()
        AppStart.settle(500)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val list: RecyclerView = (host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentById(R.id.settings_fragment) as SettingsFragment).listView
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Privacy settings" in AppStart.texts(it) }.performClick()
        AppStart.settle(300)
    }

    @Test
    fun theFirstAndSecondLayersAnswersReachAnalyticsLabelsAndPush() {
        val activity = AppStart.start().get()
        banner().getButton(DialogInterface.BUTTON_POSITIVE).performClick() // Accept all
        AppStart.settle(300)
        assertEquals("1", activity.playPreferences.comScoreConsent)
        assertEquals("airship,comscore", activity.playPreferences.analyticsConsentServices)
        assertTrue(UAirship.shared().privacyManager.isEnabled(16))

        openPrivacySettings(activity)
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
