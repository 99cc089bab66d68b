/*
 * Date and Calendar helpers that read fields through a GregorianCalendar in the default time zone.
 * They compare calendar days, truncate to midnight and measure intervals.
 */
package ch.srg.srgplayer.common.utils.extension

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

fun Date.toCal(): Calendar = GregorianCalendar().apply { time = this@toCal }
fun Calendar.getHours() = this.get(Calendar.HOUR_OF_DAY)
fun Calendar.getMinutes() = this.get(Calendar.MINUTE)

fun Date.getDayHours() = this.toCal().getHours()

fun Date.getDayOfYear() = this.toCal().get(Calendar.DAY_OF_YEAR)
/**
 * Ignores the year, so 10 March of two different years counts as the same day.
 */
fun Date.isSameDayOfYear(other: Date) = this.getDayOfYear() == other.getDayOfYear()

fun Date.dateWithoutHours(): Date {
    val thisCal = this.toCal()
    // Hour, minute, second and millisecond start at zero, giving local midnight.
    return GregorianCalendar(thisCal.get(Calendar.YEAR), thisCal.get(Calendar.MONTH), thisCal.get(Calendar.DAY_OF_MONTH)).time
}

/**
 * Today counts too (<=), as it does in isFutureDay (>=).
 */
fun Calendar.isPastDay(): Boolean {
    val now = GregorianCalendar()
    val thisYear = this.get(Calendar.YEAR)
    val thisDoy = this.get(Calendar.DAY_OF_YEAR)

    val nowYear = now.get(Calendar.YEAR)
    val nowDoy = now.get(Calendar.DAY_OF_YEAR)

    return thisYear < nowYear || (thisYear == nowYear && thisDoy <= nowDoy)
}

fun Calendar.isFutureDay(): Boolean {
    val now = GregorianCalendar()
    val thisYear = this.get(Calendar.YEAR)
    val thisDoy = this.get(Calendar.DAY_OF_YEAR)

    val nowYear = now.get(Calendar.YEAR)
    val nowDoy = now.get(Calendar.DAY_OF_YEAR)

    return thisYear > nowYear || (thisYear == nowYear && thisDoy >= nowDoy)
}

/**
 * Both bounds are exclusive, so a date equal to either end yields false.
 */
fun Date.isInDate(startDate: Date, endDate: Date) = this.after(startDate) && this.before(endDate)

/**
 * Gives the milliseconds left, e.g. 60000 when futureDate is one minute ahead. Returns null if
 * either date is null or futureDate is not later.
 */
fun Date?.getRemainingTime(futureDate: Date?): Long? {
    if(this != null && futureDate != null) {
        if (this.before(futureDate)) {
            return futureDate.time - this.time
        }
        return null
    }
    return null
}
