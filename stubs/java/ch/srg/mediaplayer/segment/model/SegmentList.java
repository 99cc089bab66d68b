// Stand-in for the media player core's segment list.
package ch.srg.mediaplayer.segment.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/** Segments of a stream, in the order given (usually by mark-in). */
public class SegmentList extends ArrayList<Segment> {

    @Nullable
    public Segment findSegmentById(@Nullable String identifier) {
        for (Segment segment : this) {
            if (segment.getIdentifier().equals(identifier)) {
                return segment;
            }
        }
        return null;
    }

    /** The first segment whose [markIn, markOut) holds the position, or null. */
    @Nullable
    public Segment findSegmentAtPosition(long position) {
        for (Segment segment : this) {
            if (segment.contains(position)) {
                return segment;
            }
        }
        return null;
    }
}
