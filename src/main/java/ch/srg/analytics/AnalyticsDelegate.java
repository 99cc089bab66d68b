/*
 * Contract for one tracking backend: page views, hidden events, persistent labels kept across
 * sends, and per-controller stream tracking switched on and off.
 */
package ch.srg.analytics;

import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

import java.util.Map;

public interface AnalyticsDelegate {
    void sendPageView(String level0Data, String level1Data, Map<String, String> levelNData, String... extraLabelValues);
    void sendHiddenEvent(String type, HiddenEventLabels labels);

    void putPersistentLabels(Map<String, String> labels);

    String getPersistentLabel(String label);

    void removePersistentLabel(String persistentLabel);

    void enableStreamTracking(SRGLetterboxController controller);

    void disableStreamTracking(SRGLetterboxController controller);

}
