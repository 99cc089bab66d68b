package ch.srg.srgplayer.common.dataprovider.programGuide

import ch.srg.srgplayer.common.model.PlayProgramGuide
import java.util.Date

/**
 * Where the programs of the TV guide come from.
 */
interface ProgramDataSource {
    /**
     * The TV channels and their programs of the day of [date].
     */
    suspend fun getProgramGuide(date: Date): PlayProgramGuide
}
