// Stand-in for the comScore analytics SDK (its native library can't load here): only the members the app calls.
package com.comscore.streaming;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Streaming tracker that sends nothing: it keeps its playback state as it is notified and tells its
 * listeners of every change, and keeps the current metadata labels and the session position.
 *
 * <p>States (this stand-in's own values, not the real SDK's):
 * <ul>
 *     <li>{@link #STATE_IDLE} (0): no playback; the state at first, after
 *     {@link #createPlaybackSession()} and after {@link #notifyEnd()}.</li>
 *     <li>{@link #STATE_PLAYING} (1): after {@link #notifyPlay()}.</li>
 *     <li>{@link #STATE_PAUSED} (2): after {@link #notifyPause()}.</li>
 *     <li>{@link #STATE_BUFFERING} (3): after {@link #notifyBufferStart()};
 *     {@link #notifyBufferStop()} goes back to the state buffering started from.</li>
 *     <li>{@link #STATE_SEEKING} (4): after {@link #notifySeekStart()}; it lasts until the next
 *     play, pause, buffer start or end.</li>
 * </ul>
 * Listeners get {@code onStateChanged(oldState, newState, labels)} only when the state really
 * changes (a play while playing says nothing), with a copy of the current metadata labels.
 *
 * <p>Test-facing readers: {@link #getState()}, {@link #getMetadataLabels()}, {@link #getPosition()},
 * {@link #getDvrWindowLength()}, {@link #getDvrWindowOffset()} and {@link #getPlaybackRate()}.
 */
public class StreamingAnalytics {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_BUFFERING = 3;
    public static final int STATE_SEEKING = 4;

    private final List<StreamingListener> listeners = new ArrayList<>();
    private int state = STATE_IDLE;
    private int stateBeforeBuffering = STATE_IDLE;
    private Map<String, String> metadataLabels = Collections.emptyMap();
    private long position;
    private long dvrWindowLength;
    private long dvrWindowOffset;
    private float playbackRate = 1f;

    public StreamingAnalytics() {
    }

    /**
     * A null listener is ignored.
     */
    public synchronized void addListener(StreamingListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Starts a new session: back to {@link #STATE_IDLE} (listeners are told if that is a change),
     * and the metadata labels, position, DVR window and playback rate are reset.
     */
    public void createPlaybackSession() {
        synchronized (this) {
            metadataLabels = Collections.emptyMap();
            position = 0;
            dvrWindowLength = 0;
            dvrWindowOffset = 0;
            playbackRate = 1f;
        }
        changeState(STATE_IDLE);
    }

    /**
     * The position (in ms) the playback starts or resumes from; -1 is kept as given (live).
     */
    public synchronized void startFromPosition(long position) {
        this.position = position;
    }

    public void notifyPlay() {
        changeState(STATE_PLAYING);
    }

    public void notifyPause() {
        changeState(STATE_PAUSED);
    }

    public void notifyEnd() {
        changeState(STATE_IDLE);
    }

    public void notifyBufferStart() {
        synchronized (this) {
            if (state != STATE_BUFFERING) {
                stateBeforeBuffering = state;
            }
        }
        changeState(STATE_BUFFERING);
    }

    /**
     * Goes back to the state buffering started from; does nothing when not buffering.
     */
    public void notifyBufferStop() {
        int target;
        synchronized (this) {
            if (state != STATE_BUFFERING) {
                return;
            }
            target = stateBeforeBuffering;
        }
        changeState(target);
    }

    public void notifySeekStart() {
        changeState(STATE_SEEKING);
    }

    /**
     * Kept; the state does not change.
     */
    public synchronized void notifyChangePlaybackRate(float rate) {
        this.playbackRate = rate;
    }

    public synchronized void setDvrWindowLength(long length) {
        this.dvrWindowLength = length;
    }

    /**
     * The distance (in ms) from the live edge the playback starts from.
     */
    public synchronized void startFromDvrWindowOffset(long offset) {
        this.dvrWindowOffset = offset;
    }

    /**
     * Keeps the metadata's custom labels (replacing the previous ones); null clears them.
     */
    public synchronized void setMetadata(AssetMetadata metadata) {
        metadataLabels = metadata != null ? metadata.getCustomLabels() : Collections.emptyMap();
    }

    /**
     * Accepted and ignored: it would only be sent.
     */
    public void setMediaPlayerName(String name) {
    }

    /**
     * Accepted and ignored: it would only be sent.
     */
    public void setMediaPlayerVersion(String version) {
    }

    /**
     * For tests: the current state, one of the {@code STATE_*} constants.
     */
    public synchronized int getState() {
        return state;
    }

    /**
     * For tests: the custom labels of the current metadata (unmodifiable; empty when none is set).
     */
    public synchronized Map<String, String> getMetadataLabels() {
        return metadataLabels;
    }

    /**
     * For tests: the last position given to {@link #startFromPosition(long)} in this session, 0 if
     * none.
     */
    public synchronized long getPosition() {
        return position;
    }

    /**
     * For tests: the last DVR window length of this session, 0 if none.
     */
    public synchronized long getDvrWindowLength() {
        return dvrWindowLength;
    }

    /**
     * For tests: the last DVR window offset of this session, 0 if none.
     */
    public synchronized long getDvrWindowOffset() {
        return dvrWindowOffset;
    }

    /**
     * For tests: the last playback rate of this session, 1 if none.
     */
    public synchronized float getPlaybackRate() {
        return playbackRate;
    }

    /**
     * Listeners are called outside the lock, so they may call back into this object.
     */
    private void changeState(int newState) {
        int oldState;
        List<StreamingListener> toNotify;
        Map<String, String> labels;
        synchronized (this) {
            oldState = state;
            if (oldState == newState) {
                return;
            }
            state = newState;
            toNotify = new ArrayList<>(listeners);
            labels = new HashMap<>(metadataLabels);
        }
        for (StreamingListener listener : toNotify) {
            listener.onStateChanged(oldState, newState, new HashMap<>(labels));
        }
    }
}
