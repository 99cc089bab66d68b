package ch.srg.srgplayer.common.synchronization

import android.widget.TextView
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.BasePlayApplication
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.pac.AppPaths
import ch.srg.srgplayer.view.profile.favorite.FavoriteFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The user-data synchronization MainViewModel runs while the main screen lives: once at start, then every
 * 15 minutes (the timer runs on the IO dispatcher's real clock and is not waited for here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserDataPeriodicSynchronizerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    @Test
    fun aShowSubscribedThroughThePushServiceIsListedInTheFavouritesOnceTheAppRuns() {
        // Subscribed through the push service only, e.g. on an earlier installation.
        (RuntimeEnvironment.getApplication() as BasePlayApplication).subscriptionRepository.subscribeShowUrn("urn:rts:show:tv:100")
        // The show is subscribed before the app starts, so only the synchronization run at the
        // main screen's start can bring it into the favourites.
        val activity: MainActivity = AppStart.start().get()
        AppPaths.tab(activity, R.id.profile_home)

        // The favourites row is found by its localized label, so this test follows the
        // MENU_FAVORITE string.
        AppPaths.click(activity) { it is TextView && it.text.toString() == activity.getString(R.string.MENU_FAVORITE) }
        val favorites = AppPaths.screen(activity)
        assertTrue(favorites is FavoriteFragment)
        val texts = AppStart.texts(favorites.requireView())
        // Show 100 is listed by its title, not by its urn.
        assertTrue(texts.toString(), texts.contains("Evening News"))
    }
}
