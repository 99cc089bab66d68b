/*
 * Turns the playback of the main letterbox controller into comScore streaming calls and app UX
 * active or inactive notices. The repository reports main-controller changes, and the class then
 * listens only to that controller. switchToNewController opens a playback session with merged
 * labels through buildAndSetAssets and reports the current position and play state.
 * onMediaPlayerEvent maps player events to play, pause, buffer, seek, end and rate calls, each
 * sent only while hasValidAnalyticsData is true. An active flag limits UX notices to real changes,
 * and a debug listener that is never null receives copies of events, DVR window values and, in
 * debug mode, library state changes.
 */
package ch.srg.analytics.comscore;

import android.util.Log;

import ch.srg.dataProvider.integrationlayer.data.remote.Chapter;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;

import com.comscore.Analytics;
import com.comscore.streaming.ContentMetadata;
import com.comscore.streaming.StreamingAnalytics;

import java.util.HashMap;
import java.util.Map;

public class ComScoreStreaming implements SRGLetterboxController.Listener, SRGLetterboxControllerRepository.Listener {

    /**
     * Every DebugListener method has an empty default, so this instance ignores all callbacks and
     * lets the class call debugListener without null checks.
     */
    private static final DebugListener EMPTY_LISTENER = new DebugListener() {
    };

    private DebugListener debugListener = EMPTY_LISTENER;

    private static final String TAG = "ComscoreStreaming";
    private StreamingAnalytics streamingAnalytics;
    private SRGLetterboxController mainController;
    /**
     * True only after buildAndSetAssets finds comScore labels on the current chapter;
     * switchToNewController clears it first, and the notify methods send nothing while it is
     * false.
     */
    private boolean hasValidAnalyticsData;

    private static final String MEDIA_PLAYER_NAME = "SRGLetterbox";
    /**
     * Last UX state sent, so sendActive and sendInactive notify only on a change.
     */
    private boolean active;

    ComScoreStreaming(boolean debugMode) {
        this.debugMode = debugMode;
        streamingAnalytics = new StreamingAnalytics();
        if (debugMode) {
            // Registered only when debug mode is on at construction; it reads debugListener at
            // call time, so a listener set later still receives state changes.
            streamingAnalytics.addListener((state, subState, customLabels) -> {
                debugListener.onComScoreStateChanged(ComScoreStreaming.this, mainController, state, subState, customLabels);
                Log.d(TAG, String.format("onStateChanged %s, %s, %s", state, subState, customLabels));
            });
        }
    }

    /**
     * Feeds the ns_st_po test label; it starts at 0 and is set to -1 after an end event.
     */
    private long debugLastPositionSent;
    private final boolean debugMode;

    @Override
    public void onLetterboxMainControllerChange(SRGLetterboxController oldLetterboxController, SRGLetterboxController newLetterboxController) {
        // The outgoing controller stops being listened to, and if it had analytics and a player
        // attached, its session is closed with an end event and UX inactive.
        if (oldLetterboxController != null) {
            oldLetterboxController.unregisterListener(this);
            if (oldLetterboxController.isAnalyticsEnabled()) {
                final SRGMediaPlayerController controller = oldLetterboxController.getMediaPlayerController();
                if (controller != null) {
                    sendEndEvent();
                }
            }
            debugLastPositionSent = -1;
        }
        mainController = newLetterboxController;
        // The new controller is dereferenced directly, so it must not be null; if its analytics is
        // disabled, the class neither listens to it nor starts a session.
        if (mainController.isAnalyticsEnabled()) {
            mainController.registerListener(this);
            switchToNewController(mainController);
        }
    }

    public void enableAnalytics(boolean enabled, SRGLetterboxController controller) {
        // Requests for any controller other than the current main one are ignored.
        if (controller != mainController) {
            return;
        }

        // Enabling only re-registers the listener and does not call switchToNewController itself.
        if (enabled) {
            mainController.registerListener(this);
        } else {
            mainController.unregisterListener(this);
            final SRGMediaPlayerController mediaPlayerController = mainController.getMediaPlayerController();
            // The end event is sent only when a player is attached; without one,
            // debugLastPositionSent keeps its value.
            if (mediaPlayerController != null) {
                sendEndEvent();
                debugLastPositionSent = -1;
            }
        }
    }

    @Override
    public void onMediaPlayerConnected(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController) {
        // A player attaching to the main controller reruns the session setup, because
        // switchToNewController returns early while no player is present.
        if (mainController.getMediaPlayerController() == mediaPlayerController) {
            switchToNewController(mainController);
        }
    }

    @Override
    public void onMediaLoadFailed(SRGLetterboxController controller, SRGMediaPlayerException e) {
        sendInactive();
    }

    private void sendActive() {
        if (!active) {
            active = true;

            Analytics.notifyUxActive();
            Log.v(TAG, "notifyUxActive");
            debugListener.onComScoreActiveChanged(true);
        }
    }

    private void sendInactive() {
        if (active) {
            active = false;

            Analytics.notifyUxInactive();
            Log.v(TAG, "notifyUxInactive");
            debugListener.onComScoreActiveChanged(false);
        }
    }

    @Override
    public void onMediaPlayerEvent(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController, SRGMediaPlayerController.Event event, String url, MediaComposition fullLengthMedia) {
        // Events from players other than the main controller's are dropped; the null check catches
        // the case where both the main controller's player and the event's player are null and so
        // compare equal.
        if (mainController.getMediaPlayerController() != mediaPlayerController) {
            return;
        }

        if (mediaPlayerController == null) {
            return;
        }

        // Read once from the player, so READY and DID_SEEK decide play by the player's current
        // play-when-ready flag rather than by the event.
        final boolean playWhenReady = mediaPlayerController.getPlayWhenReady();

        switch (event.type) {
            case STATE_CHANGE:
                switch (event.state) {
                    case READY:
                        // With play requested, the position is set first and play follows it; a
                        // READY state while paused reports a pause.
                        if (playWhenReady) {
                            notifyPosition(event.mediaPosition);
                            notifyPlay();
                        } else {
                            notifyPause();
                        }
                        break;
                    case BUFFERING:
                        notifyBufferStart();
                        break;
                    default:
                        break;

                }
                break;
            // A fatal error only marks the UX inactive; no end event is sent here.
            case FATAL_ERROR:
                sendInactive();
                break;
            case MEDIA_COMPLETED:
            // Completion and stop both send an end event and mark the UX inactive.
            case MEDIA_STOPPED:
                notifyEnd();
                sendInactive();
                break;
            case PLAYING_STATE_CHANGE:
                // Playing-state changes count only in READY; in any other state the change is
                // ignored.
                if (event.state == SRGMediaPlayerController.State.READY) {
                    if (event.mediaPlaying) {
                        notifyPosition(event.mediaPosition);
                        notifyPlay();
                    } else {
                        notifyPause();
                    }
                }
                break;
            case WILL_SEEK:
                notifySeekStart();
                break;
            case DID_SEEK:
                // The new position is reported after every seek, and play follows only when the
                // player is ready and meant to play.
                notifyPosition(event.mediaPosition);
                if (event.state == SRGMediaPlayerController.State.READY && playWhenReady) {
                    notifyPlay();
                }
                break;
            case PLAYBACK_SPEED_CHANGED:
                notifyPlayBackSpeed(event.playbackSpeed);
                break;
            default:
                break;
        }
    }

    private void notifyDVRIfApplicable(SRGMediaPlayerController mediaPlayerController, Resource resource) {
        // DVR values are sent only for a DVR resource played live with valid analytics data; a
        // duration of -1, or a position that is null or -1, means unknown and skips the update.
        if (hasValidAnalyticsData
                && resource.getDvr()
                && mediaPlayerController.isLive()) {
            long mediaDuration = mainController.getMediaDuration();
            Long mediaPositionL = mainController.getMediaPosition();
            if (mediaDuration != -1L && mediaPositionL != null && mediaPositionL != -1L) {
                long windowLength = mediaDuration;
                // The offset is the distance back from the end of the window: a duration of 3600
                // and a position of 3000 give a length of 3600 and an offset of 600.
                long windowOffset = mediaDuration - mediaPositionL;
                broadcastDVRInformation(windowLength, windowOffset);
            }
        }
    }

    private void sendEndEvent() {
        notifyEnd();
        sendInactive();
    }

    private void notifyPosition(long mediaPosition) {
        Resource resource = mainController.getCurrentlyPlayingResource();
        // Live resources report position -1. A DVR resource with a player takes the DVR path
        // instead of startFromPosition, so if that path's checks fail, no position is sent.
        if (resource != null && resource.getLive()) {
            mediaPosition = -1;
        }
        if (resource != null && resource.getDvr() && mainController.getMediaPlayerController() != null) {
            notifyDVRIfApplicable(mainController.getMediaPlayerController(), resource);
        } else {
            streamingAnalytics.startFromPosition(mediaPosition);
        }

    }

    private void notifyEnd() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(ComScoreStreaming.DebugListener.Type.End);
            streamingAnalytics.notifyEnd();
        }
    }

    private void notifyPlay() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(ComScoreStreaming.DebugListener.Type.Play);
            streamingAnalytics.notifyPlay();
        }
    }

    private void notifyBufferStart() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(ComScoreStreaming.DebugListener.Type.BufferStart);
            streamingAnalytics.notifyBufferStart();
        }
    }

    /**
     * Rate changes reach comScore but, unlike the other notifications, are not passed to the debug
     * listener.
     */
    private void notifyPlayBackSpeed(float playbackSpeed) {
        if (hasValidAnalyticsData) {
            streamingAnalytics.notifyChangePlaybackRate(playbackSpeed);
        }
    }

    private void notifyBufferStop() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(ComScoreStreaming.DebugListener.Type.BufferStop);
            streamingAnalytics.notifyBufferStop();
        }

    }

    private void notifyPause() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(ComScoreStreaming.DebugListener.Type.Pause);
            streamingAnalytics.notifyPause();
        }
    }

    private void notifySeekStart() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(ComScoreStreaming.DebugListener.Type.SeekStart);
            streamingAnalytics.notifySeekStart();
        }
    }

    private void broadcastComScoreEvent(ComScoreStreaming.DebugListener.Type type, Long mediaPosition) {
        // Labels are rebuilt on every call. The log line is built only in debug mode, but the
        // debug listener is called either way and gets a null position from the one-argument form.
        final Map<String, String> currentEventLabels = getCurrentEventLabelsForTests();
        if (debugMode) {
            StringBuilder logs = new StringBuilder();
            logs.append("send: ").append(type.name()).append(" ").append(mediaPosition).append(" ");
            for (String key : currentEventLabels.keySet()) {
                logs.append(key).append(":\"").append(currentEventLabels.get(key)).append("\", ");
            }
            Log.v(TAG, logs.toString());
        }

        debugListener.onComScoreEvent(ComScoreStreaming.this, mainController, type, mediaPosition, currentEventLabels);
    }

    private void broadcastComScoreEvent(ComScoreStreaming.DebugListener.Type type) {
        broadcastComScoreEvent(type, null);
    }

    private void broadcastDVRInformation(long windowLength, long windowOffset) {
        if (debugMode) {
            Log.v(TAG, "DVR: length=" + windowLength + " offset=" + windowOffset);
        }

        streamingAnalytics.setDvrWindowLength(windowLength);
        streamingAnalytics.startFromDvrWindowOffset(windowOffset);

        debugListener.onComScoreDVRInfo(windowLength, windowOffset);

    }

    private void switchToNewController(SRGLetterboxController media) {
        // Cleared first so that every early return below leaves notifications off until
        // buildAndSetAssets finds chapter labels.
        hasValidAnalyticsData = false;
        final MediaComposition mediaComposition = media.getMediaComposition();
        final SRGMediaPlayerController mediaPlayerController = media.getMediaPlayerController();
        if (mediaComposition == null || mediaPlayerController == null) {
            hasValidAnalyticsData = false;
            return;
        }

        String urn = media.getUrn();
        final Chapter chapter = urn != null ? mediaComposition.findChapter(urn) : null;
        // Without a URN, or without a chapter matching it, no UX state, session or position is
        // sent.
        if (chapter == null) {
            return;
        }

        final SRGMediaPlayerController.State state = media.getPlayerState();
        // IDLE and RELEASED count as inactive, and any other player state counts as active.
        if (state == SRGMediaPlayerController.State.IDLE
                || state == SRGMediaPlayerController.State.RELEASED) {
            sendInactive();
        } else {
            sendActive();
        }

        buildAndSetAssets();

        Long mediaPositionL = media.getMediaPosition();
        long mediaPosition = mediaPositionL != null ? mediaPositionL : -1L;

        // Position and play are sent only when the controller is playing, while the recorded test
        // position is updated whenever the controller is not released, even when paused.
        if (!media.isReleased()) {
            if (media.isPlaying()) {
                notifyPosition(mediaPosition);
                notifyPlay();
            }
            debugLastPositionSent = mediaPosition;
        }
    }

    @Override
    public void onLetterboxControllerReleased(SRGLetterboxController controller) {
        sendInactive();
    }

    /**
     * Returns a new map on each call holding only ns_st_po, the position recorded by
     * switchToNewController.
     */
    public Map<String, String> getCurrentEventLabelsForTests() {
        Map<String, String> map = new HashMap<>();
        map.put("ns_st_po", String.valueOf(debugLastPositionSent));
        return map;
    }

    private void buildAndSetAssets() {

        final MediaComposition mediaComposition = mainController.getMediaComposition();
        if (mediaComposition == null) {
            hasValidAnalyticsData = false;
            return;
        }

        final HashMap<String, String> labels = new HashMap<>();

        // Labels are merged composition first, then chapter, then resource, so a later level
        // overrides a shared key: composition a=1 and chapter a=2 give a=2.
        if (mediaComposition.getComScoreAnalyticsLabels() != null) {
            labels.putAll(mediaComposition.getComScoreAnalyticsLabels());
        }

        Chapter chapter = null;
        String urn = mainController.getUrn();
        if (urn != null) {
            chapter = mediaComposition.findChapter(urn);
        }

        // Only chapter labels make the data valid; composition or resource labels alone open no
        // session.
        if (chapter != null && chapter.getComScoreAnalyticsLabels() != null) {
            labels.putAll(chapter.getComScoreAnalyticsLabels());
            hasValidAnalyticsData = true;
        }

        Resource resource = mainController.getCurrentlyPlayingResource();
        if (resource != null && resource.getComScoreAnalyticsLabels() != null) {
            labels.putAll(resource.getComScoreAnalyticsLabels());
        }

        if (hasValidAnalyticsData) {
            // Each valid setup opens a new playback session, then attaches the merged labels and
            // the player name and version.
            streamingAnalytics.createPlaybackSession();
            ContentMetadata metadata = new ContentMetadata.Builder()
                    .customLabels(labels)
                    .build();
            streamingAnalytics.setMetadata(metadata);
            streamingAnalytics.setMediaPlayerName(MEDIA_PLAYER_NAME);
            streamingAnalytics.setMediaPlayerVersion("8.2.0");
        }
    }

    /**
     * Set the ComScoreStreaming.DebugListener.
     *
     * @param debugLabelListener the ComScoreStreaming.DebugListener listener. When setting the ComScoreStreaming.DebugListener to null, this sets the {@link #EMPTY_LISTENER EMPTY_LISTENER}
     */
    public void setDebugListener(DebugListener debugLabelListener) {
        this.debugListener = debugLabelListener != null ? debugLabelListener : EMPTY_LISTENER;
    }

    /**
     * Observer for what is sent to comScore; every method defaults to doing nothing, so
     * implementers override only what they need.
     */
    public interface DebugListener {
        enum Type {Play, Pause, End, SeekStart, BufferStart, BufferStop}

        default void onComScoreEvent(ComScoreStreaming comScoreStreaming, SRGLetterboxController letterboxController, ComScoreStreaming.DebugListener.Type type, Long mediaPosition, Map<String, String> currentEventLabels) {

        }

        default void onComScoreStateChanged(ComScoreStreaming comScoreStreaming, SRGLetterboxController letterboxController, int state, int subState, Map<String, String> customLabels) {

        }

        default void onComScoreActiveChanged(boolean active) {
        }

        default void onComScoreDVRInfo(long windowLength, long windowOffset) {
        }

    }

}
