/*
 * Drives the profile tab and the user's lists (favourites, history, downloads, watch later and the
 * notification inbox) in a started MainActivity. Data is seeded through the user data and download
 * repositories of the app's entry point, wrapped in io where it must block on Dispatchers.IO. The
 * helpers walk the view tree: openRow selects the profile tab and clicks a labelled row, swipe
 * calls the list's ItemTouchHelper callback directly, and shownMenu reads the shown screen's
 * toolbar menu. settle lets the server answer and then advances the main looper two seconds, and a
 * second AppStart.start checks what a restart keeps.
 */
package ch.srg.srgplayer.view.profile

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.testing.values
import ch.srg.srgplayer.testing.waitFor
import ch.srg.srgplayer.view.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The profile tab and the user's lists, on the app's database and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileScreensTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    /**
     * A getter, so the entry point is looked up again on each access.
     */
    private val entryPoint get() = RuntimeEnvironment.getApplication().getAppEntryPoint()
    private val repository get() = entryPoint.userDataRepository

    /**
     * Blocks the test until the block has run on the IO dispatcher, keeping repository work off
     * the test's thread.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun texts(activity: MainActivity) = AppStart.texts(activity.window.decorView)

    /** The texts of the lists only (the mini player may show a media played in an earlier test of the sandbox). */
    private fun listTexts(activity: MainActivity) = recyclerViews(activity.window.decorView).flatMap { AppStart.texts(it) }

    /** Lets the server answer, then moves the clock on so that the lists' remove animations end. */
    private fun settle() {
        // The server answers first; then the looper's clock moves 2 seconds so remove animations
        // end before lists are read.
        AppStart.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** Shows the profile tab and clicks its row (or card) showing [label], as a user would. */
    private fun openRow(activity: MainActivity, label: String) {
        // Selecting the item through the bottom bar takes the same path as a user's tap.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.profile_home
        AppStart.settle(500)
        // The first list under the main nav host is the profile's list.
        val list = recyclerViews(activity.findViewById(R.id.nav_host_container)).first()
        // Searched again after each scroll, since scrolling binds new rows and recycles old ones.
        fun row() = views(list).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == label }
        // A row below the end of the screen is scrolled to.
        while (row() == null && list.canScrollVertically(1)) list.scrollBy(0, list.height / 2)
        // Throws if the label is still not shown once the list cannot scroll further.
        var view: View = row()!!
        // Climbs to the first ancestor with a click listener, which may be the row's card rather
        // than the text.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        settle()
    }

    /**
     * Pre-order: the view itself, then each child's subtree in order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The menu of the toolbar of the screen shown. */
    private fun shownMenu(activity: MainActivity) = views((activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)
        as NavHostFragment).childFragmentManager.primaryNavigationFragment!!.requireView()).filterIsInstance<Toolbar>().first().menu

    private fun recyclerViews(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclerViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Swipes the row at [position] left through the list's own ItemTouchHelper callback. */
    private fun swipe(activity: MainActivity, position: Int) {
        // ItemTouchHelper attaches itself as an item decoration, which marks the swipeable list.
        val list = recyclerViews(activity.window.decorView).first { list ->
            (0 until list.itemDecorationCount).any { list.getItemDecorationAt(it) is ItemTouchHelper }
        }
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        // The private mCallback field is read by reflection, so the swipe skips the gesture and
        // goes straight to the callback.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // The row at the position must be bound, that is laid out on screen, or the !! throws.
        callback.onSwiped(list.findViewHolderForAdapterPosition(position)!!, ItemTouchHelper.LEFT)
        settle()
    }

    /**
     * An unread notification of type newod for 1001, stamped now, whose body is the title followed
     * by alert.
     */
    private fun notification(id: Int, title: String) =
        UserNotificationEntity(id, "newod", title, "$title alert", "urn:rts:video:1001", null, null, System.currentTimeMillis())

    @Test
    fun theProfileListsItsEntriesWithTheUnreadNotificationBadgeAndOpensTheStoreToRateTheApp() {
        // Saved before start, so the profile shows the unread badge for it.
        io { repository.save(notification(1, "New episode")) }
        val activity = AppStart.start().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.profile_home
        AppStart.settle(500)

        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Favorites", "History", "Downloads", "Watch later")))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.unread_indicator).visibility)
        // No account service in this build: no login row.
        assertNull(activity.findViewById(R.id.login_container))
        // The help rows are checked after this click, on the screen the row leaves shown.
        openRow(activity, "Rate the app")
        // The help rows of the addresses that the remote config gives.
        assertTrue(texts(activity).containsAll(listOf("Frequently asked questions", "Report a technical issue", "Help improve the app")))
        // The intent that the rate row started.
        val store = shadowOf(activity).nextStartedActivity
        // Action and data are compared as one pair: a store view of this app's package.
        assertEquals(Intent.ACTION_VIEW to "market://details?id=${activity.packageName}", store.action to store.dataString)
    }

    @Test
    fun rateTheAppWithoutAStoreSaysThePageCannotBeOpened() {
        val activity = AppStart.start().get()
        // With activity checking on, starting an intent no activity resolves throws
        // ActivityNotFoundException, which the app turns into this toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        openRow(activity, "Rate the app")
        assertEquals("The page cannot be opened.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFavouriteIsListedRemovedBySwipeBroughtBackByUndoAndKeptAfterARestart() {
        // single throws unless the service returns exactly one show.
        val show = runBlocking { entryPoint.ilService.getShowListByUrns("urn:rts:show:tv:101") }.list.single()
        io { repository.addToFavorite(show) }
        val activity = AppStart.start().get()
        openRow(activity, "Favorites")
        assertTrue(texts(activity).contains("Science Lab"))

        swipe(activity, 0)
        // The swipe removes the row at once, before any undo.
        assertFalse(listTexts(activity).contains("Science Lab"))
        // The snackbar's action brings the favourite back.
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        AppStart.settle()
        assertTrue(listTexts(activity).contains("Science Lab"))

        // A fresh activity on the same database; the favourite must still be there.
        val again = AppStart.start().get()
        openRow(again, "Favorites")
        assertTrue(listTexts(again).contains("Science Lab"))
    }

    @Test
    fun emptyListsOfferNothingToDelete() {
        val activity = AppStart.start().get()
        for (row in listOf("Favorites", "History", "Downloads", "Watch later")) {
            openRow(activity, row)
            // Neither delete item may be in the menu; the assertion's message names the row being
            // checked.
            assertNull(row, shownMenu(activity).findItem(R.id.action_delete_mode) ?: shownMenu(activity).findItem(R.id.action_delete_all))
            assertTrue(row, listTexts(activity).none { it.contains("Evening News") || it.contains("Science Lab") })
            // Back to the profile so the next row can be opened.
            activity.onBackPressedDispatcher.onBackPressed()
            settle()
        }
    }

    @Test
    fun aMediaInWatchLaterIsListedAndStaysRemovedAfterARestart() {
        val activity = AppStart.start().get()
        // Added after start but before the list is opened, so the list loads it on opening.
        io { repository.addToWatchItLater("urn:rts:video:1001") }
        openRow(activity, "Watch later")
        assertTrue(texts(activity).toString(), texts(activity).contains("Evening News of yesterday"))

        // Removed by swipe, then checked on a fresh activity that the removal persisted.
        swipe(activity, 0)
        val again = AppStart.start().get()
        openRow(again, "Watch later")
        assertFalse(listTexts(again).contains("Evening News of yesterday"))
    }

    @Test
    fun historyListsPlayedMediaRemovesOneAndAll() {
        val activity = AppStart.start().get()
        io {
            // The anonymous user is the first user of the app's fresh database.
            repository.updateIfOlder(UserHistoryEntity("urn:rts:video:1001", 2, lastPlaybackPosition = 60.0, userId = 1))
            repository.updateIfOlder(UserHistoryEntity("urn:rts:video:1002", 1, lastPlaybackPosition = 1.0, userId = 1))
        }
        openRow(activity, "History")
        // The played 1001 is listed by its title.
        assertTrue(texts(activity).toString(), texts(activity).contains("Evening News of yesterday"))

        swipe(activity, 0)
        // Swiping row 0 removes the title of 1001, so that entry is the first row.
        assertFalse(listTexts(activity).contains("Evening News of yesterday"))
        // Delete all is taken from the activity's options menu.
        shadowOf(activity).clickMenuItem(R.id.action_delete_all)
        settle()
        // The empty message shows and no list holds any text.
        assertTrue(texts(activity).toString(), texts(activity).contains("No history") && listTexts(activity).isEmpty())
    }

    @Test
    fun aDownloadIsQueuedShownAndDeleted() {
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))
        // The shadow numbers downloads from 0, which the app (like the system's, numbering from 1) takes for none: use up 0.
        RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)
            .enqueue(DownloadManager.Request(android.net.Uri.parse("https://downloads.example/other.mp4")))
        // The media is fetched from the service and its download started before the activity
        // opens.
        val media = runBlocking { entryPoint.ilService.getMediaByUrn("urn:rts:video:1001") }
        entryPoint.downloadRepository.startDownload(MediaDownload(media, null, "https://downloads.example/1001.mp4", media.presentation))
        val activity = AppStart.start().get()
        openRow(activity, "Downloads")
        // Two requests: the one enqueued above and the app's download.
        assertEquals(2, manager.requestCount)
        assertTrue(texts(activity).toString(), texts(activity).contains("Evening News of yesterday"))

        entryPoint.downloadRepository.stopAndDeleteDownload("urn:rts:video:1001")
        settle()
        // Deleting the app's download removes its request, leaving only the other one.
        assertEquals(1, manager.requestCount)
        assertFalse(listTexts(activity).contains("Evening News of yesterday"))
    }

    @Test
    fun aDownloadStartedAgainFollowsItsNewRequest() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)
        // Uses up id 0, so the app's first request gets 1 and its second gets 2.
        manager.enqueue(DownloadManager.Request(android.net.Uri.parse("https://downloads.example/other.mp4")))
        val media = runBlocking { entryPoint.ilService.getMediaByUrn("urn:rts:video:1001") }
        val download = { MediaDownload(media, null, "https://downloads.example/1001.mp4", media.presentation) }
        entryPoint.downloadRepository.startDownload(download())
        // Waits until the first download is stored.
        waitFor { io { entryPoint.downloadRepository.getMediaDownloadSynchronous(media.urn) } != null }
        // A second attempt, as after a failed one, is a new request, and the stored download follows it.
        entryPoint.downloadRepository.startDownload(download())
        // The stored download must move to id 2, the second request's.
        waitFor { io { entryPoint.downloadRepository.getMediaDownloadSynchronous(media.urn)!!.downloadId } == 2L }
    }

    private fun openInbox(activity: MainActivity) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.profile_home
        AppStart.settle(500)
        // The profile's card opens the inbox.
        activity.findViewById<View>(R.id.cardview).performClick()
        settle()
    }

    @Test
    fun theInboxListsNotificationsMarksOneReadWhenOpenedAndRemovesOneBySwipe() {
        io {
            repository.save(notification(1, "First news"))
            repository.save(notification(2, "Second news"))
        }
        val activity = AppStart.start().get()
        openInbox(activity)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("First news", "Second news")))

        swipe(activity, 0)
        // Exactly one of the two notifications stays after the swipe.
        assertEquals(1, listOf("First news", "Second news").count { it in texts(activity) })
        // Tapping the foreground of the remaining row opens it, which marks it read.
        activity.findViewById<RecyclerView>(R.id.user_notification_recycler_view)!!.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.foreground).performClick()
        AppStart.settle()
        // The values of the unread query, after a further settle, must end with an empty list: one
        // notification swiped away and the other read.
        assertEquals(emptyList<Any>(), repository.getNotRead().values().also { AppStart.settle(200) }.last())
    }

    @Test
    fun anEmptyInboxSaysSo() {
        val activity = AppStart.start().get()
        openInbox(activity)
        // With no notifications saved, the inbox shows its empty view.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.user_notification_empty).visibility)
    }
}
