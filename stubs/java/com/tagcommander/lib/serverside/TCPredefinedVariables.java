// Stand-in for the TagCommander server-side SDK (not served here): only the members the app calls.
package com.tagcommander.lib.serverside;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Global variables sent with every hit, and a unique identifier kept for the process. */
public final class TCPredefinedVariables {
    private static final TCPredefinedVariables INSTANCE = new TCPredefinedVariables();

    private final String uniqueIdentifier = UUID.randomUUID().toString();
    private final Map<String, String> data = new ConcurrentHashMap<>();
    private volatile boolean legacyUniqueIdForAnonymousId;

    private TCPredefinedVariables() {
    }

    public static TCPredefinedVariables getInstance() {
        return INSTANCE;
    }

    public void addData(String key, String value) {
        data.put(key, value);
    }

    /** @return the value, or null when the key is absent. */
    public String getData(String key) {
        return data.get(key);
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void useLegacyUniqueIDForAnonymousID() {
        legacyUniqueIdForAnonymousId = true;
    }

    public boolean isLegacyUniqueIDUsedForAnonymousID() {
        return legacyUniqueIdForAnonymousId;
    }
}
