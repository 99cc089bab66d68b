// Stand-in for the media player core's segment: a part of the played stream, between two marks.
package ch.srg.mediaplayer.segment.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Objects;

/**
 * A part of the stream from {@link #getMarkIn()} to {@link #getMarkOut()} (player positions in ms; a mark may also
 * carry the wall-clock date of that position for live streams). Segments are equal when their identifiers are.
 */
public class Segment {

    /** One end of a segment. */
    public static class Mark {
        private final long position;
        private final Date date;

        public Mark(long position, @Nullable Date date) {
            this.position = position;
            this.date = date;
        }

        public long getPosition() {
            return position;
        }

        @Nullable
        public Date getDate() {
            return date;
        }
    }

    private final String identifier;
    private final String title;
    private final String description;
    private final String imageUrl;
    private final String blockingReason;
    private final Mark markIn;
    private final Mark markOut;
    private final long duration;
    private final boolean live;
    private final boolean is360;

    public Segment(@NonNull String identifier, @Nullable String title, @Nullable String description, @Nullable String imageUrl,
                   @Nullable String blockingReason, @NonNull Mark markIn, @NonNull Mark markOut, long duration,
                   boolean live, boolean is360) {
        this.identifier = identifier;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.blockingReason = blockingReason;
        this.markIn = markIn;
        this.markOut = markOut;
        this.duration = duration;
        this.live = live;
        this.is360 = is360;
    }

    @NonNull
    public String getIdentifier() {
        return identifier;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    /** See {@link BlockingReason}; null when playable. */
    @Nullable
    public String getBlockingReason() {
        return blockingReason;
    }

    public boolean isBlocked() {
        return !BlockingReason.isNotBlocked(blockingReason);
    }

    @NonNull
    public Mark getMarkIn() {
        return markIn;
    }

    @NonNull
    public Mark getMarkOut() {
        return markOut;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isLive() {
        return live;
    }

    public boolean is360() {
        return is360;
    }

    /** True when {@code position} lies in [markIn, markOut). */
    public boolean contains(long position) {
        return position >= markIn.getPosition() && position < markOut.getPosition();
    }

    /**
     * Whether the segment can be shown with this timeline: always for a fixed window (or none); in a dynamic window
     * only when it has started, i.e. its mark-in lies before the end of the window.
     */
    public boolean isVisible(@Nullable MediaPlayerTimeLine timeLine) {
        if (timeLine == null || !timeLine.isDynamicWindow() || timeLine.getDurationMs() == MediaPlayerTimeLine.TIME_UNSET) {
            return true;
        }
        long start = markIn.getDate() != null ? timeLine.getPosition(markIn.getDate().getTime()) : markIn.getPosition();
        return start < timeLine.getDurationMs();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Segment && identifier.equals(((Segment) o).identifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(identifier);
    }

    @NonNull
    @Override
    public String toString() {
        return "Segment{" + identifier + ", " + markIn.getPosition() + "-" + markOut.getPosition()
                + (blockingReason != null ? ", " + blockingReason + "}" : "}");
    }
}
