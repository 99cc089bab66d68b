// Stand-in for the comScore analytics SDK (its native library can't load here): only the members the app calls.
package com.comscore.streaming;

import java.util.Map;

/**
 * Told of every state change of a {@link StreamingAnalytics}.
 */
public interface StreamingListener {

    /**
     * @param oldState the state before the change, one of the {@code STATE_*} constants of
     *                 {@link StreamingAnalytics}
     * @param newState the state after the change, one of the same constants
     * @param labels   a copy of the custom labels of the current metadata (empty when none is set)
     */
    void onStateChanged(int oldState, int newState, Map<String, String> labels);
}
