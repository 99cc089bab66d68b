/*
 * Tests the TV guide screen under Robolectric. Each test opens the app with a by-date link and
 * gets the MainActivity. The helpers walk the fragment tree from the nav host to the
 * TvGuideFragment, then to the ListProgramGuideFragment and its one resumed page, and read the
 * programs from that page's adapter. Tests drive the screen with clicks and call AppStart.settle
 * before each assertion. AppStart.server runs once for the whole class and AppStart.tearDown runs
 * after every test.
 */
package ch.srg.srgplayer.view.tvguide

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.view.tvguide.ChannelSelectorAdapter
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideFragment
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageFragment
import ch.srg.srgplayer.view.tvguide.list.TvGuideProgramListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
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

/** The TV guide opened by the app's by-date link (day pages of one channel on a phone) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TvGuideFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    /**
     * Moves the current moment by whole days on the local calendar and keeps the time of day. For
     * example, day(-1) called at 10:00 gives yesterday at 10:00, so tests compare days with
     * sameDay rather than with equality.
     */
    private fun day(fromToday: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, fromToday) }.time

    /**
     * The date is formatted with Locale.US so the link keeps ASCII digits in yyyy-MM-dd form under
     * any default locale.
     */
    private fun openGuide(fromToday: Int): MainActivity {
        // A by-date link without a channel opens the TV guide on its day.
        return AppStart.start("playrtr://bydate?date=" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day(fromToday))).get()
    }

    private fun list(activity: MainActivity): ListProgramGuideFragment {
        // The casts throw ClassCastException if the nav host's current destination is not a
        // TvGuideFragment, so a wrong screen fails the test here.
        val guide = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as TvGuideFragment
        return guide.childFragmentManager.findFragmentById(R.id.programs_container) as ListProgramGuideFragment
    }

    /**
     * single throws unless exactly one page fragment is resumed, so a test fails if none or
     * several are.
     */
    private fun page(activity: MainActivity) =
        list(activity).childFragmentManager.fragments.filterIsInstance<ProgramGuidePageFragment>().single { it.isResumed }

    private fun recycler(activity: MainActivity) = page(activity).requireView().findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Reads the adapter's submitted list rather than the views, so programs scrolled off screen
     * are counted too.
     */
    private fun programs(activity: MainActivity): List<PlayProgram> =
        (recycler(activity).adapter as TvGuideProgramListAdapter).currentList.map { it.program }

    /**
     * Compares only the calendar day in the default time zone. For example, 23:59 and 00:01 of the
     * next day give different strings and count as different days.
     */
    private fun sameDay(a: Date, b: Date) = SimpleDateFormat("yyyyMMdd", Locale.US).let { it.format(a) == it.format(b) }

    private fun selectChannel(activity: MainActivity, urn: String) {
        val selector = activity.findViewById<RecyclerView>(R.id.channel_selector)
        // indexOfFirst gives -1 when no channel has this urn; then no view holder is found and the
        // !! below fails the test.
        val position = (selector.adapter as ChannelSelectorAdapter).currentList.indexOfFirst { it.urn == urn }
        // A RecyclerView only has view holders for laid-out items, so the item is scrolled into
        // view before its holder is looked up.
        selector.scrollToPosition(position)
        AppStart.settle(200)
        selector.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppStart.settle()
    }

    private fun headerDay(activity: MainActivity) = activity.findViewById<TextView>(R.id.current_day).text.toString()

    /**
     * The header is expected to show the full date in the default locale, so both sides of the
     * comparison are formatted the same way.
     */
    private fun formatted(date: Date) = DateFormat.getDateInstance(DateFormat.FULL).format(date)

    @Test
    fun theGuideOfADateShowsEachChannelsPrograms() {
        val activity = openGuide(-1)

        // The guide first shows one channel, and its programs must come in this order.
        assertEquals(listOf("Night Loop", "Morning Magazine", "Afternoon Movies", "Evening News", "Prime Time Mountain Stories"),
            programs(activity).map { it.title })
        // The first program must start on the requested day, yesterday here.
        assertTrue(sameDay(day(-1), programs(activity).first().startTime))

        selectChannel(activity, "urn:rts:channel:tv:tv-2")
        // After picking the second channel, the list holds only that channel's programs.
        assertEquals(listOf("Night Documentaries", "Documentaries", "Science Lab", "Late Talk"), programs(activity).map { it.title })
    }

    @Test
    fun previousAndNextDayMoveWithinTheDaysOfTheGuide() {
        val activity = openGuide(7)
        assertEquals(formatted(day(7)), headerDay(activity))
        // The next-day button is disabled on the day a week ahead, which the test treats as the
        // guide's last day.
        assertFalse(activity.findViewById<View>(R.id.next_day).isEnabled)

        activity.findViewById<View>(R.id.previous_day).performClick()
        AppStart.settle()
        assertEquals(formatted(day(6)), headerDay(activity))
        // Going back one day also reloads the list, so its first program starts on that day.
        assertTrue(sameDay(day(6), programs(activity).first().startTime))
        assertTrue(activity.findViewById<View>(R.id.next_day).isEnabled)

        activity.findViewById<View>(R.id.next_day).performClick()
        AppStart.settle()
        assertEquals(formatted(day(7)), headerDay(activity))
        assertFalse(activity.findViewById<View>(R.id.next_day).isEnabled)
    }

    /** On a wide screen the guide is a grid of all channels for one day, scrolled through the day. */
    @Test
    @Config(qualifiers = "w1000dp-h700dp-land")
    fun nowMovesTheGridToTheProgramsOnAir() {
        val activity = openGuide(-3)
        // Opened three days back, the indicator for the current time is not shown.
        assertFalse(activity.findViewById<View>(R.id.now_indicator).isShown)

        activity.findViewById<View>(R.id.now).performClick()
        AppStart.settle()

        val now = Date()
        assertEquals(formatted(now), headerDay(activity))
        assertTrue(activity.findViewById<View>(R.id.now_indicator).isShown)
        // Minutes since local midnight. For example, 19:45 gives 19 * 60 + 45 = 1185.
        val minute = Calendar.getInstance().let { it[Calendar.HOUR_OF_DAY] * 60 + it[Calendar.MINUTE] }
        // Keys are start minutes (360 is 06:00, 1170 is 19:30). mapOf keeps insertion order, so
        // the last key not after the current minute is the program on air; for 1185 this is
        // Evening News.
        val onAir = mapOf(0 to "Night Loop", 360 to "Morning Magazine", 720 to "Afternoon Movies", 1170 to "Evening News", 1200 to "Prime Time Mountain Stories")
            .filterKeys { it <= minute }.values.last()
        assertTrue(AppStart.texts(activity.findViewById(R.id.programs_grid)).contains(onAir))
    }

    @Test
    fun aProgramClickOpensItsDetailWithPlayAndWatchLater() {
        val activity = openGuide(-1)
        val news = programs(activity).indexOfFirst { it.title == "Evening News" }
        // Scrolling first makes sure a view holder exists for the program before it is clicked.
        recycler(activity).scrollToPosition(news)
        AppStart.settle(200)

        recycler(activity).findViewHolderForAdapterPosition(news)!!.itemView.performClick()
        AppStart.settle()

        // The cast fails the test if the latest dialog is not a bottom sheet.
        val detail = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(detail.isShowing)
        assertEquals("Evening News", detail.findViewById<TextView>(R.id.program_title)!!.text.toString())
        assertTrue(detail.findViewById<View>(R.id.program_image_play_button)!!.isShown)
        assertTrue(detail.findViewById<View>(R.id.watch_later_button)!!.isShown)
    }

    @Test
    fun aChannelWithoutProgramsShowsTheEmptyState() {
        val activity = openGuide(0)

        selectChannel(activity, "urn:rts:channel:tv:tv-3")

        // The third channel has no programs today, so the adapter's list is empty and the empty
        // view shows the no-programmes message.
        assertEquals(emptyList<PlayProgram>(), programs(activity))
        val empty = page(activity).requireView().findViewById<EmptyListView>(R.id.empty_view)
        assertTrue(empty.isShown)
        assertEquals(activity.getString(R.string.NO_PROGRAMMES_AVAILABLE_FOR_THIS_DATE), empty.title.toString())
    }
}
