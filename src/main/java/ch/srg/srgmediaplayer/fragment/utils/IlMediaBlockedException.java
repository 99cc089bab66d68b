package ch.srg.srgmediaplayer.fragment.utils;

import androidx.annotation.NonNull;

import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason;
import ch.srg.mediaplayer.SRGMediaPlayerException;

/**
 * The integration layer describes the media but blocks it (not yet or no longer available).
 */
public class IlMediaBlockedException extends SRGMediaPlayerException {
    private final BlockReason blockReason;

    public IlMediaBlockedException(@NonNull String urn, @NonNull BlockReason blockReason) {
        // The message names the urn and the block reason. There is no cause, and the error is
        // reported with Reason.BLOCKED.
        super(urn + " is blocked: " + blockReason.name(), null, Reason.BLOCKED);
        this.blockReason = blockReason;
    }

    @NonNull
    public BlockReason getBlockReason() {
        return blockReason;
    }
}
