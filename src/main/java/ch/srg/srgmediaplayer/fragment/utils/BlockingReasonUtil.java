package ch.srg.srgmediaplayer.fragment.utils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import ch.srg.mediaplayer.segment.model.BlockingReason;
import ch.srg.srgmediaplayer.fragment.R;

/**
 * Icons for blocking reasons.
 */
public final class BlockingReasonUtil {
    private BlockingReasonUtil() {
    }

    /**
     * 0 (no icon) when not blocked, a clock for content that is not yet or no longer available, the "no media" icon
     * for any other reason.
     */
    @DrawableRes
    public static int getDrawableRes(@Nullable String blockingReason) {
        // Tested first, so an unblocked media gets 0, which is never a valid drawable id; callers
        // must check for it before loading.
        if (BlockingReason.isNotBlocked(blockingReason)) {
            return 0;
        }
        if (BlockingReason.isStartDate(blockingReason) || BlockingReason.isEndDate(blockingReason)) {
            return R.drawable.ic_horloge;
        }
        return R.drawable.ic_nomedia;
    }
}
