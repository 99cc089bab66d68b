package ch.srg.srgplayer.view.search.show.access

import android.widget.Spinner
import androidx.navigation.fragment.NavHostFragment
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.view.shows.az.ShowAtoZFragment
import ch.srg.srgplayer.view.shows.bydate.MediaByDateFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The radio show access: A–Z and by date for the channel picked in the toolbar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowAccessFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    /** The remote-config defaults of the app have no radio channels; the stand-in only reads defaults. */
    @Suppress("UNCHECKED_CAST")
    private fun configureRadioChannels() {
        val config = FirebaseRemoteConfig.getInstance()
        val defaults = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
        defaults.set(config, defaults.get(config) as Map<String, String> + ("radioChannels" to
            """[{"channelId": "radio-1", "radioName": "Radio Alpha", "resourceName": "radio_alpha"},
                {"channelId": "radio-2", "radioName": "Radio Beta", "resourceName": "radio_beta"}]"""))
    }

    @Test
    fun opensAtoZAndByDateForTheChosenRadioChannel() {
        val activity = AppStart.start().get()
        configureRadioChannels()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navHost.navController.navigate(R.id.show_access, ShowAccessFragmentArgs.Builder().setMediaType(MediaType.AUDIO).build().toBundle())
        AppStart.settle()
        val access = navHost.childFragmentManager.primaryNavigationFragment as ShowAccessFragment
        fun list() = access.childFragmentManager.findFragmentById(R.id.fragment_container)

        activity.findViewById<Spinner>(R.id.radio_channel_spinner).setSelection(1)
        AppStart.settle()
        assertTrue(list() is ShowAtoZFragment)
        val texts = AppStart.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Jazz Corner") && !texts.contains("Morning Talk"))

        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        AppStart.settle(500)
        assertEquals("radio-2", (list() as MediaByDateFragment).requireArguments().getString(MediaByDateFragment.ARG_RADIO_CHANNEL_ID))
    }
}
