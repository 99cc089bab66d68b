package androidx.media;

/** A browser result as the service sends it, kept for the test (the result's constructor is package-private). */
public class CaughtResult<T> extends MediaBrowserServiceCompat.Result<T> {
    /**
     * This holds the last value the service sent.
     */
    public T sent;

    public CaughtResult() {
        super("test");
    }

    /**
     * This runs each time the service sends a result.
     */
    @Override
    void onResultSent(T result) {
        sent = result;
    }
}
