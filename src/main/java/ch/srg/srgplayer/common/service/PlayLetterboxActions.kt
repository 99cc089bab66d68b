package ch.srg.srgplayer.common.service

import ch.srg.srgmediaplayer.fragment.LetterboxActions
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController

/**
 * Playback actions of the media session: going forward close to the live edge of a live stream
 * goes back to live.
 */
class PlayLetterboxActions(letterboxController: SRGLetterboxController) : LetterboxActions(letterboxController) {

    override fun goForward() {
        // Back to live only when a normal forward seek is not possible. Otherwise forward keeps
        // its usual behavior.
        if (!canForward() && canGoBackToLive()) {
            controller.goBackToLive()
        } else {
            super.goForward()
        }
    }
}
