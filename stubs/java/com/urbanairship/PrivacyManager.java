// Stand-in for the Airship push SDK (not served here): only the members the app calls.
package com.urbanairship;

/** Keeps the enabled features as a bit mask; every feature starts enabled. */
public final class PrivacyManager {
    private int enabledFeatures = ~0;

    public synchronized void enable(int... features) {
        for (int feature : features) {
            enabledFeatures |= feature;
        }
    }

    public synchronized void disable(int... features) {
        for (int feature : features) {
            enabledFeatures &= ~feature;
        }
    }

    /** True when every given feature is enabled. */
    public synchronized boolean isEnabled(int... features) {
        for (int feature : features) {
            if ((enabledFeatures & feature) != feature) {
                return false;
            }
        }
        return true;
    }
}
