/*
 * Listens to letterbox controller media events and passes the chapter for a media urn to a
 * delegate once per urn. A ready-to-play event that carries a composition records the urn in a set
 * after its first hit. A stopped event removes the urn, so the next ready-to-play for it fires
 * again. enableStreamtracking and disableStreamtracking register and unregister this listener on a
 * controller.
 */
package ch.srg.analytics.mediahit;

import android.util.Log;

import ch.srg.dataProvider.integrationlayer.data.remote.Chapter;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

import java.util.HashSet;

/**
 * Fires a MediaPlayer hit once per urn, when the media is ready to play. Stopping the media allows a new hit.
 */
public class PlayerMediaHit implements SRGLetterboxController.Listener {
    private static final String TAG = "PlayerMediaHit";

    /**
     * Urns already handled since their last stop; this blocks repeat hits when ready-to-play
     * arrives again for the same urn.
     */
    private final HashSet<String> mediaPlaying = new HashSet<>();
    private Delegate delegate;

    public void enableStreamtracking(SRGLetterboxController streamTracker) {
        streamTracker.registerListener(this);
    }

    public void disableStreamtracking(SRGLetterboxController streamTracker) {
        streamTracker.unregisterListener(this);
    }

    @Override
    public void onMediaPlayerEvent(SRGLetterboxController controler, SRGMediaPlayerController player, SRGMediaPlayerController.Event event, String urn, MediaComposition mediaComposition) {
        switch (event.type) {
            case MEDIA_READY_TO_PLAY:
                // Without a composition no chapter can be looked up, so the event is dropped and
                // the urn stays unmarked, leaving the next ready-to-play free to fire.
                if (mediaComposition != null) {
                    sendMediaHit(mediaComposition, urn);
                }
                break;
            case MEDIA_STOPPED:
                resetMediaHit(urn);
                break;

        }
    }

    private void sendMediaHit(MediaComposition mediaComposition, String urn) {
        if (urn != null
                && !mediaPlaying.contains(urn)) {
            Log.d(TAG, "Firing MediaPlayerHit event: " + urn);
            Chapter chapter = mediaComposition.findChapter(urn);
            if (delegate != null) {
                if (chapter != null) {
                    delegate.sendMediaPlayerHit(chapter);
                } else {
                    Log.e(TAG, "No chapter for " + urn);
                }
            }

            // The urn is marked even when there is no delegate or no chapter, so it gets no
            // further hit until it is stopped.
            mediaPlaying.add(urn);
        }
    }

    private void resetMediaHit(String urn) {
        Log.d(TAG, "resetMediaHit future MediaPlayerHit event: " + urn);
        mediaPlaying.remove(urn);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void sendMediaPlayerHit(Chapter chapter);
    }
}
