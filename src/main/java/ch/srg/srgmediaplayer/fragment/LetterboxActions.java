/*
 * Each can* check decides whether a button or media session action is offered, and each action
 * method checks it again right before seeking, so a press that arrives after the media changed
 * does nothing. All positions go through position(), so a missing or negative position counts as
 * 0.
 */
package ch.srg.srgmediaplayer.fragment;

import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine;
import ch.srg.mediaplayer.segment.model.Segment;

/**
 * What the playback buttons (and the media session) may do with the current media, and doing it.
 * On-demand media and live streams with DVR can be sought; live streams with DVR can go back to live and start over
 * (at the start of the current segment, or of the window).
 */
public class LetterboxActions {
    public static final long FORWARD_STEP_MS = 30_000;
    public static final long BACKWARD_STEP_MS = 10_000;

    protected final SRGLetterboxController controller;

    public LetterboxActions(SRGLetterboxController controller) {
        this.controller = controller;
    }

    private boolean isLiveWithDvr() {
        Resource resource = controller.getCurrentlyPlayingResource();
        return resource != null && resource.getLive() && resource.getDvr();
    }

    /**
     * Clamping to 0 keeps the step arithmetic below from starting under zero, e.g. a position of
     * -500 counts as 0.
     */
    private long position() {
        Long position = controller.getMediaPosition();
        return position != null ? Math.max(0, position) : 0;
    }

    /**
     * The current segment's mark-in when there is one; otherwise 0, the start of the window.
     */
    private long startOverPosition() {
        Segment segment = controller.getCurrentSegment();
        return segment != null ? segment.getMarkIn().getPosition() : 0;
    }

    public boolean isSeekEnabled() {
        Resource resource = controller.getCurrentlyPlayingResource();
        return resource != null && (!resource.getLive() || resource.getDvr());
    }

    public boolean backToLiveEnabled() {
        return isLiveWithDvr();
    }

    public boolean startOverEnabled() {
        return isLiveWithDvr();
    }

    public boolean canPlay() {
        return controller.getUrn() != null && !controller.isReleased();
    }

    public boolean canForward() {
        long duration = controller.getMediaDuration();
        if (!isSeekEnabled() || duration <= 0) {
            return false;
        }
        MediaPlayerTimeLine timeLine = controller.getPlayerTimeLine();
        // Forward needs a whole step before the end: at 100_000 of 125_000 ms, 130_000 is not
        // below 125_000, so it is off. It is also off at the live position.
        return position() + FORWARD_STEP_MS < duration && !timeLine.isAtLivePosition(position());
    }

    public boolean canRewind() {
        return isSeekEnabled() && controller.getMediaDuration() > 0 && position() > 0;
    }

    public boolean canGoBackToLive() {
        return backToLiveEnabled() && !controller.getPlayerTimeLine().isAtLivePosition(position());
    }

    public boolean canStartOver() {
        // Start over needs the position strictly past the start point: at a mark-in of 60_000,
        // position 60_000 gives false.
        return startOverEnabled() && position() > startOverPosition();
    }

    public void goForward() {
        if (canForward()) {
            // The target is capped at the duration.
            controller.seekTo(Math.min(position() + FORWARD_STEP_MS, controller.getMediaDuration()));
        }
    }

    public void goBackward() {
        if (canRewind()) {
            // Floored at 0: from 4_000 ms the seek goes to 0, not -6_000.
            controller.seekTo(Math.max(0, position() - BACKWARD_STEP_MS));
        }
    }

    public void startOver() {
        if (canStartOver()) {
            controller.seekTo(startOverPosition());
        }
    }
}
