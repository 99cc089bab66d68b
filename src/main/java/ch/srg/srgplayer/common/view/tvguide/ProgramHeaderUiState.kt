package ch.srg.srgplayer.common.view.tvguide

import java.util.Calendar

/**
 * The day shown by the TV guide header, and whether the day before and the day after can be
 * reached.
 */
data class ProgramHeaderUiState(
    val nextDayEnabled: Boolean,
    val previousDayEnabled: Boolean,
    val date: Calendar
)
