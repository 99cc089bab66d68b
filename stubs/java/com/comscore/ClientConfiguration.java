// Stand-in for the comScore analytics SDK (its native library can't load here): only the members the app calls.
package com.comscore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of a client: keeps its persistent labels in memory (kept per client, so per publisher).
 */
public abstract class ClientConfiguration {

    private final Map<String, String> persistentLabels = new LinkedHashMap<>();

    ClientConfiguration(Builder<?, ?> builder) {
        persistentLabels.putAll(builder.persistentLabels);
    }

    /**
     * Adds or replaces each label of the map; a null map changes nothing.
     */
    public synchronized void addPersistentLabels(Map<String, String> labels) {
        if (labels != null) {
            persistentLabels.putAll(labels);
        }
    }

    public synchronized void removePersistentLabel(String key) {
        persistentLabels.remove(key);
    }

    /**
     * The label's value, or null when it is not set.
     */
    public synchronized String getPersistentLabel(String key) {
        return persistentLabels.get(key);
    }

    /**
     * Builder shared by the client kinds. T is the concrete builder, so chained calls keep its
     * type; P is the client it builds.
     */
    public abstract static class Builder<T extends Builder<T, P>, P extends ClientConfiguration> {

        private final Map<String, String> persistentLabels = new LinkedHashMap<>();

        protected Builder() {
        }

        protected abstract T self();

        public abstract P build();

        /**
         * Adds the labels of the map (later calls add to earlier ones); a null map adds nothing.
         */
        public T persistentLabels(Map<String, String> labels) {
            if (labels != null) {
                persistentLabels.putAll(labels);
            }
            return self();
        }

        /**
         * Accepted and ignored: nothing is transmitted.
         */
        public T secureTransmission(boolean enabled) {
            return self();
        }

        /**
         * Accepted and ignored: nothing is transmitted.
         */
        public T httpRedirectCaching(boolean enabled) {
            return self();
        }
    }
}
