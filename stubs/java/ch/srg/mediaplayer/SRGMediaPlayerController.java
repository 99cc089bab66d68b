// Stand-in for the media player core (the renderer the player library hands a stream to). It decodes nothing:
// it checks that the stream can be opened (HTTP status, file or content), then keeps the state a real player keeps
// (play/pause/stop, position and duration on the device clock, seeking, timeline, segments and the current one,
// tracks, speed, errors) and sends the events listeners expect when that state changes. What a real player reads
// from the stream itself (duration, live window, tracks) is handed to it in a StreamInfo.
package ch.srg.mediaplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine;
import ch.srg.mediaplayer.segment.model.Segment;
import ch.srg.mediaplayer.segment.model.SegmentList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Plays one stream at a time. All methods are called, and all events are sent, on the main thread.
 * <p>
 * Life cycle: {@link #prepare} (state BUFFERING while the stream is opened, then READY, or FATAL_ERROR and IDLE),
 * {@link #start}/{@link #pause}, {@link #seekTo}, {@link #stop} (back to IDLE), {@link #release} (RELEASED, final).
 * An on-demand stream ends with MEDIA_COMPLETED, paused at its end; {@link #start} then plays it again from 0.
 * A live stream has a window that moves with the wall clock; positions are in that window, the live edge at its end.
 */
public class SRGMediaPlayerController {
    public static final int STREAM_HLS = 1;
    public static final int STREAM_HTTP_PROGRESSIVE = 2;
    public static final int STREAM_DASH = 3;
    public static final int STREAM_LOCAL_FILE = 4;

    /** Window of a live stream that can be sought (DVR) when the stream info gives none. */
    public static final long DEFAULT_DVR_WINDOW_MS = 2 * 60 * 60 * 1000L;
    /** Window of a live stream that cannot be sought. */
    public static final long LIVE_WINDOW_MS = 30_000L;

    public enum State {
        READY, BUFFERING, IDLE, RELEASED
    }

    /** A change of the player's state. The fields are taken when the event is sent. */
    public static class Event {
        /** The order is fixed: analytics code reads ordinals. */
        public enum Type {
            STATE_CHANGE,               // 0
            FATAL_ERROR,                // 1: event.exception tells why; the player is then IDLE
            TRANSIENT_ERROR,            // 2: not sent by this stand-in (it never retries)
            MEDIA_READY_TO_PLAY,        // 3
            MEDIA_COMPLETED,            // 4
            MEDIA_STOPPED,              // 5
            PLAYING_STATE_CHANGE,       // 6: event.mediaPlaying is the new play-when-ready
            WILL_SEEK,                  // 7
            DID_SEEK,                   // 8
            LOADING_STATE_CHANGED,      // 9
            MEDIA_PREPARING,            // 10: a new stream was handed over
            TRACKS_CHANGED,             // 11
            AUDIO_TRACK_CHANGED,        // 12
            SUBTITLE_TRACK_CHANGED,     // 13
            SEGMENT_LIST_CHANGED,       // 14
            SEGMENT_START,              // 15: event.segment entered
            SEGMENT_END,                // 16: event.segment left, no segment now
            SEGMENT_SWITCH,             // 17: event.segment entered right after another one
            SEGMENT_SKIPPED_BLOCKED,    // 18: event.segment is blocked and was jumped over
            STREAM_TIMELINE_CHANGED,    // 19
            DURATION_CHANGED,           // 20
            PLAYBACK_ACTUALLY_STARTED,  // 21: first time the stream plays after prepare
            WILL_RELEASE,               // 22
            VIDEO_SIZE_CHANGED,         // 23: not sent by this stand-in (nothing is decoded)
            DRM_LICENSE_LOADED,         // 24: not sent by this stand-in (no protected streams)
            VOLUME_CHANGED,             // 25: not sent by this stand-in
            EXTERNAL_EVENT,             // 26: not sent by this stand-in
            PLAYBACK_SPEED_CHANGED      // 27: event.playbackSpeed is the new speed
        }

        public final Type type;
        public final State state;
        public final long mediaPosition;
        public final boolean mediaPlaying;
        public final float playbackSpeed;
        @Nullable
        public final SRGMediaPlayerException exception;
        @Nullable
        public final Segment segment;

        Event(Type type, State state, long mediaPosition, boolean mediaPlaying, float playbackSpeed,
              @Nullable SRGMediaPlayerException exception, @Nullable Segment segment) {
            this.type = type;
            this.state = state;
            this.mediaPosition = mediaPosition;
            this.mediaPlaying = mediaPlaying;
            this.playbackSpeed = playbackSpeed;
            this.exception = exception;
            this.segment = segment;
        }

        @NonNull
        @Override
        public String toString() {
            return "Event{" + type + ", " + state + ", " + mediaPosition + (mediaPlaying ? ", playing}" : "}");
        }
    }

    public interface Listener {
        void onMediaPlayerEvent(@NonNull SRGMediaPlayerController mediaPlayerController, @NonNull Event event);
    }

    /** What a real player reads from the stream: its length, whether it is live (and can be sought), its tracks. */
    public static final class StreamInfo {
        final long durationMs;
        final boolean live;
        final boolean dvr;
        final List<AudioTrack> audioTracks;
        final List<SubtitleTrack> subtitleTracks;

        /**
         * @param durationMs length of an on-demand stream, or of the DVR window of a live one (0 or less: unknown)
         */
        public StreamInfo(long durationMs, boolean live, boolean dvr, @Nullable List<AudioTrack> audioTracks,
                          @Nullable List<SubtitleTrack> subtitleTracks) {
            this.durationMs = durationMs;
            this.live = live;
            this.dvr = live && dvr;
            this.audioTracks = audioTracks != null ? new ArrayList<>(audioTracks) : new ArrayList<>();
            this.subtitleTracks = subtitleTracks != null ? new ArrayList<>(subtitleTracks) : new ArrayList<>();
        }
    }

    private static final Executor STREAM_CHECKS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stream-check");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable clockTick = this::onClockTick;

    private State state = State.IDLE;
    private int generation;
    private Uri uri;
    private int streamType;
    private StreamInfo info;
    private boolean playWhenReady;
    private boolean actuallyStarted;
    private float playbackSpeed = 1f;
    // On-demand: position at baseRealtime. Live: distance behind the live edge at baseRealtime.
    private long basePosition;
    private long baseBehindLive;
    private long baseRealtime;
    private final SegmentList segments = new SegmentList();
    private Segment currentSegment;
    private List<AudioTrack> audioTracks = new ArrayList<>();
    private List<SubtitleTrack> subtitleTracks = new ArrayList<>();
    private SubtitleTrack subtitleTrack;

    public SRGMediaPlayerController(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerEventListener(@NonNull Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterEventListener(@NonNull Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Opens a stream; the previous one, if any, is stopped first.
     *
     * @param startPositionMs where to start (null: at 0, or at the live edge)
     */
    public void prepare(@NonNull Uri uri, int streamType, @Nullable Long startPositionMs, @NonNull StreamInfo info,
                        boolean playWhenReady) {
        if (state == State.RELEASED) {
            throw new IllegalStateException("Player released");
        }
        if (state != State.IDLE) {
            stop();
        }
        final int current = ++generation;
        this.uri = uri;
        this.streamType = streamType;
        this.info = info;
        this.playWhenReady = playWhenReady;
        this.actuallyStarted = false;
        this.currentSegment = null;
        this.subtitleTrack = null;
        this.audioTracks = new ArrayList<>();
        for (int i = 0; i < info.audioTracks.size(); i++) {
            audioTracks.add(info.audioTracks.get(i).withSelected(i == 0));
        }
        this.subtitleTracks = new ArrayList<>(info.subtitleTracks);
        this.basePosition = startPositionMs != null ? Math.max(0, startPositionMs) : 0;
        this.baseBehindLive = 0;
        state = State.BUFFERING;
        send(Event.Type.MEDIA_PREPARING);
        send(Event.Type.STATE_CHANGE);
        send(Event.Type.LOADING_STATE_CHANGED);
        STREAM_CHECKS.execute(() -> {
            SRGMediaPlayerException error = checkStream(context, uri);
            handler.post(() -> {
                if (current == generation && state == State.BUFFERING) {
                    onStreamChecked(startPositionMs, error);
                }
            });
        });
    }

    private void onStreamChecked(@Nullable Long startPositionMs, @Nullable SRGMediaPlayerException error) {
        if (error != null) {
            state = State.IDLE;
            playWhenReady = false;
            send(Event.Type.FATAL_ERROR, -1, error, null);
            send(Event.Type.STATE_CHANGE);
            send(Event.Type.LOADING_STATE_CHANGED);
            return;
        }
        baseRealtime = now();
        if (info.live) {
            long window = windowMs();
            baseBehindLive = info.dvr && startPositionMs != null ? clamp(window - startPositionMs, 0, window) : 0;
        } else {
            basePosition = startPositionMs != null ? clampToDuration(startPositionMs) : 0;
        }
        state = State.READY;
        send(Event.Type.STREAM_TIMELINE_CHANGED);
        send(Event.Type.DURATION_CHANGED);
        send(Event.Type.TRACKS_CHANGED);
        send(Event.Type.MEDIA_READY_TO_PLAY);
        send(Event.Type.STATE_CHANGE);
        send(Event.Type.LOADING_STATE_CHANGED);
        if (playWhenReady) {
            send(Event.Type.PLAYING_STATE_CHANGE);
            sendActuallyStartedOnce();
        }
        updateSegment();
        reschedule();
    }

    /** Plays (again from 0 when an on-demand stream had ended). */
    public void start() {
        if (state == State.IDLE || state == State.RELEASED || playWhenReady) {
            return;
        }
        anchor();
        if (!info.live && hasDuration() && basePosition >= info.durationMs) {
            basePosition = 0;
        }
        playWhenReady = true;
        send(Event.Type.PLAYING_STATE_CHANGE);
        if (state == State.READY) {
            sendActuallyStartedOnce();
        }
        updateSegment();
        reschedule();
    }

    public void pause() {
        if (state == State.IDLE || state == State.RELEASED || !playWhenReady) {
            return;
        }
        anchor();
        playWhenReady = false;
        send(Event.Type.PLAYING_STATE_CHANGE);
        reschedule();
    }

    /** Moves to a position (clamped to the stream or window); sent as WILL_SEEK then DID_SEEK. */
    public void seekTo(long positionMs) {
        if (state == State.IDLE || state == State.RELEASED) {
            return;
        }
        send(Event.Type.WILL_SEEK);
        moveTo(positionMs);
        send(Event.Type.DID_SEEK);
        updateSegment();
        if (!info.live && hasDuration() && basePosition >= info.durationMs) {
            complete();
        } else {
            reschedule();
        }
    }

    /** Drops the stream and goes back to IDLE (MEDIA_STOPPED); segments are kept. */
    public void stop() {
        if (state == State.IDLE || state == State.RELEASED) {
            return;
        }
        long position = getMediaPosition();
        generation++;
        handler.removeCallbacks(clockTick);
        state = State.IDLE;
        playWhenReady = false;
        currentSegment = null;
        send(Event.Type.STATE_CHANGE, position, null, null);
        send(Event.Type.MEDIA_STOPPED, position, null, null);
    }

    /** Ends the player for good. */
    public void release() {
        if (state == State.RELEASED) {
            return;
        }
        send(Event.Type.WILL_RELEASE);
        stop();
        state = State.RELEASED;
        info = null;
        uri = null;
        send(Event.Type.STATE_CHANGE, -1, null, null);
    }

    public void setPlaybackSpeed(float speed) {
        if (speed <= 0 || speed == playbackSpeed) {
            return;
        }
        anchor();
        playbackSpeed = speed;
        send(Event.Type.PLAYBACK_SPEED_CHANGED);
        reschedule();
    }

    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    public State getState() {
        return state;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isPlaying() {
        return state == State.READY && playWhenReady;
    }

    public boolean isLoading() {
        return state == State.BUFFERING;
    }

    public boolean isReleased() {
        return state == State.RELEASED;
    }

    public boolean isLive() {
        return info != null && info.live;
    }

    @Nullable
    public Uri getUri() {
        return uri;
    }

    public int getStreamType() {
        return streamType;
    }

    /** Position in the stream (or live window), or -1 without a stream. */
    public long getMediaPosition() {
        if (info == null || state == State.IDLE || state == State.RELEASED) {
            return -1;
        }
        if (state == State.BUFFERING) {
            return info.live ? windowMs() : basePosition;
        }
        return info.live ? windowMs() - behindLive() : vodPosition();
    }

    /** Length of the stream (or live window), or -1 when unknown. */
    public long getMediaDuration() {
        long duration = getPlayerTimeLine().getDurationMs();
        return duration == MediaPlayerTimeLine.TIME_UNSET ? -1 : duration;
    }

    @NonNull
    public MediaPlayerTimeLine getPlayerTimeLine() {
        if (info == null || state != State.READY) {
            return new MediaPlayerTimeLine();
        }
        if (info.live) {
            long window = windowMs();
            return new MediaPlayerTimeLine(window, System.currentTimeMillis() - window, true, info.dvr);
        }
        return new MediaPlayerTimeLine(hasDuration() ? info.durationMs : MediaPlayerTimeLine.TIME_UNSET,
                MediaPlayerTimeLine.TIME_UNSET, false, true);
    }

    /** Replaces the segments of the stream (SEGMENT_LIST_CHANGED). */
    public void setSegmentList(@Nullable List<Segment> segmentList) {
        segments.clear();
        if (segmentList != null) {
            segments.addAll(segmentList);
        }
        currentSegment = null;
        send(Event.Type.SEGMENT_LIST_CHANGED);
        if (state == State.READY) {
            updateSegment();
            reschedule();
        }
    }

    @NonNull
    public SegmentList getSegments() {
        return segments;
    }

    /** The playable segment at the current position, or null. */
    @Nullable
    public Segment getCurrentSegment() {
        long position = getMediaPosition();
        Segment segment = position < 0 ? null : segments.findSegmentAtPosition(position);
        return segment != null && !segment.isBlocked() ? segment : null;
    }

    @NonNull
    public List<AudioTrack> getAudioTrackList() {
        return Collections.unmodifiableList(new ArrayList<>(audioTracks));
    }

    @Nullable
    public AudioTrack getAudioTrack() {
        for (AudioTrack track : audioTracks) {
            if (track.isSelected()) {
                return track;
            }
        }
        return null;
    }

    /** Selects one of {@link #getAudioTrackList()}; others are ignored. */
    public void setAudioTrack(@NonNull AudioTrack audioTrack) {
        if (!audioTracks.contains(audioTrack) || audioTrack.equals(getAudioTrack())) {
            return;
        }
        List<AudioTrack> updated = new ArrayList<>();
        for (AudioTrack track : audioTracks) {
            updated.add(track.withSelected(track.equals(audioTrack)));
        }
        audioTracks = updated;
        send(Event.Type.AUDIO_TRACK_CHANGED);
    }

    @NonNull
    public List<SubtitleTrack> getSubtitleTrackList() {
        return Collections.unmodifiableList(new ArrayList<>(subtitleTracks));
    }

    @Nullable
    public SubtitleTrack getSubtitleTrack() {
        return subtitleTrack;
    }

    /** Shows one of {@link #getSubtitleTrackList()}, or none with null; others are ignored. */
    public void setSubtitleTrack(@Nullable SubtitleTrack track) {
        if ((track != null && !subtitleTracks.contains(track)) || (track == null ? subtitleTrack == null : track.equals(subtitleTrack))) {
            return;
        }
        subtitleTrack = track;
        send(Event.Type.SUBTITLE_TRACK_CHANGED);
    }

    /** Protected streams are not opened by this stand-in, so there is never a DRM configuration. */
    @Nullable
    public DrmConfig getDrmConfig() {
        return null;
    }

    public int getDrmRequestDuration() {
        return 0;
    }

    public boolean isDrmRequestOffline() {
        return false;
    }

    // ---- clock

    private static long now() {
        return SystemClock.elapsedRealtime();
    }

    private boolean isAdvancing() {
        return state == State.READY && playWhenReady;
    }

    private boolean hasDuration() {
        return info != null && !info.live && info.durationMs > 0;
    }

    private long windowMs() {
        if (!info.dvr) {
            return LIVE_WINDOW_MS;
        }
        return info.durationMs > 0 ? info.durationMs : DEFAULT_DVR_WINDOW_MS;
    }

    private long vodPosition() {
        long elapsed = isAdvancing() ? (long) ((now() - baseRealtime) * playbackSpeed) : 0;
        return clampToDuration(basePosition + elapsed);
    }

    private long behindLive() {
        if (!info.dvr) {
            return 0;
        }
        long elapsed = now() - baseRealtime;
        long drift = isAdvancing() ? (long) (elapsed * (1 - playbackSpeed)) : elapsed;
        return clamp(baseBehindLive + drift, 0, windowMs());
    }

    /** Freezes the running position into the base values, before play state or speed change. */
    private void anchor() {
        if (info == null || state != State.READY) {
            return;
        }
        if (info.live) {
            baseBehindLive = behindLive();
        } else {
            basePosition = vodPosition();
        }
        baseRealtime = now();
    }

    private void moveTo(long positionMs) {
        baseRealtime = now();
        if (info.live) {
            long window = windowMs();
            baseBehindLive = info.dvr ? clamp(window - positionMs, 0, window) : 0;
        } else {
            basePosition = clampToDuration(positionMs);
        }
    }

    private long clampToDuration(long position) {
        return hasDuration() ? clamp(position, 0, info.durationMs) : Math.max(0, position);
    }

    private static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Wakes up at the next segment mark or at the end of an on-demand stream. */
    private void reschedule() {
        handler.removeCallbacks(clockTick);
        if (!isAdvancing() || info.live) {
            return;
        }
        long position = vodPosition();
        long next = hasDuration() ? info.durationMs : Long.MAX_VALUE;
        for (Segment segment : segments) {
            long in = segment.getMarkIn().getPosition();
            long out = segment.getMarkOut().getPosition();
            if (in > position) {
                next = Math.min(next, in);
            }
            if (out > position) {
                next = Math.min(next, out);
            }
        }
        if (next != Long.MAX_VALUE) {
            handler.postDelayed(clockTick, Math.max(1, (long) Math.ceil((next - position) / (double) playbackSpeed)));
        }
    }

    private void onClockTick() {
        if (!isAdvancing()) {
            return;
        }
        updateSegment();
        if (hasDuration() && vodPosition() >= info.durationMs) {
            complete();
        } else {
            reschedule();
        }
    }

    private void complete() {
        handler.removeCallbacks(clockTick);
        basePosition = info.durationMs;
        baseRealtime = now();
        playWhenReady = false;
        if (currentSegment != null) {
            Segment left = currentSegment;
            currentSegment = null;
            send(Event.Type.SEGMENT_END, basePosition, null, left);
        }
        send(Event.Type.MEDIA_COMPLETED);
    }

    /** Sends segment events for the segment at the current position; blocked segments are jumped over. */
    private void updateSegment() {
        if (info == null || info.live || state != State.READY) {
            return;
        }
        for (int jumps = 0; jumps <= segments.size(); jumps++) {
            Segment segment = segments.findSegmentAtPosition(vodPosition());
            if (segment != null && segment.isBlocked()) {
                basePosition = clampToDuration(segment.getMarkOut().getPosition());
                baseRealtime = now();
                send(Event.Type.SEGMENT_SKIPPED_BLOCKED, basePosition, null, segment);
                continue;
            }
            if (segment == null ? currentSegment == null : segment.equals(currentSegment)) {
                return;
            }
            Segment previous = currentSegment;
            currentSegment = segment;
            if (segment == null) {
                send(Event.Type.SEGMENT_END, -1, null, previous);
            } else {
                send(previous != null ? Event.Type.SEGMENT_SWITCH : Event.Type.SEGMENT_START, -1, null, segment);
            }
            return;
        }
    }

    private void sendActuallyStartedOnce() {
        if (!actuallyStarted) {
            actuallyStarted = true;
            send(Event.Type.PLAYBACK_ACTUALLY_STARTED);
        }
    }

    // ---- events

    private void send(Event.Type type) {
        send(type, -1, null, null);
    }

    /** @param position the position to report, or -1 for the current one */
    private void send(Event.Type type, long position, @Nullable SRGMediaPlayerException exception, @Nullable Segment segment) {
        Event event = new Event(type, state, position != -1 ? position : getMediaPosition(), playWhenReady, playbackSpeed,
                exception, segment);
        for (Listener listener : listeners) {
            listener.onMediaPlayerEvent(this, event);
        }
    }

    /** Opens the stream the way a player would start reading it; null when it can be read. */
    @Nullable
    private static SRGMediaPlayerException checkStream(Context context, Uri uri) {
        String scheme = uri.getScheme();
        try {
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setConnectTimeout(15_000);
                connection.setReadTimeout(15_000);
                try {
                    int code = connection.getResponseCode();
                    if (code < 200 || code >= 300) {
                        return new SRGMediaPlayerException("HTTP " + code + " for " + uri, null, SRGMediaPlayerException.Reason.RENDERER);
                    }
                } finally {
                    connection.disconnect();
                }
            } else if (scheme == null || "file".equalsIgnoreCase(scheme)) {
                String path = uri.getPath();
                if (path == null || !new File(path).isFile()) {
                    return new SRGMediaPlayerException("No file at " + uri, null, SRGMediaPlayerException.Reason.RENDERER);
                }
            } else {
                InputStream stream = context.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    return new SRGMediaPlayerException("Cannot open " + uri, null, SRGMediaPlayerException.Reason.RENDERER);
                }
                stream.close();
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return new SRGMediaPlayerException("Cannot open " + uri + ": " + e.getMessage(), e, SRGMediaPlayerException.Reason.RENDERER);
        }
    }
}
