package ch.srg.srgplayer.common.viewData

import androidx.annotation.DrawableRes
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.model.PlayProgram
import java.util.Date

/**
 * A program of the TV guide list; the helpers take the current time, which may not be known yet.
 */
data class ProgramViewData(val program: PlayProgram) {

    /**
     * Same rules as the grid cell: no icon (0) and no progress while now is null.
     */
    @DrawableRes
    fun getPlayableIcon(now: Date?): Int = program.getPlayableIcon(now)

    fun getProgressPercentage(now: Date?): Int = program.getProgressPercentage(now)

    fun showProgress(now: Date?): Boolean = program.showProgress(now)
}

/**
 * A play icon for a program that has a media and has started, none (0) otherwise.
 */
@DrawableRes
internal fun PlayProgram.getPlayableIcon(now: Date?): Int =
    if (mediaUrn != null && now != null && !now.before(startTime)) R.drawable.ic_program_playable else 0

/**
 * 0 while the current time is unknown.
 */
internal fun PlayProgram.getProgressPercentage(now: Date?): Int = now?.let { getProgressPercentage(it) } ?: 0

/**
 * False while the current time is unknown; otherwise isInDate decides.
 */
internal fun PlayProgram.showProgress(now: Date?): Boolean = now != null && isInDate(now)
