package ch.srg.srgplayer.common.view.tvguide

import java.util.Date

/**
 * What was asked with the buttons of the TV guide header.
 */
sealed class ProgramHeaderUiEvent {
    object PreviousDay : ProgramHeaderUiEvent()

    object NextDay : ProgramHeaderUiEvent()

    /**
     * Scroll to the current time.
     */
    object Now : ProgramHeaderUiEvent()

    /**
     * Scroll to this evening.
     */
    object Tonight : ProgramHeaderUiEvent()

    /**
     * A day picked in the calendar.
     */
    data class DateSelected(val date: Date) : ProgramHeaderUiEvent()
}
