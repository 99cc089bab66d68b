/*
 * Connects a MediaSessionCompat to one SRGLetterboxController at a time. Session commands become
 * controller or LetterboxActions calls, and each is dropped while nothing is set. The controller's
 * listener pushes every event back as a freshly built playback state, and a loaded composition
 * also refreshes the metadata. setLetterboxController is where controllers are swapped: it moves
 * the listener, rebuilds the actions and republishes metadata and state.
 */
package ch.srg.srgmediaplayer.fragment.session;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.dataProvider.integrationlayer.data.remote.Chapter;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.srgmediaplayer.fragment.LetterboxActions;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

/**
 * Connects a media session (notification, headset buttons, cars, assistants) to a letterbox controller: the
 * session's commands drive the controller, and the controller's state and media are published in the session.
 * Subclasses decide how a media id or a search turns into playback and which actions are offered.
 */
public class MediaSessionConnector {
    private final MediaSessionCompat mediaSession;
    /**
     * Null until setLetterboxController is given one; the callbacks and both update methods guard
     * against null.
     */
    private SRGLetterboxController letterboxController;
    /**
     * Null exactly when the controller is, so the fast-forward and rewind callbacks only need to
     * check this field.
     */
    private LetterboxActions actions;

    /**
     * A single listener instance, so it can be unregistered from the old controller when another
     * is set. Only a loaded composition republishes metadata, because the chapter shown depends on
     * it.
     */
    private final SRGLetterboxController.Listener controllerListener = new SRGLetterboxController.Listener() {
        @Override
        public void onMediaPlayerEvent(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController,
                                       SRGMediaPlayerController.Event event, String mediaId, @Nullable MediaComposition mediaComposition) {
            updatePlaybackState();
        }

        @Override
        public void onMediaCompositionLoaded(SRGLetterboxController controller, MediaComposition mediaComposition) {
            updateMetadata();
            updatePlaybackState();
        }

        @Override
        public void onMediaLoadFailed(SRGLetterboxController controller, SRGMediaPlayerException exception) {
            updatePlaybackState();
        }

        @Override
        public void onLoadingStateChanged(SRGLetterboxController controller) {
            updatePlaybackState();
        }

        @Override
        public void onLetterboxControllerReleased(SRGLetterboxController controller) {
            updatePlaybackState();
        }

        @Override
        public void onPlaylistChanged(SRGLetterboxController controller) {
            // Skip-to-next is advertised only while the controller has a next media, so a playlist
            // change must refresh the state.
            updatePlaybackState();
        }
    };

    public MediaSessionConnector(@NonNull MediaSessionCompat mediaSession, @NonNull Context context) {
        this.mediaSession = mediaSession;
        // The session activity is set only when the dependencies singleton exists and offers a
        // pending intent.
        if (SRGLetterboxDependencies.hasInstance()) {
            PendingIntent sessionActivity = SRGLetterboxDependencies.getInstance().getServiceDataProvider().getDefaultNotificationPendingIntent();
            if (sessionActivity != null) {
                mediaSession.setSessionActivity(sessionActivity);
            }
        }
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                // Play without a loaded urn is ignored, matching the state published for that
                // case, which offers no play action.
                if (letterboxController != null && letterboxController.getUrn() != null) {
                    letterboxController.play();
                }
            }

            @Override
            public void onPause() {
                if (letterboxController != null) {
                    letterboxController.pause();
                }
            }

            @Override
            public void onStop() {
                if (letterboxController != null) {
                    letterboxController.stopMedia();
                }
            }

            @Override
            public void onSeekTo(long position) {
                if (letterboxController != null) {
                    letterboxController.seekTo(position);
                }
            }

            @Override
            public void onFastForward() {
                // With no controller set, actions is null and the command is dropped.
                if (actions != null) {
                    actions.goForward();
                }
            }

            @Override
            public void onRewind() {
                if (actions != null) {
                    actions.goBackward();
                }
            }

            @Override
            public void onSkipToNext() {
                // No next-media check here; the action is only advertised when the controller
                // reports one.
                if (letterboxController != null) {
                    letterboxController.playNextMedia();
                }
            }

            @Override
            public void onPlayFromMediaId(String mediaId, Bundle extras) {
                playFromMediaId(mediaId);
            }

            @Override
            public void onPlayFromSearch(String query, Bundle extras) {
                // A null query and null extras become an empty string and Bundle.EMPTY, so
                // overrides can rely on non-null arguments.
                playFromSearch(query != null ? query : "", extras != null ? extras : Bundle.EMPTY);
            }
        });
        // Publishes STATE_NONE with only the play-from-media-id and play-from-search actions until
        // a controller with an urn arrives.
        updatePlaybackState();
    }

    @Nullable
    public SRGLetterboxController getLetterboxController() {
        return letterboxController;
    }

    /** The controller the session follows and drives; null to let go of it. */
    public void setLetterboxController(@Nullable SRGLetterboxController controller) {
        // Unregistering first stops the old controller from updating this session.
        if (letterboxController != null) {
            letterboxController.unregisterListener(controllerListener);
        }
        letterboxController = controller;
        // Goes through the overridable createLetterboxActions, so subclasses can supply their own
        // actions for each controller.
        actions = controller != null ? createLetterboxActions(controller) : null;
        if (controller != null) {
            controller.registerListener(controllerListener);
        }
        // Republished at once, so the session reflects the new controller, or is cleared for null,
        // without waiting for an event.
        updateMetadata();
        updatePlaybackState();
    }

    @NonNull
    protected LetterboxActions createLetterboxActions(@NonNull SRGLetterboxController letterboxController) {
        return new LetterboxActions(letterboxController);
    }

    /** Plays the urn from its start. */
    protected void playFromMediaId(@NonNull String urn) {
        // The media id is treated as an urn; with no controller set the request is dropped.
        if (letterboxController != null) {
            letterboxController.playUrn(urn);
        }
    }

    /** Nothing to search in by default. */
    protected void playFromSearch(@NonNull String query, @NonNull Bundle extras) {
    }

    /**
     * Rebuilds the whole state on each call. The checks run in priority order: fatal error,
     * loading, playing, READY as paused, else stopped. Example: a controller that is loading and
     * also reports isPlaying() is published as BUFFERING.
     */
    private void updatePlaybackState() {
        SRGLetterboxController controller = letterboxController;
        // Shadows the actions field, which is reached as this.actions below; the two play-from
        // actions are offered in every case.
        long actions = PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH;
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        if (controller == null || controller.getUrn() == null) {
            builder.setState(PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0);
        } else {
            Long position = controller.getMediaPosition();
            // Null or negative positions become PLAYBACK_POSITION_UNKNOWN: null or -5 is published
            // as unknown, while 0 stays 0.
            long statePosition = position != null && position >= 0 ? position : PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN;
            int state;
            if (controller.getFatalError() != null) {
                state = PlaybackStateCompat.STATE_ERROR;
                builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_APP_ERROR, controller.getLocalizedErrorException().first);
            } else if (controller.isLoading()) {
                state = PlaybackStateCompat.STATE_BUFFERING;
            } else if (controller.isPlaying()) {
                state = PlaybackStateCompat.STATE_PLAYING;
            } else if (controller.getPlayerState() == SRGMediaPlayerController.State.READY) {
                state = PlaybackStateCompat.STATE_PAUSED;
            } else {
                state = PlaybackStateCompat.STATE_STOPPED;
            }
            // Speed follows isPlaying(), not the chosen state. It is 0 unless the controller
            // reports playing, so session clients do not advance the shown position otherwise.
            builder.setState(state, statePosition, controller.isPlaying() ? controller.getPlaybackSpeed() : 0);
            actions |= PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                    | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP;
            // Seek, fast-forward and rewind come as a set, only when the actions object allows
            // seeking.
            if (this.actions != null && this.actions.isSeekEnabled()) {
                actions |= PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_FAST_FORWARD | PlaybackStateCompat.ACTION_REWIND;
            }
            // Example: with seeking allowed and a next media, the mask holds the two play-from
            // actions, play, pause, play-pause, stop, seek-to, fast-forward, rewind and
            // skip-to-next.
            if (controller.getNextMedia() != null) {
                actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
            }
        }
        builder.setActions(actions);
        mediaSession.setPlaybackState(builder.build());
    }

    private void updateMetadata() {
        MediaComposition composition = letterboxController != null ? letterboxController.getMediaComposition() : null;
        String urn = letterboxController != null ? letterboxController.getUrn() : null;
        // Metadata describes the chapter matching the current urn. With no controller,
        // composition, urn or matching chapter, the metadata is cleared.
        Chapter chapter = composition != null && urn != null ? composition.findChapter(urn) : null;
        if (chapter == null) {
            mediaSession.setMetadata(null);
            return;
        }
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, chapter.getUrn())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, chapter.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, chapter.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, chapter.getImageUrl().getUrl());
        // The show title fills both artist and subtitle, and is omitted when the composition has
        // no show.
        if (composition.getShow() != null) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, composition.getShow().getTitle());
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, composition.getShow().getTitle());
        }
        // A duration is published only when it is positive and playback is not live, so live
        // streams show no fixed length.
        if (chapter.getDuration() > 0 && !letterboxController.isLive()) {
            builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, chapter.getDuration());
        }
        mediaSession.setMetadata(builder.build());
    }
}
