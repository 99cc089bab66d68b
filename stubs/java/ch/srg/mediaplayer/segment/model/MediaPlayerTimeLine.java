// Stand-in for the media player core's timeline: the playable window of the stream, in player positions (ms).
package ch.srg.mediaplayer.segment.model;

import androidx.annotation.NonNull;

/**
 * The window the player can play. Positions run from 0 to {@link #getDurationMs()}. A dynamic window (live stream)
 * moves with the wall clock: {@link #getStartTimeMs()} is the wall-clock time (ms since epoch) of position 0.
 * Unknown values are {@link #TIME_UNSET}. A new instance is the empty timeline.
 */
public class MediaPlayerTimeLine {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** Positions this close to the end of a dynamic window count as live. */
    public static final long LIVE_TOLERANCE_MS = 30_000;

    private final long durationMs;
    private final long startTimeMs;
    private final boolean dynamicWindow;
    private final boolean seekable;

    public MediaPlayerTimeLine() {
        this(TIME_UNSET, TIME_UNSET, false, false);
    }

    public MediaPlayerTimeLine(long durationMs, long startTimeMs, boolean dynamicWindow, boolean seekable) {
        this.durationMs = durationMs;
        this.startTimeMs = startTimeMs;
        this.dynamicWindow = dynamicWindow;
        this.seekable = seekable;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public boolean isDynamicWindow() {
        return dynamicWindow;
    }

    public boolean isSeekable() {
        return seekable;
    }

    /** True for a position at the live edge of a dynamic window (a window that can't be sought is always live). */
    public boolean isAtLivePosition(long position) {
        if (!dynamicWindow) {
            return false;
        }
        return !seekable || durationMs == TIME_UNSET || position >= durationMs - LIVE_TOLERANCE_MS;
    }

    /** Wall-clock time of a position, or {@link #TIME_UNSET} when the window has no start time. */
    public long getTime(long position) {
        return startTimeMs == TIME_UNSET ? TIME_UNSET : startTimeMs + position;
    }

    /** Position of a wall-clock time, or {@link #TIME_UNSET} when the window has no start time. */
    public long getPosition(long time) {
        return startTimeMs == TIME_UNSET ? TIME_UNSET : time - startTimeMs;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaPlayerTimeLine)) {
            return false;
        }
        MediaPlayerTimeLine other = (MediaPlayerTimeLine) o;
        return durationMs == other.durationMs && startTimeMs == other.startTimeMs
                && dynamicWindow == other.dynamicWindow && seekable == other.seekable;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(durationMs) * 31 + Long.hashCode(startTimeMs) + (dynamicWindow ? 2 : 0) + (seekable ? 1 : 0);
    }

    @NonNull
    @Override
    public String toString() {
        return "TimeLine{duration=" + durationMs + ", start=" + startTimeMs + (dynamicWindow ? ", dynamic" : "")
                + (seekable ? ", seekable}" : "}");
    }
}
