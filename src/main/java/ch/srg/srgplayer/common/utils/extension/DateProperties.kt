package ch.srg.srgplayer.common.utils.extension

import java.util.Date

/**
 * Hour of the day, 0 to 23, in the default time zone.
 */
val Date.dayHours: Int
    get() = getDayHours()

/**
 * Property form of getDayOfYear, read like a field, as dayHours is.
 */
val Date.dayOfYear: Int
    get() = getDayOfYear()
