// Stand-in for the media player core's blocking reason helpers: a blocking reason is the name of the
// integration layer's block reason (e.g. "STARTDATE"), or null when the content is playable.
package ch.srg.mediaplayer.segment.model;

import androidx.annotation.Nullable;

public final class BlockingReason {
    public static final String STARTDATE = "STARTDATE";
    public static final String ENDDATE = "ENDDATE";

    private BlockingReason() {
    }

    public static boolean isNotBlocked(@Nullable String blockingReason) {
        return blockingReason == null || blockingReason.isEmpty();
    }

    /** Not yet available. */
    public static boolean isStartDate(@Nullable String blockingReason) {
        return STARTDATE.equals(blockingReason);
    }

    /** No longer available. */
    public static boolean isEndDate(@Nullable String blockingReason) {
        return ENDDATE.equals(blockingReason);
    }
}
