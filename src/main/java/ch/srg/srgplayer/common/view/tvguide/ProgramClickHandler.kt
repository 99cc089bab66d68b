package ch.srg.srgplayer.common.view.tvguide

import ch.srg.srgplayer.common.model.PlayProgram

/**
 * Tap on a program of the TV guide.
 */
interface ProgramClickHandler {
    /**
     * Called with the program that was tapped.
     */
    fun onProgramClick(program: PlayProgram)
}
