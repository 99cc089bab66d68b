package ch.srg.srgplayer.common.viewData

import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.model.PlayProgramGuide
import ch.srg.srgplayer.common.utils.extension.dateWithoutHours
import java.util.Calendar
import java.util.Date

/**
 * The TV guide of the day of [date] laid out for the grid: for each channel, its programs within
 * the day, with gaps where it has none, so that the cells of a row cover the whole day.
 */
class GridProgramGuideViewData(date: Date, private val guide: PlayProgramGuide) {
    private val dayStart: Date = date.dateWithoutHours()
    private val dayEnd: Date = Calendar.getInstance().apply {
        time = dayStart
        add(Calendar.DAY_OF_YEAR, 1)
    }.time

    val channels: List<PlayChannel>
        get() = guide.channels

    fun getProgramForChannel(channel: PlayChannel): List<ProgramGuideItem> {
        val items = mutableListOf<ProgramGuideItem>()
        var cursor = dayStart
        // Sorted by start, so the cursor only moves forward; a channel with no program list gets
        // one gap over the whole day.
        val programs = guide.getProgramsForChannel(channel.urn).orEmpty().sortedBy { it.startTime }
        for (program in programs) {
            // Overlaps are cut: a program starting before the previous one ends starts at the
            // cursor, and one wholly covered is dropped below.
            val start = maxOf(program.startTime, cursor)
            val end = minOf(program.endTime, dayEnd)
            // Also drops programs outside the day, such as one ending at 00:00 of this day.
            if (!end.after(start)) {
                continue
            }
            if (start.after(cursor)) {
                items.add(ProgramGap(cursor, start))
            }
            items.add(ProgramGridItem(program, start, end))
            cursor = end
        }
        if (dayEnd.after(cursor)) {
            items.add(ProgramGap(cursor, dayEnd))
        }
        return items
    }
}
