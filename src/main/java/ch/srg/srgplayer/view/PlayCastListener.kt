/*
 * Reacts to Cast session events for one SRGLetterboxController. When a session starts while local
 * playback is running, it asks SRGChromeCastManager to move playback to the Chromecast and passes
 * itself as the callback. Once casting has started, it releases the local controller. Other
 * session and cast state events are only logged.
 */
package ch.srg.srgplayer.view

import android.content.Context
import android.util.Log
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgmediaplayer.fragment.utils.SRGChromeCastManager
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import java.lang.ref.WeakReference

class PlayCastListener(context: Context, private val letterboxController: SRGLetterboxController) :
    SessionManagerListener<CastSession>, SRGChromeCastManager.StartCastCallback, CastStateListener {
    /**
     * Held weakly so that this listener does not keep the context from being garbage collected.
     */
    private val context: WeakReference<Context>

    init {
        this.context = WeakReference<Context>(context)
    }

    override fun onSessionStarting(castSession: CastSession) {
        Log.d(TAG, "onSessionStarting")
    }

    override fun onSessionStarted(castSession: CastSession, s: String) {
        // Nothing is cast if the context is gone or the local player is not playing, so a session
        // opened while idle leaves playback local.
        if (context.get() != null && letterboxController.isPlaying()) {
            SRGChromeCastManager.playOnChromecast(
                context.get(),
                letterboxController,
                this
            )
        }
    }

    override fun onSessionStartFailed(castSession: CastSession, i: Int) {
        Log.d(TAG, "onSessionStartFailed")
    }

    override fun onSessionEnding(castSession: CastSession) {
        Log.d(TAG, "onSessionEnding")
    }

    override fun onSessionEnded(castSession: CastSession, i: Int) {
        Log.d(TAG, "onSessionEnding")
    }

    override fun onSessionResuming(castSession: CastSession, s: String) {
        Log.d(TAG, "onSessionEnding")
    }

    override fun onSessionResumed(castSession: CastSession, b: Boolean) {
        Log.d(TAG, "onSessionEnding")
    }

    override fun onSessionResumeFailed(castSession: CastSession, i: Int) {
        Log.d(TAG, "onSessionEnding")
    }

    override fun onSessionSuspended(castSession: CastSession, i: Int) {
        Log.d(TAG, "onSessionSuspended")
    }

    override fun onCastStarted(urn: String) {
        // Local playback is released only after the cast confirms it has started; on failure or no
        // connection, the local player is left as it was.
        letterboxController.release()
    }

    override fun onCastFailed(urn: String) {
        // Do nothing
    }

    override fun onCastNotConnected(urn: String) {
        // Do nothing
    }

    override fun onCastStateChanged(state: Int) {
        Log.d(TAG, "onCastStateChanged $state")
    }

    companion object {
        private const val TAG = "PlayCast"
    }
}
