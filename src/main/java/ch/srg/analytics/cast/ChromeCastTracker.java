/*
 * Reports the start of a cast session as a hidden "google_cast" event to SRGAnalytics.
 */
package ch.srg.analytics.cast;

import ch.srg.analytics.HiddenEventLabels;
import ch.srg.analytics.SRGAnalytics;
import ch.srg.srgmediaplayer.fragment.utils.SRGChromeCastManager;

public class ChromeCastTracker implements SRGChromeCastManager.Tracker {
    private SRGAnalytics analytics;

    public ChromeCastTracker(SRGAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onCastStarted(String applicationName) {
        // The application name fills the second of the three label values; the other two stay
        // null.
        HiddenEventLabels labels = new HiddenEventLabels(null, applicationName, null);
        analytics.trackHidden("google_cast", labels);
    }
}
