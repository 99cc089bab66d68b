package ch.srg.srgmediaplayer.fragment.utils;

/**
 * A request that can be called off. After cancel() its callback is not called any more.
 */
public interface Cancellable {
    /**
     * For requests that are already done or cannot be stopped.
     */
    Cancellable NOT_CANCELLABLE = () -> {
    };

    /**
     * NOT_CANCELLABLE does nothing here, so callers may always call this.
     */
    void cancel();
}
