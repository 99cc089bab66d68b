/*
 * Opens the by-date list through a deep link carrying a date and the radio-2 channel, then reads
 * the drawn texts. Yesterday lists Piano trios, three days ago shows the no-programme message, and
 * the calendar picker moves to seven days ago, which lists Big bands instead. Dates are relative
 * to LocalDate.now(), so the expected episodes follow the run day.
 */
package ch.srg.srgplayer.view.shows.bydate

import android.app.DatePickerDialog
import android.content.DialogInterface
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaByDateHomeFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    @After
    fun tearDown() = AppStart.tearDown()

    /** A by-date link without a channel opens the TV guide: the list is reached through a radio channel's link. */
    private val link = "playrtr://bydate?date=${LocalDate.now().minusDays(1)}&channel_id=radio-2"

    @Test
    fun listsTheEpisodesOfTheDay() {
        // The link is for yesterday, whose list holds Piano trios but not Big bands.
        val activity = AppStart.start(link).get()

        val texts = AppStart.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Piano trios"))
        assertFalse(texts.toString(), texts.contains("Big bands"))
    }

    @Test
    fun aDayWithoutEpisodesSaysSo() {
        // Three days back with the same channel is a day with no episodes.
        val activity = AppStart.start("playrtr://bydate?date=${LocalDate.now().minusDays(3)}&channel_id=radio-2").get()

        val texts = AppStart.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.NO_PROGRAMMES_AVAILABLE_FOR_THIS_DATE)))
    }

    @Test
    fun theCalendarChangesTheDay() {
        val activity = AppStart.start(link).get()
        val day = LocalDate.now().minusDays(7)

        activity.findViewById<android.view.View>(R.id.button_calendar).performClick()
        // The click opens the date picker, which is the latest dialog shown; the cast fails if a
        // different dialog came up.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months run from 0 to 11, while LocalDate's monthValue runs from 1 to
        // 12, hence the minus one: March is 3 in LocalDate and 2 here.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        // The new day is applied only when the positive button is pressed.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()

        val texts = AppStart.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Big bands"))
        assertFalse(texts.toString(), texts.contains("Piano trios"))
    }
}
