/*
 * Loads a media by urn and drives one media player for it. playUrn cancels any earlier request,
 * resets the per-media state and asks the offline-first provider for a composition and a resource.
 * The answer is posted to the main handler and applied only if it still belongs to the latest
 * request; startPlayback then creates a player when none exists, gives it the chapter's segments
 * and stream info, and prepares it. Player events come back through onMediaPlayerEvent, which
 * updates the error and continuous-playback state and forwards each event to the listeners. play,
 * stopMedia, release and replay share the loading, error, resume-position and released fields, and
 * use them to choose between resuming and loading again.
 */
package ch.srg.srgmediaplayer.fragment;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason;
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.Presentation;
import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.dataProvider.integrationlayer.data.remote.Variant;
import ch.srg.mediaplayer.AudioTrack;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.mediaplayer.SubtitleTrack;
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine;
import ch.srg.mediaplayer.segment.model.Segment;
import ch.srg.mediaplayer.segment.model.SegmentList;
import ch.srg.srgmediaplayer.fragment.playlist.PlaylistDelegate;
import ch.srg.srgmediaplayer.fragment.utils.Cancellable;
import ch.srg.srgmediaplayer.fragment.utils.IlMediaBlockedException;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.fragment.utils.SRGMediaPlayerDataProvider;
import ch.srg.srgmediaplayer.fragment.utils.UserTrackSelectionPreferences;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Plays media by urn. {@link #playUrn} asks the {@link OfflineFirstDataProvider} (downloads first, then the
 * integration layer) for the media composition and the resource to play, then hands the resource to its
 * {@link SRGMediaPlayerController}, created on first use and kept until {@link #release()}. Listeners hear about
 * every step; all of it happens on the main thread.
 */
public class SRGLetterboxController {
    /** Default wait between the end of a media and the next one of the playlist. */
    public static final long DEFAULT_CONTINUOUS_PLAYBACK_DELAY_MS = 10_000;

    /**
     * Callbacks of a controller, all on the main thread and all optional.
     */
    public interface Listener {
        /**
         * Sent from startPlayback only when it had to create a player, so a listener hears it once
         * per player instance; after release() the next load creates and announces a new one.
         */
        default void onMediaPlayerConnected(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController) {
        }

        /**
         * Sent by release() with the old instance, after it was released and unregistered; by then
         * getMediaPlayerController() already returns null.
         */
        default void onMediaPlayerDisconnected(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController) {
        }

        /**
         * An event of the media player.
         *
         * @param mediaId the urn being played
         */
        default void onMediaPlayerEvent(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController,
                                        SRGMediaPlayerController.Event event, String mediaId, @Nullable MediaComposition mediaComposition) {
        }

        /** The media could not be loaded; for a blocked one ({@link IlMediaBlockedException}) the composition is kept. */
        default void onMediaLoadFailed(SRGLetterboxController controller, SRGMediaPlayerException exception) {
        }

        /**
         * Also sent from onLoadFailed when the failure carried a composition, so it does not by
         * itself mean that playback will start.
         */
        default void onMediaCompositionLoaded(SRGLetterboxController controller, MediaComposition mediaComposition) {
        }

        /** {@link #isLoading()} changed. */
        default void onLoadingStateChanged(SRGLetterboxController controller) {
        }

        /**
         * Sent at the end of every release() call, even when no player existed.
         */
        default void onLetterboxControllerReleased(SRGLetterboxController controller) {
        }

        /**
         * Sent right after the MEDIA_COMPLETED event is forwarded, when the player reports a live
         * stream; continuous playback is not scheduled for those.
         */
        default void onLiveMediaCompleted(SRGLetterboxController controller, String urn) {
        }

        /**
         * Sent on every setPlaylist call, including with a null playlist or the same one.
         */
        default void onPlaylistChanged(SRGLetterboxController controller) {
        }

        /**
         * A media is asked for; {@link #getUrn()} is still the previous one.
         *
         * @param playlistDirection 1 when the playlist moved to its next media, 0 otherwise
         */
        default void onPlaybackStart(SRGLetterboxController controller, String urn, @Nullable Long lastKnownPosition,
                                     PlaybackSettings playbackSettings, int playlistDirection) {
        }

        /** {@link #isAnalyticsEnabled()} changed. */
        default void onAnalyticsChanged(SRGLetterboxController controller) {
        }
    }

    /**
     * Settings of one playback, by key (a resource id, e.g. R.id.performance_report_screen_type).
     */
    public static class PlaybackSettings extends HashMap<Integer, Object> {
    }

    /**
     * Filled by the inject call in the constructor; used to create the player, to read the user's
     * track preferences and to load error strings.
     */
    @Inject
    Application context;
    @Inject
    OfflineFirstDataProvider offlineFirstDataProvider;
    @Inject
    PerformanceReporter performanceReporter;

    /**
     * Main-looper handler: load answers are posted to it, and the continuous playback timer and
     * both polling LiveData objects run on it, so their work happens on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Registration order is kept, and registerListener drops duplicates, so each listener gets a
     * notification once.
     */
    private final List<Listener> listeners = new ArrayList<>();
    private final boolean debugMode;
    private boolean analyticsEnabled;

    /**
     * Null before the first successful load and again after release(); between playUrn calls the
     * same instance is only stopped and reused.
     */
    private SRGMediaPlayerController mediaPlayerController;
    /**
     * Kept in a field so release() unregisters the same object; a method reference written again
     * would be a new object.
     */
    private final SRGMediaPlayerController.Listener mediaPlayerListener = this::onMediaPlayerEvent;

    /**
     * Holds the chapter urn once the media is loaded, which differs from requestedUrn when a
     * segment urn was asked for; requestedUrn is what play, replay and the playlist lookup use.
     */
    private String urn;
    private String requestedUrn;
    private MediaComposition mediaComposition;
    private Resource currentlyPlayingResource;
    private PlaybackSettings playbackSettings = new PlaybackSettings();
    /**
     * Set by onLoadFailed or a FATAL_ERROR event and cleared by each playUrn; while set, play()
     * loads the media again instead of resuming.
     */
    private SRGMediaPlayerException fatalError;
    /**
     * The Cancellable of the latest getPlayableMedia call; posted answers compare themselves to it
     * to drop those of replaced or cancelled requests.
     */
    private Cancellable pendingRequest;
    /**
     * Covers only the fetch of the media; isLoading() also adds the player's own loading.
     * lastNotifiedLoading is what listeners were last told, so onLoadingStateChanged fires only
     * when isLoading() really changes.
     */
    private boolean loading;
    private boolean lastNotifiedLoading;
    private boolean released;
    /**
     * Saved by release() for a non-live media and used by the next play(); playUrn clears it, so
     * it serves one reload only.
     */
    private Long resumePosition;
    /**
     * Applied to each newly created player, so a speed set while no player exists is not lost.
     */
    private float playbackSpeed = 1f;

    private PlaylistDelegate playlist;
    /**
     * A negative delay turns off the automatic next media; the resumption date is the wall-clock
     * time (ms) when playNextRunnable is due, 0 when none is scheduled.
     */
    private long continuousPlaybackDelay = DEFAULT_CONTINUOUS_PLAYBACK_DELAY_MS;
    private long continuousPlaybackResumptionDate;
    /**
     * One Runnable instance, so cancelContinuousPlayback can remove exactly the callback that was
     * posted.
     */
    private final Runnable playNextRunnable = this::playNextMedia;

    /**
     * Each polls its own source every second while observed; onMediaPlayerEvent also refreshes
     * both at each event.
     */
    private final PollingLiveData mediaPositionLiveData = new PollingLiveData(this::getMediaPosition);
    private final PollingLiveData streamWallClockTimeLiveData = new PollingLiveData(this::getStreamWallClockTime);

    /**
     * Needs {@link SRGLetterboxDependencies#initialize}; controllers made through the
     * {@link SRGLetterboxControllerRepository} are announced to its listeners (analytics).
     */
    public SRGLetterboxController() {
        // inject fills the @Inject fields here, before playUrn or startPlayback can use them.
        SRGLetterboxDependencies dependencies = SRGLetterboxDependencies.getInstance();
        dependencies.getLetterboxComponent().inject(this);
        // debugMode is fixed for the controller's lifetime; analyticsEnabled only starts from the
        // default and setAnalyticsEnabled may change it.
        debugMode = dependencies.getDebugMode();
        analyticsEnabled = dependencies.isAnalyticsEnabledByDefault();
    }

    // ---- listeners

    public void registerListener(@NonNull Listener listener) {
        // A listener registered again, as SRGLetterbox does each time it attaches its views, still
        // gets each callback once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(@NonNull Listener listener) {
        // Removing a listener that is not registered does nothing.
        listeners.remove(listener);
    }

    private interface Notification {
        void send(Listener listener);
    }

    private void notifyListeners(Notification notification) {
        // Iterates over a copy, so a listener may register or unregister listeners or call back
        // into the controller during its callback without a ConcurrentModificationException; a
        // listener removed during the loop still gets this notification.
        for (Listener listener : new ArrayList<>(listeners)) {
            notification.send(listener);
        }
    }

    // ---- playback

    /** Plays a media (or segment) urn from its start. */
    public void playUrn(@NonNull String urn) {
        playUrn(urn, null, null);
    }

    /**
     * Plays a media (or segment) urn.
     *
     * @param startPosition where to start (ms), null for the start (or the segment's start, or the live edge)
     * @param settings      settings of this playback, kept for the media that follow it in the playlist
     */
    public void playUrn(@NonNull String urn, @Nullable Long startPosition, @Nullable PlaybackSettings settings) {
        // Direction 0 marks a call from outside the playlist; only playNextMedia passes 1.
        playUrn(urn, startPosition, settings, 0);
    }

    private void playUrn(@NonNull String urn, @Nullable Long startPosition, @Nullable PlaybackSettings settings, int playlistDirection) {
        // Cancelling clears pendingRequest, so an answer of the previous urn that was already
        // posted fails its identity check and cannot start playback of the old media.
        cancelPendingRequest();
        cancelContinuousPlayback();
        // The player is kept but stopped and its segments cleared, so the previous media neither
        // keeps playing nor shows its segments while the new one loads.
        if (mediaPlayerController != null) {
            mediaPlayerController.stop();
            mediaPlayerController.setSegmentList(null);
        }
        // A fresh empty map when none is given; the same object is stored and later passed on by
        // play, replay and playNextMedia.
        final PlaybackSettings playbackSettings = settings != null ? settings : new PlaybackSettings();
        // Listeners hear this before any field changes, which is why getUrn() still returns the
        // previous media during onPlaybackStart.
        notifyListeners(l -> l.onPlaybackStart(this, urn, startPosition, playbackSettings, playlistDirection));

        this.urn = urn;
        this.requestedUrn = urn;
        this.playbackSettings = playbackSettings;
        this.mediaComposition = null;
        this.currentlyPlayingResource = null;
        this.fatalError = null;
        // Clearing released here means a reload started by play() after release() counts as a
        // normal playback again.
        this.resumePosition = null;
        this.released = false;
        // Setting loading before the check lets listeners see isLoading() turn true, unless the
        // player's own loading already made it true.
        loading = true;
        notifyLoadingStateIfChanged();
        performanceReporter.onPlay(urn, playbackSettings);

        // A one-element array lets the callback compare itself to pendingRequest; it is filled
        // only after getPlayableMedia returns, which is enough because the callbacks read it
        // inside posted Runnables that run after this main-thread call has finished.
        final Cancellable[] request = new Cancellable[1];
        request[0] = offlineFirstDataProvider.getPlayableMedia(urn, SRGMediaPlayerDataProvider.PLAYER_TYPE_LOCAL, false,
                new SRGMediaPlayerDataProvider.GetPlayableMediaCallback() {
                    @Override
                    public void onMediaLoaded(@NonNull Uri uri, @NonNull MediaComposition mediaComposition, @NonNull Resource resource,
                                              @Nullable Long position, int streamType) {
                        // Posting moves the answer to the main thread whatever thread the provider
                        // answers on. Example: playUrn("a") then playUrn("b") before "a" answers;
                        // a's Runnable finds pendingRequest holding b's request and does nothing.
                        handler.post(() -> {
                            if (pendingRequest == request[0]) {
                                pendingRequest = null;
                                // An explicit start position given to playUrn wins over the
                                // position the provider returns.
                                startPlayback(uri, mediaComposition, resource, startPosition != null ? startPosition : position, streamType);
                            }
                        });
                    }

                    @Override
                    public void onMediaLoadFailed(@Nullable String mediaIdentifier, @Nullable MediaComposition mediaComposition,
                                                  @Nullable SRGMediaPlayerException exception) {
                        handler.post(() -> {
                            if (pendingRequest == request[0]) {
                                pendingRequest = null;
                                // Same identity check as above, so only the failure of the latest
                                // request reaches onLoadFailed.
                                onLoadFailed(mediaComposition, exception);
                            }
                        });
                    }
                });
        pendingRequest = request[0];
    }

    private void startPlayback(Uri uri, MediaComposition composition, Resource resource, @Nullable Long position, int streamType) {
        // For a segment urn S inside chapter C, findChapter returns C and getUrn() becomes C while
        // requestedUrn stays S; the rename is passed to the performance reporter first.
        Chapter chapter = findChapter(composition, urn);
        if (!chapter.getUrn().equals(urn)) {
            performanceReporter.onMediaIdentifierRenamed(urn, chapter.getUrn());
            urn = chapter.getUrn();
        }
        mediaComposition = composition;
        currentlyPlayingResource = resource;
        // loading is cleared here, but listeners only hear of it at the end, after prepare, when
        // the player's own loading can keep isLoading() true.
        loading = false;
        notifyListeners(l -> l.onMediaCompositionLoaded(this, composition));

        // connected marks a player created by this call; onMediaPlayerConnected is sent only for
        // it, before prepare is called.
        boolean connected = false;
        if (mediaPlayerController == null) {
            mediaPlayerController = new SRGMediaPlayerController(context);
            // The stored speed and the event listener are set before prepare, so the first events
            // of this media reach onMediaPlayerEvent.
            mediaPlayerController.setPlaybackSpeed(playbackSpeed);
            mediaPlayerController.registerEventListener(mediaPlayerListener);
            connected = true;
        }
        final SRGMediaPlayerController player = mediaPlayerController;
        if (connected) {
            notifyListeners(l -> l.onMediaPlayerConnected(this, player));
        }
        // Segments come from the chapter found above, so only that chapter's segments are handed
        // to the player.
        player.setSegmentList(toSegments(chapter));
        performanceReporter.onPlayerStart(urn, uri.toString(), null);
        player.prepare(uri, streamType, position, toStreamInfo(chapter, resource), true);
        notifyLoadingStateIfChanged();
    }

    private void onLoadFailed(@Nullable MediaComposition composition, @Nullable SRGMediaPlayerException exception) {
        loading = false;
        // A missing exception is replaced by a DATA error naming the urn, so after a failed load
        // getFatalError() is not null and play() loads again rather than resuming.
        fatalError = exception != null ? exception
                : new SRGMediaPlayerException("Media not available: " + urn, null, SRGMediaPlayerException.Reason.DATA);
        // A composition that comes with the failure is stored and announced before the failure
        // itself, so listeners have its details when they show the error.
        if (composition != null) {
            mediaComposition = composition;
            notifyListeners(l -> l.onMediaCompositionLoaded(this, composition));
        }
        final SRGMediaPlayerException error = fatalError;
        notifyListeners(l -> l.onMediaLoadFailed(this, error));
        notifyLoadingStateIfChanged();
    }

    private void onMediaPlayerEvent(@NonNull SRGMediaPlayerController player, @NonNull SRGMediaPlayerController.Event event) {
        // An empty string stands in when no urn is set, so listeners and the reporter get a
        // non-null id.
        final String mediaId = urn != null ? urn : "";
        switch (event.type) {
            case MEDIA_READY_TO_PLAY:
                performanceReporter.onPlayerReady(player, mediaId);
                break;
            case FATAL_ERROR:
                // Stored so that the next play() loads the media again instead of resuming the
                // failed player.
                fatalError = event.exception;
                if (event.exception != null) {
                    performanceReporter.onPlayerError(mediaId, event.exception);
                }
                break;
            case MEDIA_COMPLETED:
                // Only on-demand media start the playlist countdown; a completed live stream gets
                // onLiveMediaCompleted instead.
                if (!player.isLive()) {
                    startContinuousPlaybackIfPossible();
                }
                break;
            default:
                break;
        }
        // Captured first because a listener may call playUrn during the loop, which sets
        // mediaComposition to null; the other listeners still get the event's composition.
        final MediaComposition composition = mediaComposition;
        notifyListeners(l -> l.onMediaPlayerEvent(this, player, event, mediaId, composition));
        if (event.type == SRGMediaPlayerController.Event.Type.MEDIA_COMPLETED && player.isLive()) {
            notifyListeners(l -> l.onLiveMediaCompleted(this, mediaId));
        }
        if (event.type == SRGMediaPlayerController.Event.Type.TRACKS_CHANGED) {
            // The user's preferred languages are applied after listeners have seen TRACKS_CHANGED.
            applyUserTrackSelection(player);
        }
        // Observed LiveData get a new value at each player event, not only on the one-second tick,
        // so seeks and state changes show at once.
        mediaPositionLiveData.refresh();
        streamWallClockTimeLiveData.refresh();
        // Player events can change the player's own loading state, hence the check after each one.
        notifyLoadingStateIfChanged();
    }

    /**
     * Plays (resumes a paused media, restarts a stopped, ended or failed one, reloads a released one).
     *
     * @throws IllegalStateException when no media was ever asked for
     */
    public void play() {
        if (urn == null) {
            throw new IllegalStateException("No media to play");
        }
        // A play() during a fetch is ignored; the load in progress starts playback by itself.
        if (loading) {
            return;
        }
        // Loads again when released, after an error, without a player or with an idle one; only
        // after release is the saved position used, otherwise the media starts over. Example:
        // release at 42 000 ms of an on-demand media, then play() loads requestedUrn from 42 000
        // ms.
        if (released || fatalError != null || mediaPlayerController == null
                || mediaPlayerController.getState() == SRGMediaPlayerController.State.IDLE) {
            // requestedUrn rather than urn, so a segment that was asked for is looked up again.
            playUrn(requestedUrn, released ? resumePosition : null, playbackSettings);
        } else {
            mediaPlayerController.start();
        }
    }

    public void pause() {
        if (mediaPlayerController != null) {
            mediaPlayerController.pause();
        }
    }

    /** Stops the media; {@link #play()} starts it again. */
    public void stopMedia() {
        // Unlike release(), the player instance and the released flag are kept; the fetch and the
        // playlist timer are dropped.
        cancelPendingRequest();
        cancelContinuousPlayback();
        if (loading) {
            loading = false;
            notifyLoadingStateIfChanged();
        }
        if (mediaPlayerController != null) {
            mediaPlayerController.stop();
        }
    }

    /** Loads the current media again (after an error). */
    public void replay() {
        if (urn == null) {
            throw new IllegalStateException("No media to play");
        }
        // Always from the start with the same settings, so any position saved by release() is not
        // used.
        playUrn(requestedUrn, null, playbackSettings);
    }

    /**
     * Releases the media player (e.g. when playback moves to a cast device). The urn and composition are kept and
     * {@link #play()} or {@link #playUrn} start again.
     */
    public void release() {
        cancelPendingRequest();
        cancelContinuousPlayback();
        loading = false;
        if (mediaPlayerController != null) {
            final SRGMediaPlayerController player = mediaPlayerController;
            long position = player.getMediaPosition();
            // Kept only when the position is known (not negative) and the stream is not live.
            // Example: 42 000 on an on-demand media gives 42 000; -1 or a live stream gives null,
            // so the reload starts at its default.
            resumePosition = position >= 0 && !player.isLive() ? position : null;
            player.release();
            player.unregisterEventListener(mediaPlayerListener);
            // The field is cleared before listeners hear of the disconnect, so calls back into the
            // controller see no player.
            mediaPlayerController = null;
            notifyListeners(l -> l.onMediaPlayerDisconnected(this, player));
        }
        // Set even without a player, so getPlayerState() reports RELEASED and play() loads again.
        released = true;
        notifyListeners(l -> l.onLetterboxControllerReleased(this));
        notifyLoadingStateIfChanged();
    }

    public void seekTo(long position) {
        if (mediaPlayerController != null) {
            mediaPlayerController.seekTo(position);
        }
    }

    /**
     * @param exact false for the quick seeks made while the user drags; the player seeks the same way for both
     */
    public void seekTo(long position, boolean exact) {
        seekTo(position);
    }

    /** Jumps to the live edge of a live stream. */
    public void goBackToLive() {
        if (mediaPlayerController != null && mediaPlayerController.isLive()) {
            // The live edge is the end of the player's timeline; a window of 7 200 000 ms seeks to
            // 7 200 000.
            seekTo(mediaPlayerController.getPlayerTimeLine().getDurationMs());
        }
    }

    private void cancelPendingRequest() {
        if (pendingRequest != null) {
            // Beside cancelling, clearing the field makes any answer already posted fail its
            // identity check.
            pendingRequest.cancel();
            pendingRequest = null;
        }
    }

    private void notifyLoadingStateIfChanged() {
        // Compares the combined state with what listeners last heard, so the calls made after
        // every event notify only on a real change.
        boolean isLoading = isLoading();
        if (isLoading != lastNotifiedLoading) {
            lastNotifiedLoading = isLoading;
            notifyListeners(l -> l.onLoadingStateChanged(this));
        }
    }

    // ---- playlist and continuous playback

    public void setPlaylist(@Nullable PlaylistDelegate playlist) {
        // A scheduled next media is not cancelled; playNextMedia asks getNextMedia again when it
        // runs, so it follows the new playlist.
        this.playlist = playlist;
        notifyListeners(l -> l.onPlaylistChanged(this));
    }

    @Nullable
    public PlaylistDelegate getPlaylist() {
        return playlist;
    }

    @Nullable
    public PlaylistDelegate.PlaylistMedia getNextMedia() {
        // Looked up by requestedUrn, so the playlist finds the entry the caller asked for even
        // when a segment urn was mapped to its chapter.
        return playlist != null && requestedUrn != null ? playlist.getNextMedia(requestedUrn) : null;
    }

    /** Plays the next media of the playlist now, if there is one. */
    public void playNextMedia() {
        PlaylistDelegate.PlaylistMedia next = getNextMedia();
        cancelContinuousPlayback();
        if (next != null) {
            // Direction 1 marks a forward move; the current settings are passed so the playlist
            // can derive the next media's settings from them.
            playUrn(next.getUrn(), next.getStartPosition(), playlist.getPlaybackSettings(1, playbackSettings), 1);
        }
    }

    /** Wall-clock time (ms) at which the next media starts by itself, 0 when none is due. */
    public long getContinuousPlaybackResumptionDate() {
        return continuousPlaybackResumptionDate;
    }

    public long getContinuousPlaybackDelay() {
        return continuousPlaybackDelay;
    }

    /** @param delay wait before the next media of the playlist starts; negative: never start it by itself */
    public void setContinuousPlaybackDelay(long delay) {
        this.continuousPlaybackDelay = delay;
    }

    public void cancelContinuousPlayback() {
        handler.removeCallbacks(playNextRunnable);
        // 0 tells getContinuousPlaybackResumptionDate callers that nothing is due.
        continuousPlaybackResumptionDate = 0;
    }

    private void startContinuousPlaybackIfPossible() {
        // Nothing is scheduled with a negative delay or when the playlist has no next media.
        // Example: delay 10 000 at wall clock T gives a resumption date of T + 10 000 and the next
        // media ten seconds later.
        if (continuousPlaybackDelay < 0 || getNextMedia() == null) {
            return;
        }
        continuousPlaybackResumptionDate = System.currentTimeMillis() + continuousPlaybackDelay;
        handler.postDelayed(playNextRunnable, continuousPlaybackDelay);
    }

    // ---- state

    public boolean isPlaying() {
        return mediaPlayerController != null && mediaPlayerController.isPlaying();
    }

    /** True while the media is fetched or the player opens the stream. */
    public boolean isLoading() {
        return loading || (mediaPlayerController != null && mediaPlayerController.isLoading());
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isLive() {
        // A player that is not idle answers for itself; otherwise the loaded resource's live flag
        // is used, false when there is none.
        if (mediaPlayerController != null && mediaPlayerController.getState() != SRGMediaPlayerController.State.IDLE) {
            return mediaPlayerController.isLive();
        }
        return currentlyPlayingResource != null && currentlyPlayingResource.getLive();
    }

    public boolean isCurrentMedia360() {
        return currentlyPlayingResource != null && currentlyPlayingResource.getPresentation() == Presentation.VIDEO_360;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public void setAnalyticsEnabled(boolean analyticsEnabled) {
        if (this.analyticsEnabled != analyticsEnabled) {
            this.analyticsEnabled = analyticsEnabled;
            notifyListeners(l -> l.onAnalyticsChanged(this));
        }
    }

    @NonNull
    public SRGMediaPlayerController.State getPlayerState() {
        if (mediaPlayerController == null) {
            // Without a player the state comes from released: RELEASED after release(), IDLE
            // otherwise.
            return released ? SRGMediaPlayerController.State.RELEASED : SRGMediaPlayerController.State.IDLE;
        }
        return mediaPlayerController.getState();
    }

    /** Position (ms) in the media or live window; null without a player, -1 when the player has no stream. */
    @Nullable
    public Long getMediaPosition() {
        return mediaPlayerController != null ? mediaPlayerController.getMediaPosition() : null;
    }

    /** Length (ms) of the media or live window, -1 when unknown. */
    public long getMediaDuration() {
        return mediaPlayerController != null ? mediaPlayerController.getMediaDuration() : -1L;
    }

    /** Urn of the chapter played (the chapter's when a segment urn was asked for), or of the media asked for. */
    @Nullable
    public String getUrn() {
        return urn;
    }

    @Nullable
    public MediaComposition getMediaComposition() {
        return mediaComposition;
    }

    @Nullable
    public SRGMediaPlayerController getMediaPlayerController() {
        return mediaPlayerController;
    }

    @Nullable
    public Resource getCurrentlyPlayingResource() {
        return currentlyPlayingResource;
    }

    @Nullable
    public SRGMediaPlayerException getFatalError() {
        return fatalError;
    }

    /** Message and icon for the current error; (null, 0) without one. */
    @NonNull
    public Pair<String, Integer> getLocalizedErrorException() {
        if (fatalError == null) {
            return new Pair<>(null, 0);
        }
        if (fatalError instanceof IlMediaBlockedException) {
            BlockReason blockReason = ((IlMediaBlockedException) fatalError).getBlockReason();
            // STARTDATE gives the "begins soon" message, every other block reason the "expired"
            // one, both with the clock icon.
            int message = blockReason == BlockReason.STARTDATE ? R.string.PLAYBACK_BEGIN_SOON : R.string.CONTENT_EXPIRED;
            return new Pair<>(context.getString(message), R.drawable.ic_horloge);
        }
        // Other errors count as network errors only when their cause is an IOException.
        boolean network = fatalError.getCause() instanceof IOException;
        return new Pair<>(context.getString(network ? R.string.NETWORK_ERROR : R.string.MEDIA_UNAVAILABLE), R.drawable.ic_nomedia);
    }

    @NonNull
    public MediaPlayerTimeLine getPlayerTimeLine() {
        // An empty timeline, and below an empty segment list, instead of null, so callers need no
        // null check.
        return mediaPlayerController != null ? mediaPlayerController.getPlayerTimeLine() : new MediaPlayerTimeLine();
    }

    @NonNull
    public SegmentList getSegments() {
        return mediaPlayerController != null ? mediaPlayerController.getSegments() : new SegmentList();
    }

    @Nullable
    public Segment getSegment(long position) {
        // Without a player this searches an empty segment list.
        return getSegments().findSegmentAtPosition(position);
    }

    @Nullable
    public Segment getCurrentSegment() {
        return mediaPlayerController != null ? mediaPlayerController.getCurrentSegment() : null;
    }

    /** The position, every second while observed and at each player event. */
    @NonNull
    public LiveData<Long> getMediaPositionAsLiveData() {
        return mediaPositionLiveData;
    }

    /** Wall-clock time (ms) of the position in a live stream (null otherwise), every second while observed. */
    @NonNull
    public LiveData<Long> getStreamWallClockTimeAsLiveData() {
        return streamWallClockTimeLiveData;
    }

    @Nullable
    private Long getStreamWallClockTime() {
        Long position = getMediaPosition();
        MediaPlayerTimeLine timeLine = getPlayerTimeLine();
        // Null without a player, with an unknown position, or when the timeline has no start time;
        // otherwise the timeline maps the position to wall-clock time.
        if (position == null || position < 0 || timeLine.getStartTimeMs() == MediaPlayerTimeLine.TIME_UNSET) {
            return null;
        }
        return timeLine.getTime(position);
    }

    // ---- tracks and speed

    @NonNull
    public List<AudioTrack> getAudioTrackList() {
        return mediaPlayerController != null ? mediaPlayerController.getAudioTrackList() : Collections.emptyList();
    }

    /** The selected audio track, or null without tracks. */
    public AudioTrack getAudioTrack() {
        return mediaPlayerController != null ? mediaPlayerController.getAudioTrack() : null;
    }

    public void setAudioTrack(AudioTrack audioTrack) {
        if (mediaPlayerController != null) {
            mediaPlayerController.setAudioTrack(audioTrack);
        }
    }

    @NonNull
    public List<SubtitleTrack> getSubtitleTrackList() {
        return mediaPlayerController != null ? mediaPlayerController.getSubtitleTrackList() : Collections.emptyList();
    }

    /** @param excludeForced true to leave out forced tracks, which are never offered to the user */
    @NonNull
    public List<SubtitleTrack> getSubtitleTrackList(boolean excludeForced) {
        if (!excludeForced) {
            return getSubtitleTrackList();
        }
        // Builds a new list, so the player's own list is not changed.
        List<SubtitleTrack> tracks = new ArrayList<>();
        for (SubtitleTrack track : getSubtitleTrackList()) {
            if (!track.isForced()) {
                tracks.add(track);
            }
        }
        return tracks;
    }

    @Nullable
    public SubtitleTrack getSubtitleTrack() {
        return mediaPlayerController != null ? mediaPlayerController.getSubtitleTrack() : null;
    }

    /** Null turns subtitles off. */
    public void setSubtitleTrack(@Nullable SubtitleTrack subtitleTrack) {
        if (mediaPlayerController != null) {
            mediaPlayerController.setSubtitleTrack(subtitleTrack);
        }
    }

    /** The subtitles shown because the user chose them (not forced ones), or null. */
    @Nullable
    public SubtitleTrack getUserSelectedSubtitleTrack() {
        SubtitleTrack track = getSubtitleTrack();
        return track != null && !track.isForced() ? track : null;
    }

    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    /** Kept for the following media too. */
    public void setPlaybackSpeed(float playbackSpeed) {
        // Zero or negative speeds are ignored and the previous speed stays, e.g. 0f keeps 1f.
        if (playbackSpeed <= 0) {
            return;
        }
        this.playbackSpeed = playbackSpeed;
        if (mediaPlayerController != null) {
            mediaPlayerController.setPlaybackSpeed(playbackSpeed);
        }
    }

    /** Starts a new stream with the languages the user chose last (UserTrackSelectionPreferences). */
    private void applyUserTrackSelection(SRGMediaPlayerController player) {
        // Preferences are read again at each TRACKS_CHANGED; the first audio track whose language
        // or track id equals the stored value is chosen, e.g. a stored "fr" picks the first French
        // track.
        UserTrackSelectionPreferences preferences = new UserTrackSelectionPreferences(context);
        String audioLanguage = preferences.getAudioLanguage();
        if (audioLanguage != null) {
            for (AudioTrack track : player.getAudioTrackList()) {
                if (audioLanguage.equals(track.getLanguage()) || audioLanguage.equals(track.getTrackId())) {
                    player.setAudioTrack(track);
                    break;
                }
            }
        }
        String subtitleLanguage = preferences.getSubtitleLanguage();
        // An empty stored subtitle language is treated like none; forced tracks are never chosen.
        if (subtitleLanguage != null && !subtitleLanguage.isEmpty()) {
            for (SubtitleTrack track : player.getSubtitleTrackList()) {
                if (!track.isForced() && (subtitleLanguage.equals(track.getLanguage()) || subtitleLanguage.equals(track.getTrackId()))) {
                    player.setSubtitleTrack(track);
                    break;
                }
            }
        }
    }

    // ---- composition to player

    @NonNull
    private static Chapter findChapter(@NonNull MediaComposition composition, @NonNull String urn) {
        // Search order: the chapter with this urn, then the chapter holding a segment with it,
        // then the main chapter.
        Chapter chapter = composition.findChapter(urn);
        if (chapter != null) {
            return chapter;
        }
        for (Chapter candidate : composition.getChapters()) {
            if (candidate.findSegment(urn) != null) {
                return candidate;
            }
        }
        return composition.getMainChapter();
    }

    @NonNull
    private static List<Segment> toSegments(@NonNull Chapter chapter) {
        List<Segment> segments = new ArrayList<>();
        List<ch.srg.dataProvider.integrationlayer.data.remote.Segment> segmentList = chapter.getSegmentList();
        // A chapter without a segment list gives an empty list, so the player gets no segments.
        if (segmentList == null) {
            return segments;
        }
        for (ch.srg.dataProvider.integrationlayer.data.remote.Segment segment : segmentList) {
            // The lead is preferred over the description, and the block reason is passed as its
            // enum name, null when the segment is not blocked.
            segments.add(new Segment(segment.getUrn(), segment.getTitle(),
                    segment.getLead() != null ? segment.getLead() : segment.getDescription(),
                    segment.getImageUrl().getUrl(),
                    segment.getBlockReason() != null ? segment.getBlockReason().name() : null,
                    new Segment.Mark(segment.getMarkIn(), null), new Segment.Mark(segment.getMarkOut(), null),
                    segment.getDuration(), false, false));
        }
        return segments;
    }

    /** What the stream holds, as the composition describes it: length, live window, audio and subtitle languages. */
    @NonNull
    private static SRGMediaPlayerController.StreamInfo toStreamInfo(@NonNull Chapter chapter, @NonNull Resource resource) {
        List<AudioTrack> audioTracks = new ArrayList<>();
        if (resource.getAudioVariants() != null) {
            for (Variant variant : resource.getAudioVariants()) {
                // Ids come from trackId, so applyUserTrackSelection can match a stored value
                // against them.
                audioTracks.add(new AudioTrack(trackId("audio", variant), variant.getLanguage(), variant.getLocale(), false));
            }
        }
        List<SubtitleTrack> subtitleTracks = new ArrayList<>();
        if (resource.getSubtitleVariants() != null) {
            for (Variant variant : resource.getSubtitleVariants()) {
                subtitleTracks.add(new SubtitleTrack(trackId("text", variant), variant.getLanguage(), variant.getLocale(), false));
            }
        }
        return new SRGMediaPlayerController.StreamInfo(chapter.getDuration(), resource.getLive(), resource.getDvr(),
                audioTracks, subtitleTracks);
    }

    private static String trackId(String kind, Variant variant) {
        // A variant with locale "fr" and no type gives "text:fr" for subtitles; with a type its
        // lowercase name is appended after another colon.
        String id = kind + ":" + variant.getLocale();
        return variant.getType() != null ? id + ":" + variant.getType().name().toLowerCase(Locale.ROOT) : id;
    }

    /** A value read again every second while observed. */
    private final class PollingLiveData extends MutableLiveData<Long> implements Runnable {
        private final ValueSource source;

        PollingLiveData(ValueSource source) {
            this.source = source;
        }

        @Override
        protected void onActive() {
            // The first active observer gets a value at once, and run() starts the one-second
            // loop.
            run();
        }

        @Override
        protected void onInactive() {
            // Polling stops when the last observer leaves.
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            setValue(source.get());
            // Removing before posting keeps a single pending callback even when run() is called
            // while a tick is already queued.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 1000);
        }

        void refresh() {
            // Pushes a value only while observed and leaves the one-second loop as it is.
            if (hasActiveObservers()) {
                setValue(source.get());
            }
        }
    }

    /**
     * Lets getMediaPosition and getStreamWallClockTime be passed as method references.
     */
    private interface ValueSource {
        @Nullable
        Long get();
    }
}
