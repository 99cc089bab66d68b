/*
 * Splits millisecond durations into day, hour, minute, second and millisecond parts and turns
 * counts into localized text from the module's string and plural resources. The count helpers
 * divide by the unit constants. extractDurationTimes chains them, taking away each whole unit
 * before reading the next, and formatDurationShort reads that array. The other formatters take a
 * ready count and raise it to a minimum first.
 */
package ch.srg.srgplayer.common.utils

import android.content.Context
import ch.srg.srgplayer.common.R
import java.util.Date

object DurationFormatter {

    const val MS_IN_A_SECOND = 1000L
    /**
     * Built from the Long second constant, so these are Long too: 60000, 3600000 and 86400000 ms.
     */
    const val MS_IN_A_MINUTE = 60 * MS_IN_A_SECOND
    const val MS_IN_A_HOUR = 60 * MS_IN_A_MINUTE
    const val MS_IN_A_DAY = 24 * MS_IN_A_HOUR

    fun getDayCount(duration: Long): Int {
        return (duration / MS_IN_A_DAY).toInt()
    }

    fun getHourCount(duration: Long): Int {
        return (duration / MS_IN_A_HOUR).toInt()
    }

    fun getMinuteCount(duration: Long): Int {
        return (duration / MS_IN_A_MINUTE).toInt()
    }

    fun getSecondCount(duration: Long): Int {
        return (duration / MS_IN_A_SECOND).toInt()
    }

    fun extractDurationTimes(time: Long): IntArray {
        // Slots in order are days, hours, minutes, seconds and leftover milliseconds. For 90061001
        // ms each step removes one whole unit, leaving 3661001, 61001, 1001 and then 1, so every
        // slot is 1.
        val durationTimes = IntArray(5)
        var remaining = time
        durationTimes[0] = getDayCount(remaining)
        remaining -= durationTimes[0] * MS_IN_A_DAY
        durationTimes[1] = getHourCount(remaining)
        remaining -= durationTimes[1] * MS_IN_A_HOUR
        durationTimes[2] = getMinuteCount(remaining)
        remaining -= durationTimes[2] * MS_IN_A_MINUTE
        durationTimes[3] = getSecondCount(remaining)
        remaining -= durationTimes[3] * MS_IN_A_SECOND
        durationTimes[4] = remaining.toInt()
        return durationTimes
    }

    /**
     * Formats a number of minutes as a pluralized string, using at least [minMinutes].
     */
    fun formatDurationMinutes(context: Context, minutes: Int, minMinutes: Int = 1): String {
        // With the default minimum of 1, a count of zero or below still reads as one minute.
        val amount = minutes.coerceAtLeast(minMinutes)
        return context.resources.getQuantityString(R.plurals.MINUTES, amount, amount)
    }

    fun formatDurationMn(context: Context, minutes: Int, minMinutes: Int = 1): String {
        val amount = minutes.coerceAtLeast(minMinutes)
        return context.resources.getString(R.string.DURATION_MINUTES_SHORT, amount)
    }

    fun formatDurationHours(context: Context, hours: Int, minHour: Int = 0): String {
        val amount = hours.coerceAtLeast(minHour)
        return context.resources.getQuantityString(R.plurals.HOURS, amount, amount)
    }

    fun formatDurationDays(context: Context, days: Int, minDays: Int = 0): String {
        val amount = days.coerceAtLeast(minDays)
        return context.resources.getQuantityString(R.plurals.DAYS, amount, amount)
    }

    fun formatDurationShort(context: Context, duration: Long): String {
        val durationTimes = extractDurationTimes(duration)
        val d = durationTimes[1]
        val m = durationTimes[2]
        val s = durationTimes[3]
        // Index 1 holds the hour count; when it is zero the minutes-and-seconds format is used,
        // otherwise the hours, minutes and seconds format.
        return if (d == 0) {
            context.getString(R.string.DETAILS_MS, m, s)
        } else {
            context.getString(R.string.DETAILS_HMS, d, m, s)
        }
    }

    fun formatFromToTime(context: Context, from: Date, to: Date): String {
        // Both ends use the wall-clock time pattern and fill the TIME_RANGE resource in
        // from-then-to order.
        val formatter = PlayDateFormatter(context, PlayDateFormatter.DATE_FORMAT_WALLCLOCK_TIME)
        return context.getString(R.string.TIME_RANGE, formatter.format(from.time), formatter.format(to.time))
    }
}
