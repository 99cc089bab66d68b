// Stand-in for the comScore analytics SDK (its native library can't load here): only the members the app calls.
package com.comscore.streaming;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Metadata of a content asset, made with {@link Builder}.
 */
public class ContentMetadata extends AssetMetadata {

    ContentMetadata(Map<String, String> customLabels) {
        super(customLabels);
    }

    public static class Builder {

        private final Map<String, String> customLabels = new LinkedHashMap<>();

        public Builder() {
        }

        /**
         * Adds the labels of the map (later calls add to earlier ones); a null map adds nothing.
         */
        public Builder customLabels(Map<String, String> labels) {
            if (labels != null) {
                customLabels.putAll(labels);
            }
            return this;
        }

        /**
         * The metadata keeps a copy of the labels; later changes to the builder do not reach it.
         */
        public ContentMetadata build() {
            return new ContentMetadata(customLabels);
        }
    }
}
