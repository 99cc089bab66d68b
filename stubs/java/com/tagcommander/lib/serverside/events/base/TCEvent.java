// Stand-in for the TagCommander server-side SDK (not served here): only the members the app calls.
package com.tagcommander.lib.serverside.events.base;

import java.util.LinkedHashMap;
import java.util.Map;

/** A hit: a name and its additional properties. */
public abstract class TCEvent {
    private final String name;
    private final Map<String, String> additionalProperties = new LinkedHashMap<>();

    protected TCEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** A key added again replaces its earlier value. */
    public void addAdditionalProperty(String key, String value) {
        additionalProperties.put(key, value);
    }

    /** The additional properties in insertion order (a copy). */
    public Map<String, String> getAdditionalProperties() {
        return new LinkedHashMap<>(additionalProperties);
    }
}
