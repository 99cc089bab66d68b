// Stand-in for the TagCommander server-side SDK (not served here): only the members the app calls.
package com.tagcommander.lib.serverside;

import android.content.Context;

import com.tagcommander.lib.serverside.events.base.TCEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the permanent data and records the executed events instead of sending them. */
public class TCServerSide {
    private final Map<String, String> permanentData = new HashMap<>();
    private final List<TCEvent> executedEvents = new ArrayList<>();
    private volatile boolean runningInBackground;

    /**
     * All three arguments are ignored; the SDK needs them to send hits.
     */
    public TCServerSide(int siteId, String sourceKey, Context context) {
    }

    public synchronized void addPermanentData(String key, String value) {
        permanentData.put(key, value);
    }

    public synchronized void removePermanentData(String key) {
        permanentData.remove(key);
    }

    /** @return the value, or null when the key is absent. */
    public synchronized String getPermanentData(String key) {
        return permanentData.get(key);
    }

    public void enableRunningInBackground() {
        runningInBackground = true;
    }

    public boolean isRunningInBackground() {
        return runningInBackground;
    }

    public synchronized void execute(TCEvent event) {
        executedEvents.add(event);
    }

    /** The executed events, oldest first (a copy). */
    public synchronized List<TCEvent> getExecutedEvents() {
        return new ArrayList<>(executedEvents);
    }
}
