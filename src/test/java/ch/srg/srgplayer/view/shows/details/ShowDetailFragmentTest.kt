package ch.srg.srgplayer.view.shows.details

import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.testing.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowDetailFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()

        /**
         * The show opened by every test but anUnknownShowShowsTheErrorMessageInsteadOfAShow; its
         * page is titled Evening News.
         */
        private const val SHOW = "urn:rts:show:tv:100"
    }

    @After
    fun tearDown() = AppStart.tearDown()

    /**
     * A getter, so each read returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as PlayMobileApplication

    /** The favourites in the database (read off the main thread, as the app does). */
    private fun favorites(): List<String> {
        // Written inside the thread's lambda; join() makes that write visible to this thread
        // before the value is returned.
        var urns = emptyList<String>()
        thread { urns = app.getAppEntryPoint().userDataRepository.getVisibleFavoritesUrnSynchronous() }.join()
        return urns
    }

    @Test
    fun aShowsPageShowsItsHeaderAndEpisodes() {
        val activity = AppStart.start("playrtr://show/$SHOW").get()

        val texts = AppStart.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Evening News", "The day's news in thirty minutes.", "Evening News of yesterday")))
    }

    @Test
    fun anUnknownShowShowsTheErrorMessageInsteadOfAShow() {
        val activity = AppStart.start("playrtr://show/urn:rts:show:tv:999").get()

        val texts = AppStart.texts(activity.window.decorView)
        // An unknown URN shows the LIST_NO_INTERNET text and no part of the known show.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.LIST_NO_INTERNET)) && !texts.contains("Evening News"))
    }

    @Test
    fun theFavoriteButtonTogglesTheShowInTheDatabase() {
        val activity = AppStart.start("playrtr://show/$SHOW").get()
        val favorite = activity.findViewById<android.view.View>(R.id.button_toggle_favorite)

        // The first click adds the show, and the list must be exactly [SHOW], so no other
        // favourite may exist before the test.
        favorite.performClick()
        AppStart.settle(500)
        assertEquals(listOf(SHOW), favorites())

        // The second click removes it again, which leaves the list empty.
        favorite.performClick()
        AppStart.settle(500)
        assertEquals(emptyList<String>(), favorites())
    }

    @Test
    fun theBellSubscribesToTheShowThroughThePushService() {
        val activity = AppStart.start("playrtr://show/$SHOW").get()

        activity.findViewById<android.view.View>(R.id.button_toggle_subscribe).performClick()
        AppStart.settle(500)

        // A single click of the bell leaves exactly this show in the subscribed URNs.
        assertEquals(listOf(SHOW), app.subscriptionRepository.subscribedShowUrns)
    }
}
