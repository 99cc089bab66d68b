// Stand-in for the comScore analytics SDK (its native library can't load here): only the members the app calls.
package com.comscore.streaming;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Metadata of a streamed asset: here, just its custom labels.
 */
public abstract class AssetMetadata {

    private final Map<String, String> customLabels;

    AssetMetadata(Map<String, String> customLabels) {
        this.customLabels = Collections.unmodifiableMap(new LinkedHashMap<>(customLabels));
    }

    /**
     * Read by {@link StreamingAnalytics#setMetadata(AssetMetadata)}.
     */
    Map<String, String> getCustomLabels() {
        return customLabels;
    }
}
