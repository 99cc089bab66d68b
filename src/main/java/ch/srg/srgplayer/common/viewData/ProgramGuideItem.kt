package ch.srg.srgplayer.common.viewData

import androidx.annotation.DrawableRes
import ch.srg.srgplayer.common.model.PlayProgram
import java.util.Date

/**
 * A cell of the TV guide grid, spanning from [startTime] to [endTime].
 */
sealed class ProgramGuideItem {
    /**
     * For a ProgramGridItem these are the times cut to the displayed day, so they can differ from
     * the program's own start and end.
     */
    abstract val startTime: Date
    abstract val endTime: Date
}

/**
 * A program, cut to the part of it that lies within the displayed day.
 */
data class ProgramGridItem(
    val program: PlayProgram,
    override val startTime: Date,
    override val endTime: Date
) : ProgramGuideItem() {

    /**
     * Icon, progress and visibility use the program's own times, not the cut ones, so a program
     * begun the day before still shows its real progress.
     */
    @DrawableRes
    fun getPlayableIcon(now: Date?): Int = program.getPlayableIcon(now)

    fun getProgressPercentage(now: Date?): Int = program.getProgressPercentage(now)

    fun showProgress(now: Date?): Boolean = program.showProgress(now)
}

/**
 * Time of a channel without program.
 */
data class ProgramGap(
    override val startTime: Date,
    override val endTime: Date
) : ProgramGuideItem()

/**
 * A slot of the time line above the grid, labelled with [date].
 */
data class ProgramTimeLine(
    val date: Date,
    override val startTime: Date,
    override val endTime: Date
) : ProgramGuideItem()
