/*
 * Pages a ViewPager2 through one day per page, from minDate to maxDate inclusive, and builds a
 * ProgramGuidePageFragment for each page's date. Positions and dates are converted both ways as
 * day offsets from startDate. The page for startDate sits at its whole-day distance from minDate.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ch.srg.srgplayer.common.utils.extension.toCal

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class TvGuidePageAdapter(
    fragment: Fragment,
    val startDate: Date,
    val minDate: Date,
    val maxDate: Date
) :
    FragmentStateAdapter(fragment) {

    private val centralDateCalendar = startDate.toCal()

    override fun getItemCount(): Int {
        // Partial days are dropped before the extra page is added. For example, if minDate and
        // maxDate are 6.5 days apart, there are 6 + 1 = 7 pages.
        return (TimeUnit.DAYS.convert(maxDate.time - minDate.time, TimeUnit.MILLISECONDS)).toInt() + 1
    }

    private fun startPosition(): Int {
        return (TimeUnit.DAYS.convert(startDate.time - minDate.time, TimeUnit.MILLISECONDS)).toInt()
    }

    fun getPosition(date: Date): Int {
        if (date == startDate) return startPosition()

        val offsetDays = TimeUnit.DAYS.convert(
            date.time - centralDateCalendar.timeInMillis,
            TimeUnit.MILLISECONDS
        ).toInt()

        // Clamping sends any date before minDate to page 0 and any date after maxDate to the last
        // page, so the result is always a valid page.
        return (startPosition() + offsetDays).coerceAtLeast(0).coerceAtMost(itemCount - 1)
    }

    fun getDate(position: Int): Date {
        return if (position == startPosition()) {
            centralDateCalendar.time
        } else {
            val cal = Calendar.getInstance()
            cal.time = centralDateCalendar.time
            val offsetDays = position - startPosition()
            // Adding calendar days keeps startDate's time of day and crosses month and year ends.
            // For example, position startPosition() + 2 yields startDate two days later.
            cal.add(Calendar.DAY_OF_YEAR, offsetDays)
            cal.time
        }
    }

    override fun createFragment(position: Int): Fragment {
        return ProgramGuidePageFragment.instantiate(getDate(position))
    }
}
