// Stand-in for the media player core's error type: an exception with the reason the playback could not go on.
package ch.srg.mediaplayer;

/**
 * Why a media could not be played. {@link #getReason()} tells the kind of failure; message and cause may be null.
 */
public class SRGMediaPlayerException extends Exception {

    public enum Reason {
        /** The stream token could not be obtained. */
        TOKEN,
        /** The protected stream could not be opened. */
        DRM,
        /** The media description could not be loaded, or holds nothing playable. */
        DATA,
        /** The media is blocked (not yet or no longer available, or not here). */
        BLOCKED,
        /** The player could not open the stream. */
        RENDERER
    }

    private final Reason reason;

    public SRGMediaPlayerException(String message, Throwable cause, Reason reason) {
        super(message, cause);
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
