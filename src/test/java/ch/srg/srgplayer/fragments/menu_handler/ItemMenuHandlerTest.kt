package ch.srg.srgplayer.fragments.menu_handler

import android.app.AlertDialog
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The context menu of a media, opened by a long press in a show's episode list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ItemMenuHandlerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private lateinit var activity: MainActivity

    /** Long-presses the item titled [title] on the page of [show]; the menu that opens and its items. */
    private fun menuOf(show: String, title: String): Pair<AlertDialog, List<MenuItem>> {
        activity = AppStart.start("playrtr://show/$show").get()
        var item: View = find(activity.window.decorView, title)!!
        while (!item.isLongClickable) item = item.parent as View
        item.performLongClick()
        AppStart.settle(800)
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        val adapter = menu.listView.adapter
        return menu to (0 until adapter.count).map { adapter.getItem(it) as MenuItem }
    }

    @Test
    fun theMenuOfAMediaAddsItToWatchLaterAndOffersItsDownload() {
        val (menu, items) = menuOf("urn:rts:show:radio:200", "City planning")
        assertTrue(items.map { it.title }.toString(), items.any { it.title == "Download" })
        val watchLater = items.indexOfFirst { it.title == activity.getString(ch.srg.srgplayer.R.string.MENU_WATCH_LATER) }
        menu.listView.performItemClick(null, watchLater, 0)
        val watchLaterList = activity.getAppEntryPoint().userDataRepository.getWatchLaterItemId().apply { observeForever {} }
        AppStart.settle(800)

        assertEquals(listOf("urn:rts:audio:2001"), watchLaterList.value)
    }

    @Test
    fun theMenuOfAMediaWithoutAFileOffersNoDownload() {
        val (_, items) = menuOf("urn:rts:show:tv:101", "Black holes")

        assertTrue(items.map { it.title }.toString(), items.any { it.title == "Watch later" })
        assertFalse(items.map { it.title }.toString(), items.any { it.title == "Download" })
    }
}
