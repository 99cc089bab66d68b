/*
 * Pins the exact texts produced by DurationFormatter and PlayDateFormatter under Robolectric's
 * default English resources, so changes to format strings or plural rules show up here.
 */
package ch.srg.srgplayer.common.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FormattersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun durationsShowHoursOnlyWhenPresentAndPluralsClampToTheMinimum() {
        // 65,000 ms is 1 min 5 s, written 01:05 with no hour field. 3,725,000 ms is 1 h 2 min 5 s,
        // so the hour appears, unpadded, as 1:02:05.
        assertEquals("01:05", DurationFormatter.formatDurationShort(context, 65_000))
        assertEquals("1:02:05", DurationFormatter.formatDurationShort(context, 3_725_000))
        assertEquals("1 minute", DurationFormatter.formatDurationMinutes(context, 0))
        assertEquals("3 hours", DurationFormatter.formatDurationHours(context, 3))
    }

    @Test
    fun dateFormatterGivesDurationsIsoDatesAndRelativeDays() {
        val duration = PlayDateFormatter(context, PlayDateFormatter.DATE_FORMAT_DURATION)
        // 999 ms is under a second and rounds down to 0 sec rather than up.
        assertEquals("0 sec", duration.format(999))
        assertEquals("2 min", duration.format(125_000))
        assertEquals("1 h 2 min", duration.format(3_725_000))
        assertEquals("1970-01-01T00:00:00Z", PlayDateFormatter(context, PlayDateFormatter.DATE_FORMAT_ISO_8601).format(0))
        // The expected time is built by the wall-clock formatter at the same instant, so the
        // assertions hold whatever time zone or hour the run happens in.
        val now = System.currentTimeMillis()
        val time = PlayDateFormatter(context, PlayDateFormatter.DATE_FORMAT_WALLCLOCK_TIME).format(now)
        assertEquals("Today, $time", PlayDateFormatter(context, PlayDateFormatter.DATE_FORMAT_INTELLIGENT).format(now))
        assertEquals("Yesterday, $time", PlayDateFormatter(context, PlayDateFormatter.DATE_FORMAT_INTELLIGENT).format(now - 86_400_000))
    }
}
