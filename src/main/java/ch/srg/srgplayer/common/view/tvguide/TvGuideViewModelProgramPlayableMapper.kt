/*
 * Decides whether a program is playable by applying the isNotEmpty extension to its media URN; a
 * null program passes a null URN.
 */
package ch.srg.srgplayer.common.view.tvguide

import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.utils.extension.isNotEmpty

internal object TvGuideViewModelProgramPlayableMapper : (PlayProgram?) -> Boolean {
    override fun invoke(program: PlayProgram?): Boolean {
        return program?.mediaUrn.isNotEmpty()
    }
}
