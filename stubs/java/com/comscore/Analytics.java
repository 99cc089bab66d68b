// Stand-in for the comScore analytics SDK (its native library can't load here): only the members the app calls.
package com.comscore;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point of the stand-in. Nothing is sent anywhere: the class keeps one {@link Configuration}
 * (with the publisher clients added to it), records every view event it is notified of, and keeps
 * the ux active state.
 *
 * <p>Test-facing readers: {@link #getNotifiedViewEvents()} and {@link #isUxActive()}. The state is
 * static, so it lives as long as the class (like the real SDK's).
 */
public class Analytics {

    private static final Configuration CONFIGURATION = new Configuration();
    private static final List<Map<String, String>> NOTIFIED_VIEW_EVENTS = new ArrayList<>();
    private static boolean uxActive;

    private Analytics() {
    }

    /**
     * Nothing to start: there is no collector and no transmission.
     */
    public static void start(Context context) {
    }

    /**
     * Accepted and ignored: the stand-in does not log.
     */
    public static void setLogLevel(int logLevel) {
    }

    public static Configuration getConfiguration() {
        return CONFIGURATION;
    }

    /**
     * Records a copy of the labels; a null map is recorded as an empty one.
     */
    public static void notifyViewEvent(Map<String, String> labels) {
        // Only the given labels are recorded, and the clients' persistent labels are not merged
        // in, whereas the real SDK sends those labels with every event.
        Map<String, String> copy = labels != null ? new HashMap<>(labels) : new HashMap<>();
        synchronized (NOTIFIED_VIEW_EVENTS) {
            NOTIFIED_VIEW_EVENTS.add(Collections.unmodifiableMap(copy));
        }
    }

    public static synchronized void notifyUxActive() {
        uxActive = true;
    }

    public static synchronized void notifyUxInactive() {
        uxActive = false;
    }

    /**
     * Accepted and ignored: foreground tracking only matters for what would be sent.
     */
    public static void notifyEnterForeground() {
    }

    /**
     * Accepted and ignored, like {@link #notifyEnterForeground()}.
     */
    public static void notifyExitForeground() {
    }

    /**
     * For tests: the labels of every view event notified so far, oldest first. The returned list is
     * an unmodifiable snapshot, and each map is an unmodifiable copy taken at notification time.
     */
    public static List<Map<String, String>> getNotifiedViewEvents() {
        synchronized (NOTIFIED_VIEW_EVENTS) {
            return Collections.unmodifiableList(new ArrayList<>(NOTIFIED_VIEW_EVENTS));
        }
    }

    /**
     * For tests: true after {@link #notifyUxActive()} until {@link #notifyUxInactive()}; false at
     * first.
     */
    public static synchronized boolean isUxActive() {
        return uxActive;
    }
}
